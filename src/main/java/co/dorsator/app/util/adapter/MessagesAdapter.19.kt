package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.milliSecTimeDifference
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.Date

class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private var isPremium: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private val viewModel: MessageViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every call goes through ?., so while this is null, taps that reach it do nothing.
     */
    private var messagesAdapterCallback: MessagesAdapterCallback? = null

    // HOLDERS CLASSES

    interface MessagesAdapterCallback {
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun messageRevealed(message: Event.Message)
        fun openSafetyTip(url: String)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
        fun callUserBack()
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun respondVideoCallRequest(message: Event.Message, response: String)
    }

    /**
     * VideoChatHolders
     */
    private class VideoChatSent(itemView: View) : MessageHolder(itemView) {

        var messageDate: TextView
        var messageStatus: TextView
        var messageRead: TextView
        var titleTv: TextView
        var subtitleTv: TextView
        var videochatIcon: ImageView
        var sentBubble: ConstraintLayout

        init {
            messageDate = itemView.findViewById(R.id.text_message_date)
            messageStatus = itemView.findViewById(R.id.tv_message_status)
            messageRead = itemView.findViewById(R.id.message_read)
            titleTv = itemView.findViewById(R.id.title_tv)
            subtitleTv = itemView.findViewById(R.id.subtitle_tv)
            videochatIcon = itemView.findViewById(R.id.videochat_icon_iv)
            sentBubble = itemView.findViewById(R.id.sent_bubble_cl)
        }

        fun bindVideoSent(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            msgStatus: String?,
            startDate: String?,
            endDate: String?,
            messagesAdapterCallback: MessagesAdapterCallback?
        ) {
            // The per-message date line is hidden here; the date and time show in the header set
            // at the end of this method.
            messageDate.visibility = View.GONE
            // Only statuses "3", "4" and "5" set the title, icon and subtitle; any other value or
            // null leaves these views unchanged.
            if (msgStatus != null) {
                when (msgStatus) {
                    "3" -> {
                        titleTv.text = messageActivity.getString(R.string.video_chat_ended)
                        videochatIcon.setImageResource(R.drawable.ic_video_outgoing_circle)
                        // The duration is shown only when both dates are present. toLong() throws
                        // NumberFormatException if either string is not a plain integer.
                        if (startDate != null && endDate != null) {
                            subtitleTv.text =
                                milliSecTimeDifference(startDate.toLong(), endDate.toLong()).toString()
                        }
                    }
                    "4" -> {
                        titleTv.text = messageActivity.getString(R.string.missed_vid_chat)
                        videochatIcon.setImageResource(R.drawable.ic_missed_call)
                        subtitleTv.text = messageActivity.getString(R.string.tap_call_back)
                        sentBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                    "5" -> {
                        titleTv.text = messageActivity.getString(R.string.video_chat_declined)
                        videochatIcon.setImageResource(R.drawable.ic_video_error_circle)
                        subtitleTv.text = messageActivity.getString(R.string.tap_call_back)
                        sentBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                }
            }
            // The "read" text is chosen from message.read even when messageStatus is hidden below.
            messageStatus.text =
                messageActivity.getString(if (message.read) R.string.read else R.string.sent)
            messageRead.setOnClickListener {
                openPaywall(messageActivity)
            }
            // Premium users see the read/sent text; others see messageRead, which opens the
            // paywall when tapped. Either view shows only on the last message.
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
            // messageDate is passed to Date as milliseconds since the epoch; the pair's first part
            // fills the date header and the second fills the time.
            dateChatComponents(Date(message.messageDate)).let {
                dateHeaderDate.text = it.first
                dateHeaderTime.text = it.second
            }
        }
    }

    /**
     * Video Message Holders
     */
    private open class VideoMsgHolder(itemView: View) : MessageHolder(itemView) {
        private val btnPlay: ImageView
        var messageVideo: ImageView
        var progressBar: ProgressBar

        init {
            messageVideo = itemView.findViewById(R.id.video_message_iv)
            progressBar = itemView.findViewById(R.id.video_message_pb)
            btnPlay = itemView.findViewById(R.id.iv_play)
        }

        open fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            user: ChatUser,
            isDiamond: Boolean,
            viewModel: MessageViewModel,
            sharedPreferences: SharedPreferences
        ) {
            messageVideo.setOnClickListener {

            }

            // Same header filling as the sent video chat holder: the first part is the date, the
            // second is the time.
            dateChatComponents(Date(message.messageDate)).let {
                dateHeaderDate.text = it.first
                dateHeaderTime.text = it.second
            }
        }

        protected fun loadThumbnail(
            message: Event.Message,
            messageActivity: MessageActivity,
            options: RequestOptions
        ) {
            // Shown before the request starts; both listener callbacks hide it, so it never stays
            // up after the load ends.
            progressBar.visibility = View.VISIBLE
            Glide.with(messageActivity)
                .load(message.message + if (message.message.contains(".jpg")) "" else ".jpg")
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on with its own failure handling, such as any
                    // error drawable set in the options.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    // Returning false lets Glide set the drawable into messageVideo. The play
                    // button appears only once a thumbnail has loaded.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        btnPlay.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(messageVideo)
        }
    }

    // END HOLDERS
}
