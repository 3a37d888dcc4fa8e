package co.dorsator.app.util.adapter

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.data.models.SelectableBasicInfoItem
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.util.layout.LinkTransformationMethod
import co.dorsator.app.view.MessageActivity
import com.giphy.sdk.analytics.GiphyPingbacks
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import java.util.Date
import org.w3c.dom.NodeList

class MessagesAdapter internal constructor(
	private val messageActivity: MessageActivity,
	private var isPremium: Boolean,
	private val user: ChatUser,
	private val gson: Gson
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	open class SentMessageHolder(itemView: View) : MessageHolder(itemView) {
		var messageText: TextView? = itemView.findViewById<TextView?>(R.id.text_message_body)
		var messageDate: TextView = itemView.findViewById<TextView>(R.id.text_message_date)
		var messageStatus: TextView = itemView.findViewById<TextView>(R.id.tv_message_status)
		var messageRead: TextView = itemView.findViewById<TextView>(R.id.message_read)
		private var textBodyCl = itemView.findViewById<ConstraintLayout?>(R.id.text_message_body_cl)
		val content = itemView.findViewById<LinearLayout?>(R.id.ll_content)
		var reaction1: TextView = itemView.findViewById<TextView>(R.id.reaction1)
		var reaction2: TextView = itemView.findViewById<TextView>(R.id.reaction2)
		var reaction3: TextView = itemView.findViewById<TextView>(R.id.reaction3)
		var reaction4: TextView = itemView.findViewById<TextView>(R.id.reaction4)
		var reaction5: TextView = itemView.findViewById<TextView>(R.id.reaction5)


		/**
		 * A negative bottom margin of 5 is used when reactions follow the bubble, otherwise 0.
		 */
		fun setGrouping(type: Int, hasReactions: Boolean = false) {
			(textBodyCl ?: content)?.setMargins(0, 5, 10, if (hasReactions) (-1) * 5 else 0)
			// 3 marks the last message of a group
			if (type == 3) {
				messageText?.setBackgroundResource(R.drawable.last_message_sent_bg)
			}
		}

		fun bind(
			message: Event.Message,
			messageActivity: MessageActivity,
			isPremium: Boolean,
			isLast: Boolean,
			reaction: ArrayList<String>
		) {
			// Holders are recycled, so the link transformation must be cleared for plain messages
			// or a previous message's link styling would carry over.
			if (message.message.contains("messenger.example")) {
				this.messageText?.transformationMethod = LinkTransformationMethod()
			} else {
				messageText?.transformationMethod = null
			}
			messageText?.movementMethod = LinkMovementMethod.getInstance()
			messageText?.text = message.message
			// The date stays hidden until the message is tapped.
			messageDate.visibility = View.GONE
			messageText?.setOnClickListener { message.bindDate(messageDate) }
			setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
			messageStatus.text =
				messageActivity.getString(if (message.read) R.string.read else R.string.sent)

			messageRead.setOnClickListener {
				openPaywall(messageActivity)
			}
			// Premium users see the read/sent status, other users see the paywall-opening read
			// label. Either one shows only on the last message.
			if (isPremium) {
				messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
				messageRead.visibility = View.GONE
			} else {
				messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
				messageStatus.visibility = View.GONE
			}

			// The first component fills the date header and the second fills the time header.
			val dates = Date(message.messageDate).dateChatComponents()
			getDateHeaderDate().text = dates.first
			getDateHeaderTime().text = dates.second

			textBodyCl?.setOnCreateContextMenuListener { _, _, _ ->
				messageActivity.showMessageActionDialog("text_sent", message)
			}

			if (message.highlight == 1) {
				// The span covers the whole current text, from 0 to its length (0 if the view is
				// absent).
				val highlight = SpannableString(messageText?.text) as Spannable
				// Resources.getFont(int) exists only from API 28. Below that, the text is still
				// set as a spannable but without the semibold span.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					highlight.setSpan(
						TypefaceSpan(
							GiphyPingbacks.context.resources.getFont(R.font.inter_semi_bold)
						),
						0,
						messageText?.text?.length ?: 0,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					)
				}
				messageText?.setText(highlight, TextView.BufferType.SPANNABLE)
			}
		}
	}

	class SentOpenToInteractionHolder(
		private val binding: ViewDataBinding,
		private val context: MessageActivity,
		private val user: ChatUser,
		private val gson: Gson
	) : SentMessageHolder(binding.root) {

		/**
		 * Rows are read from the same raw resource that supplies the index list below.
		 */
		private val openToList: NodeList = XMLLoader.loadXML(context.resources, R.raw.opento)
		private val indices: List<Int> = (PListParser
			.parseXml(context.resources, R.raw.opento, PListParser.rootPosition, 0, 1)[PListParser.rootPosition]
				as List<ListItem>).map {
				it.indexId
			}

		fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
			val dates = Date(item.messageDate).dateChatComponents()
			getDateHeaderDate().text = dates.first
			getDateHeaderTime().text = dates.second

			messageDate.visibility = View.GONE
			// The message body must be ProfileInteraction JSON. Malformed text makes Gson throw
			// during binding.
			val interaction: ProfileInteraction =
				gson.fromJson(item.message, ProfileInteraction::class.java)
			val dataModel: ArrayList<SelectableBasicInfoItem> = arrayListOf()
			for (idx in indices) {
				// Column 0 of each opento row holds its numeric index and column 2 its label. A
				// missing cell throws here rather than being skipped.
				val index = PListParser.parseXmlToString(openToList, 0, 0, idx)!!.toInt()
				// Only entries whose index appears in the profile's opento list become chips. A
				// null opento list yields no chips.
				if (interaction.profile_content.opento?.contains(idx) == true) {
					val value = PListParser.parseXmlToString(openToList, 0, 2, idx)!!
					dataModel.add(SelectableBasicInfoItem(index, value, isSelected = false))
				}
			}
			// Data-binding variable ids of the open-to interaction layout
			binding.setVariable(55, FlexboxLayoutManager(context).apply {
				flexDirection = FlexDirection.ROW
				justifyContent = JustifyContent.CENTER
			})
			binding.setVariable(4, ChipGroupAdapter(dataModel))
			binding.setVariable(16, interaction.comment)
			// Label precedence: any non-null comment shows the reply text, even for a spark.
			// Otherwise is_spark == 1 gives the spark text, and anything else gives the like text.
			binding.setVariable(
				33,
				interaction.comment?.let {
					context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
				} ?: if (interaction.is_spark == 1) {
					context.getString(R.string.you_felt_a_spark)
				} else {
					context.getString(R.string.you_liked_this)
				}
			)
			binding.setVariable(48, interaction.is_spark == 1)

			// This throws if reactions is a List that is not an ArrayList.
			val reactions = item.reactions as ArrayList<String>
			setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)

			content?.setOnClickListener {
				item.bindDate(messageDate)
			}

			content?.setOnCreateContextMenuListener { _, _, _ ->
				context.showMessageActionDialog("sent", item)
			}
			messageStatus.text = context.getString(if (item.read) R.string.read else R.string.sent)

			messageRead.setOnClickListener {
				openPaywall(context)
			}

			if (isPremium) {
				messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
				messageRead.visibility = View.GONE
			} else {
				messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
				messageStatus.visibility = View.GONE
			}
		}
	}
}
