package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.giphy.sdk.ui.views.GPHMediaView
import com.google.gson.Gson
import java.util.Date
import kotlin.KotlinNullPointerException

class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private val viewModel: MessageViewModel,
    private var isPremium: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for a sent message whose text is a GIF or PNG URL; bind must run on every reuse
     * because each branch overwrites the visibility left by the previous message.
     */
    private class SentGiphyHolder(itemView: View) :
        MessageHolder(itemView) {
        val messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        val messageRead: TextView = itemView.findViewById(R.id.message_read)
        val reaction1: TextView = itemView.findViewById(R.id.reaction1)
        val reaction2: TextView = itemView.findViewById(R.id.reaction2)
        val reaction3: TextView = itemView.findViewById(R.id.reaction3)
        val reaction4: TextView = itemView.findViewById(R.id.reaction4)
        val reaction5: TextView = itemView.findViewById(R.id.reaction5)
        val gifView: GPHMediaView = itemView.findViewById(R.id.giphy_view)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val gifRl: RelativeLayout = itemView.findViewById(R.id.gif_sent_rl)
        val failedToLoadGif: TextView = itemView.findViewById(R.id.failed_sent_gif_tv)

        /**
         * Only type 5 pulls the bubble 8px up via a negative bottom margin; every other type
         * resets all margins to 0 so a recycled view doesn't keep the overlap.
         */
        fun setGrouping(type: Int) {
            val margins = 0
            val bottomMargin = -8
            when (type) {
                2 -> setMargins(gifRl, margins, margins, margins, margins)
                3 -> setMargins(gifRl, margins, margins, margins, margins)
                5 -> setMargins(gifRl, margins, margins, margins, bottomMargin)
                else -> setMargins(gifRl, margins, margins, margins, margins)
            }
        }

        /**
         * ".gif" is checked before ".png", so a URL containing both goes to the Giphy view. A null
         * or unmatched URL shows only the failure text.
         */
        private fun loadImageUrl(url: String?) {
            if (url?.contains(".gif") == true) {
                imageView.visibility = View.GONE
                failedToLoadGif.visibility = View.GONE
                gifView.visibility = View.VISIBLE
                gifView.loadAsset(url)
            } else if (url?.contains(".png") == true) {
                imageView.visibility = View.VISIBLE
                gifView.visibility = View.GONE
                failedToLoadGif.visibility = View.GONE
                Glide.with(imageView).load(url).centerInside()
                    .listener(object : RequestListener<Drawable> {
                        // Falls back to the failure text when the image can't be loaded
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.visibility = View.GONE
                            failedToLoadGif.visibility = View.VISIBLE
                            // Returning false leaves Glide's own failure handling on the target in
                            // place; the visibility changes above are the only extra effect.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
                gifView.visibility = View.GONE
                failedToLoadGif.visibility = View.VISIBLE
            }
        }

        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            reaction: ArrayList<String>,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {

            // The same URL rules as loadImageUrl, applied to message.message; any other text
            // passes null and ends in the failure text.
            try {
                if (message.message.contains(".gif")) {
                    loadImageUrl(message.message)
                } else if (message.message.contains(".png")) {
                    loadImageUrl(message.message)
                } else {
                    loadImageUrl(null)
                }
            } catch (e: KotlinNullPointerException) {
                gifView.visibility = View.GONE
                failedToLoadGif.visibility = View.VISIBLE
            }

            // Premium users see the read/sent status; others see a teaser that opens the paywall.
            // Either one appears only on the last message.
            if (isPremium) {

                gifView.setBackgroundVisible(false)
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = if (message.read) messageActivity.getString(R.string.read) else messageActivity.getString(R.string.sent)
            } else {

                gifView.setBackgroundVisible(false)
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener { openPaywall(messageActivity) }
                messageStatus.visibility = View.GONE
            }

            // Clears click handlers that a previous binding of this recycled view may have set.
            gifView.setOnLongClickListener(null)
            gifView.setOnClickListener(null)

            // A long press opens the action dialog for this message through the context-menu
            // callback.
            gifView.setOnCreateContextMenuListener { menu, v, menuInfo -> messageActivity.showMessageActionDialog("text_sent", message) }

            setVisibilityOfReactions(
                reaction,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )
        }
    }

    /**
     * Holder for a sent profile interaction whose message text is ProfileInteraction JSON rendered
     * through data binding.
     */
    class SentInstagramInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            // messageDate is read as epoch milliseconds; first fills the date header, second the
            // time.
            val dateParts = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateParts.first
            dateHeaderTime.text = dateParts.second
            // Hidden on every bind; tapping the content shows it again through bindDate.
            messageDate.visibility = View.GONE

            // Gson throws JsonSyntaxException if the message is not valid JSON for
            // ProfileInteraction.
            val interaction: ProfileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            // setVariable sets nothing and returns false if the bound layout declares no variable
            // with this id, so these ids must match the layout.
            binding.setVariable(90, context.getString(R.string.interaction_spotify_sent, WordUtil.capitalize(user.firstName)))

            binding.setVariable(16, interaction.comment)

            // A comment takes precedence over a spark. The spark label needs is_spark == 1
            // exactly, and anything else falls through to the "liked" label.
            binding.setVariable(
                33, if (interaction.comment != null)
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                else
                    if (interaction.is_spark != null && interaction.is_spark == 1)
                        context.getString(R.string.you_felt_a_spark)
                    else
                        context.getString(R.string.you_liked_this)
            )

            binding.setVariable(48, interaction.is_spark != null && interaction.is_spark == 1)

            val reactions = item.reactions

            // item.reactions must be an ArrayList at runtime; any other type, or null, throws
            // here.
            val reactions1 : ArrayList<String> = reactions as ArrayList<String>

            setVisibilityOfReactions(
                reactions1,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { contextMenu, view, contextMenuInfo ->
                context.showMessageActionDialog("sent", item)
            }

            messageStatus.text = if (item.read) context.getString(R.string.read) else context.getString(R.string.sent)

            // Set whether or not the user is premium, but it can only be tapped when messageRead
            // is visible, which is the non-premium case.
            messageRead.setOnClickListener { openPaywall(context) }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Same binding as SentInstagramInteractionHolder, except that it shows profile_content.intro
     * instead of the header string.
     */
    class SentIntroInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateParts = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateParts.first
            dateHeaderTime.text = dateParts.second
            messageDate.visibility = View.GONE

            val interaction: ProfileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            binding.setVariable(34, interaction.profile_content.intro)

            binding.setVariable(16, interaction.comment)

            // The same label precedence applies: comment first, then is_spark == 1, then the
            // "liked" label.
            binding.setVariable(
                33,
                if (interaction.comment != null)
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                else
                    if (interaction.is_spark != null && interaction.is_spark == 1)
                        context.getString(R.string.you_felt_a_spark)
                    else
                        context.getString(R.string.you_liked_this)
            )

            binding.setVariable(48, interaction.is_spark != null && interaction.is_spark == 1)

            val reactions = item.reactions

            // Same precedence as the other holders: reactions must be an ArrayList and non-null.
            val reactions1 : ArrayList<String> = reactions as ArrayList<String>

            setVisibilityOfReactions(
                reactions1,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { contextMenu, view, contextMenuInfo ->
                context.showMessageActionDialog("sent", item)
            }

            messageStatus.text = if (item.read) context.getString(R.string.read) else context.getString(R.string.sent)

            messageRead.setOnClickListener { openPaywall(context) }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Same binding as SentIntroInteractionHolder, except that it shows profile_content.lookingfor.
     */
    class SentLookingForInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateParts = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateParts.first
            dateHeaderTime.text = dateParts.second
            messageDate.visibility = View.GONE

            val interaction: ProfileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            binding.setVariable(66, interaction.profile_content.lookingfor)

            binding.setVariable(16, interaction.comment)

            binding.setVariable(
                33,
                if (interaction.comment != null)
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                else
                    if (interaction.is_spark != null && interaction.is_spark == 1)
                        context.getString(R.string.you_felt_a_spark)
                    else
                        context.getString(R.string.you_liked_this)
            )

            binding.setVariable(48, interaction.is_spark != null && interaction.is_spark == 1)

            val reactions = item.reactions

            // Same precedence as the other holders: reactions must be an ArrayList and non-null.
            val reactions1 : ArrayList<String> = reactions as ArrayList<String>

            setVisibilityOfReactions(
                reactions1,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { contextMenu, view, contextMenuInfo ->
                context.showMessageActionDialog("sent", item)
            }

            messageStatus.text = if (item.read) context.getString(R.string.read) else context.getString(R.string.sent)

            messageRead.setOnClickListener { openPaywall(context) }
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
