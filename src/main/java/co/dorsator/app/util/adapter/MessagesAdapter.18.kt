package co.dorsator.app.util.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.milliSecTimeDifference
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import com.bumptech.glide.Glide
import java.util.Date

class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private val user: ChatUser
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until a callback is assigned. Calls made through ?. are dropped until then.
     */
    private var messagesAdapterCallback: MessagesAdapterCallback? = null


    interface MessagesAdapterCallback {
        fun messageRevealed(message: Event.Message)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun callUserBack()
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun openSafetyTip(url: String)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
    }

    private class TimedMediaSentHolder(itemView: View, private val listener: MessagesAdapterCallback) : MessageHolder(itemView) {

        private val llViewMedia: LinearLayout = itemView.findViewById(R.id.ll_view_media)
        private val tvViewMedia: TextView = itemView.findViewById(R.id.tv_view_media)

        fun bind(message: Event.Message, messageActivity: MessageActivity, isDiamond: Boolean, isVideo: Boolean = false) {

            // Without isVideo the label keeps whatever text the view already has.
            if (isVideo) {
                tvViewMedia.text = itemView.context.getString(R.string.video)
            }
            llViewMedia.setOnClickListener {
                // False marks this as the sender's own media, not received media.
                listener.viewMedia(message, false)
            }

            // Long-press opens the activity's action dialog for a sent message and adds nothing to
            // the context menu it is given.
            llViewMedia.setOnCreateContextMenuListener { menu, _, _ ->
                messageActivity.showMessageActionDialog("sent", message)
            }

            // The date header needs messageDate as epoch milliseconds. The first part of the pair
            // is the date and the second is the time.
            val dates: Pair<String, String> = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second

        }
    }

    private class UnsendMessageHolderReceived(itemView: View) : MessageHolder(itemView) {
        var unsendText: TextView = itemView.findViewById(R.id.text_message_body_unsent_received)
        var receivedProfilePic: ImageView = itemView.findViewById(R.id.message_profile_pic_iv)

        fun setReceivedProfilePic(user: ChatUser, activity: MessageActivity) {
            // Glide ties this load to the activity's lifecycle.
            Glide.with(activity as FragmentActivity).load(user.profilePhoto).into(receivedProfilePic)
        }

        fun bind(fname: String) {
            unsendText.text = WordUtil.capitalize(fname) + " unsent a message"
        }
    }

    private class UnsendMessageHolderSent(itemView: View) : MessageHolder(itemView) {
        var unsendText: TextView = itemView.findViewById(R.id.text_message_body_unsent_sent)

        fun bind() {
            unsendText.text = "You unsent a message"
        }
    }

    private class VideoChatReceived(itemView: View) : MessageHolder(itemView) {
        var messageDate: TextView = itemView.findViewById(R.id.text_message_date)
        var titleTv: TextView = itemView.findViewById(R.id.title_tv)
        var subtitleTv: TextView = itemView.findViewById(R.id.subtitle_tv)
        var videochatIcon: ImageView = itemView.findViewById(R.id.videochat_icon_iv)

        var receivedProfilePic: ImageView = itemView.findViewById(R.id.video_profile_pic_iv)
        var receivedBubble: ConstraintLayout = itemView.findViewById(R.id.received_bubble_cl)

        fun bindVideoReceived(message: Event.Message, msgStatus: String?, startDate: String?, endDate: String?, messagesAdapterCallback: MessagesAdapterCallback?, context: Context) {
            // Call bubbles keep the per-message date hidden. The date shows only in the header.
            messageDate.visibility = View.GONE
            // Only statuses "3", "4" and "5" set the title, icon and subtitle. A null or other
            // status sets none of them, so a reused view keeps what it showed before.
            if (msgStatus != null) {
                when (msgStatus) {
                    "3" -> {
                        titleTv.text = context.getString(R.string.video_chat_ended)
                        videochatIcon.setImageResource(R.drawable.ic_video_receive_circle)
                        // The subtitle is set only when both timestamps are present. Each must
                        // parse as a Long, or toLong throws NumberFormatException.
                        if (startDate != null && endDate != null) {
                            val callTime: Int = startDate.toLong().milliSecTimeDifference(endDate.toLong())
                            // The Int from milliSecTimeDifference is shown as bare digits, with no
                            // unit added.
                            subtitleTv.text = callTime.toString()
                        }
                    }
                    "4" -> {
                        titleTv.text = context.getString(R.string.missed_vid_chat)
                        videochatIcon.setImageResource(R.drawable.ic_missed_call)
                        subtitleTv.text = context.getString(R.string.tap_call_back)
                        // A missed call and a declined call both make the whole bubble a call-back
                        // tap. An ended call sets no listener.
                        receivedBubble.setOnClickListener {
                            // Taps do nothing until a callback has been set.
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                    "5" -> {
                        titleTv.text = context.getString(R.string.video_chat_declined)
                        videochatIcon.setImageResource(R.drawable.ic_video_error_circle)
                        subtitleTv.text = context.getString(R.string.tap_call_back)
                        receivedBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                }
            }
            val dates: Pair<String, String> = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second

        }

        fun setReceivedVideoProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity as FragmentActivity).load(user.profilePhoto).into(receivedProfilePic)
        }
    }

    private class TimedMediaSentLockedHolder(itemView: View) : MessageHolder(itemView) {

        private val llMediaItem: LinearLayout = itemView.findViewById(R.id.ll_media_item)
        private val tvMediaLabel = itemView.findViewById<TextView>(R.id.tv_media_label)
        private val messageDate = itemView.findViewById<TextView>(R.id.text_message_date)

        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)


        fun bind(message: Event.Message, messageActivity: MessageActivity, reactions: ArrayList<String>, isDiamond: Boolean, isVideo: Boolean = false) {
            if (isVideo)
                tvMediaLabel.text = itemView.context.getString(R.string.video)

            messageDate.visibility = View.GONE

            // A tap here only reveals the message date through bindDate and never opens the media.
            llMediaItem.setOnClickListener {
                bindDate(message, messageDate)
            }

            // Long-press opens the same sent-message action dialog as unlocked media and leaves
            // the context menu empty.
            llMediaItem.setOnCreateContextMenuListener { menu, _, _ ->
                messageActivity.showMessageActionDialog("sent", message)
            }

            val dates: Pair<String, String> = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second
            setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)

        }

        fun setGrouping(hasReactions: Boolean = false) {
            if (hasReactions) {
                // A negative bottom margin pulls the reactions row up against the media bubble.
                llMediaItem.setMargins(0, 0, 0, -5)
            } else {
                // Reset explicitly, because a recycled holder may still carry the negative margin.
                llMediaItem.setMargins(0, 0, 0, 0)
            }
        }
    }
}
