package co.dorsator.app.util.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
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
import com.bumptech.glide.Glide
import com.giphy.sdk.analytics.GiphyPingbacks
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.ArrayList
import java.util.Date


class MessagesAdapter(private val messageActivity: MessageActivity, private val user: ChatUser, private val gson: Gson) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    open class ReceivedMessageHolder(itemView: View, context: Context) : MessageHolder(itemView) {
        var messageText: TextView? = itemView.findViewById(R.id.text_message_body)
        var messageDate: TextView = itemView.findViewById(R.id.text_message_date)
        var receivedProfilePic: ImageView =
            itemView.findViewById(R.id.message_profile_pic_iv)
        var placeholderView: View = itemView.findViewById(R.id.placeholder_view)
        var messageCl: ConstraintLayout? = itemView.findViewById(R.id.text_message_body_cl)
        val content: LinearLayout? = itemView.findViewById(R.id.ll_content)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        private val receivedMessageContext = context


        /**
         * Type 3 shows the avatar and the last-message background. With reactions, the bottom
         * margin of messageCl (or content if absent) becomes -5.
         */
        fun setGrouping(type: Int, hasReactions: Boolean = false) {
            (messageCl ?: content)?.setMargins(
                0,
                0,
                0,
                if (hasReactions) -5 else 0
            )
            receivedProfilePic.visibility = if (type == 3) View.VISIBLE else View.GONE
            if(type == 3) {
                messageText?.setBackgroundResource(R.drawable.last_message_received_bg)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            reaction: ArrayList<String>
        ) {
            // Null must be set explicitly so a recycled holder does not keep the link
            // transformation from an earlier message.
            messageText?.transformationMethod =
                if (message.message.contains("chatsite.example")) LinkTransformationMethod() else null
            messageText?.movementMethod = LinkMovementMethod.getInstance()
            messageText?.text = message.message
            // The date starts hidden on every bind because holders are reused. A tap on the text
            // reveals it through bindDate.
            messageDate.visibility = View.GONE

            messageText?.setOnClickListener {
                bindDate(message, messageDate, receivedProfilePic, placeholderView)
            }

            // A long press opens the action dialog rather than filling the context menu. The cast
            // requires the holder's context to be a MessageActivity.
            messageCl?.setOnCreateContextMenuListener { _, _, _ ->
                (receivedMessageContext as MessageActivity).showMessageActionDialog(
                    "text_received",
                    message
                )
            }

            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)

            // messageDate is read as epoch milliseconds.
            val formattedDates = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = formattedDates.first
            dateHeaderTime.text = formattedDates.second

            if (message.highlight == 1) {
                messageText?.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        messageActivity.resources,
                        R.color.ic_black_new,
                        null
                    )
                )
                // The copy is taken from the text already set. Both spans cover its full length,
                // and a missing messageText gives length 0.
                val word = SpannableString(messageText?.text) as Spannable
                // TypefaceSpan(Typeface) exists only from API 28, so older devices get the white
                // colour but not the semi-bold face.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    word.setSpan(
                        TypefaceSpan(
                            GiphyPingbacks.context.resources.getFont(R.font.inter_semi_bold)
                        ),
                        0,
                        messageText?.text?.length ?: 0,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                word.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            GiphyPingbacks.context.resources,
                            R.color.ic_white,
                            null
                        )
                    ),
                    0,
                    messageText?.text?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                messageText?.setText(word, TextView.BufferType.SPANNABLE)
            }
        }

        fun setReceivedProfilePic(user: ChatUser, activity: MessageActivity) {
            // Tying the load to the activity cancels it when the activity is destroyed.
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(receivedProfilePic)
        }
    }

    class ReceivedOpenToInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic: CircularImageView = binding.root.findViewById(R.id.message_profile_pic_iv)
        private val openToList = XMLLoader.loadXML(context.resources, R.raw.opento)
        /**
         * Only the indexId of each root-level entry is kept. These ids decide which chips can
         * appear.
         */
        private val indices = (PListParser.parseXml(
            context.resources,
            R.raw.opento,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }

        fun bind(
            item: Event.Message
        ) {
            val formattedDates = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = formattedDates.first
            dateHeaderTime.text = formattedDates.second

            messageDate.visibility = View.GONE
            // The message body is parsed as ProfileInteraction JSON. Malformed JSON throws, and an
            // empty body yields null, which fails on the next field access.
            val interaction = gson.fromJson(item.message, ProfileInteraction::class.java)
            val chipList = ArrayList<SelectableBasicInfoItem>()
            // Chips follow the order of the plist indices, not the order stored in the
            // interaction. Only ids present in opento become chips, and a null opento gives no
            // chips.
            indices.forEach {
                val opento = interaction.profile_content.opento
                if (opento != null && opento.contains(
                        it
                    )
                ) {
                    // This throws if the plist has no string for an index present in opento.
                    val selectableItem =
                        PListParser.parseXmlToString(openToList, 0, 2, it)!!
                    chipList.add(
                        SelectableBasicInfoItem(
                            it,
                            selectableItem,
                            selected = false
                        )
                    )
                }
            }
            // Data binding variable ids of the interaction layout
            binding.setVariable(55, FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            })
            binding.setVariable(4, ChipGroupAdapter(chipList))

            binding.setVariable(16, interaction.comment)
            // The header text is chosen in priority order: a non-null comment means a reply,
            // otherwise a spark, otherwise a like. Each variant gets the capitalised first name.
            binding.setVariable(33, context.getString(if (interaction.comment != null) R.string.user_replied_to_you else if (interaction.is_spark() == 1) R.string.user_felt_a_spark else R.string.user_liked_this, WordUtil.capitalize(user.firstName)))
            binding.setVariable(48, interaction.is_spark() == 1)
            setVisibilityOfReactions(
                item.reactions as ArrayList<String>,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener {
                bindDate(item, messageDate,ivProfilePic, placeholderView)
            }

            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }
            // The avatar shown is the adapter's chat user, not the message sender field.
            setReceivedProfilePic(user, context)
        }
    }


}
