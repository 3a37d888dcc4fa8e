package co.dorsator.app.util.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Date
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Binds chat rows for one conversation with `user`. Row taps, request answers and reactions go
 * through `callbackListener` instead of being handled here.
 */
class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private var isDiamond: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private var callbackListener: MessagesAdapterCallback,
    private val viewModel: MessageViewModel,
    private val messageRv: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Host-side actions the rows trigger. Response strings are "1" for accept and "0" for reject,
     * as sent by the request buttons.
     */
    interface MessagesAdapterCallback {
        fun openSafetyTip(url: String)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun messageRevealed(message: Event.Message)
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun callUserBack()
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
    }

    /**
     * Row for media and video-call requests. One layout covers both pending and answered requests,
     * with the state chosen by `mediaType`.
     */
    private class RequestReceivedHolder(
        itemView: View,
        listener: MessagesAdapterCallback
    ) :
        MessageHolder(itemView) {

        private val listener = listener
        private val llRequest: LinearLayout = itemView.findViewById(R.id.ll_request)
        private val ivProfilePic: CircularImageView = itemView.findViewById(R.id.message_profile_pic_iv)
        private val placeholderView: View = itemView.findViewById(R.id.placeholder_view)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_request_title)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tv_request_subtitle)
        private val tvAnnouncement: TextView = itemView.findViewById(R.id.tv_announcement)
        private val tvResponse: TextView = itemView.findViewById(R.id.tv_response)
        private val btnAccept: AppCompatButton = itemView.findViewById(R.id.btn_accept_request)
        private val btnReject: AppCompatButton = itemView.findViewById(R.id.btn_reject_request)
        private val messageDate = itemView.findViewById<TextView>(R.id.text_message_date)

        fun setProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(ivProfilePic)
        }

        /**
         * Only grouping type 3 shows the avatar. Every other type hides it, so a recycled row
         * never keeps a stale avatar.
         */
        fun setGrouping(type: Int) {
            when (type) {
                3 -> {
                    ivProfilePic.setVisibility(View.VISIBLE)
                }
                else -> {
                    ivProfilePic.setVisibility(View.GONE)
                }
            }
        }

        fun bind(message: Event.Message, name: String) {
            // `messageDate` is taken as epoch milliseconds. `dateUI.first` goes to the header date
            // and `.second` to the header time.
            val date = Date(message.messageDate)

            val dateUI = dateChatComponents(date)

            dateHeaderDate.text = dateUI.first
            dateHeaderTime.text = dateUI.second

            // Reset every view the answered branch hides. Without this, a recycled holder that
            // last showed an answered request would keep its buttons hidden.
            messageDate.visibility = View.GONE
            tvSubtitle.visibility = View.VISIBLE
            btnAccept.visibility = View.VISIBLE
            btnReject.visibility = View.VISIBLE
            tvResponse.visibility = View.GONE

            // Tapping the request card reveals the message date, profile picture and placeholder
            // through `bindDate`.
            llRequest.setOnClickListener {
                bindClick(message, this, it)
            }

            // Types 13 and 16 use the "received" media title, and 14 and 15 the "responded" one.
            // Any other type falls back to the video-call title.
            tvTitle.setText(
                itemView.context.getString(
                    when (message.mediaType) {
                        13 -> R.string.messageActivity_media_request_received_title
                        14 -> R.string.messageActivity_media_request_responded_title
                        15 -> R.string.messageActivity_media_request_responded_title
                        16 -> R.string.messageActivity_media_request_received_title
                        else -> R.string.messageActivity_video_call_request_received_title
                    },
                    WordUtil.capitalize(name)
                )
            )
            // Types 13 and 19 have no announcement line. Types 14–16 announce that media was
            // turned on, and every other type that calls were turned on.
            if (message.mediaType == 13 || message.mediaType == 19) {
                tvAnnouncement.visibility = View.GONE
            } else {
                tvAnnouncement.setText(
                    itemView.context.getString(
                        when (message.mediaType) {
                            14 -> R.string.messageActivity_user_toggled_media_on
                            15 -> R.string.messageActivity_user_toggled_media_on
                            16 -> R.string.messageActivity_user_toggled_media_on
                            21 -> R.string.messageActivity_user_toggled_calls_on
                            22 -> R.string.messageActivity_user_toggled_calls_on
                            else -> R.string.messageActivity_user_toggled_calls_on
                        },
                        WordUtil.capitalize(name)
                    )
                )
            }

            // Pending requests get accept/reject buttons, answered ones show the response text
            if (message.mediaType == 13 || message.mediaType == 16) {
                // Pending media requests are types 13 and 16. Accept sends "1" and reject sends
                // "0".
                btnAccept.setOnClickListener {
                    listener.respondMediaRequest(
                        message,
                        "1"
                    )
                }
                btnReject.setOnClickListener {
                    listener.respondMediaRequest(
                        message,
                        "0"
                    )
                }
            } else if (message.mediaType == 19 || message.mediaType == 22) {
                // Pending video-call requests are types 19 and 22, answered through the video-call
                // callback.
                btnAccept.setOnClickListener {
                    listener.respondVideoCallRequest(
                        message,
                        "1"
                    )
                }
                btnReject.setOnClickListener {
                    listener.respondVideoCallRequest(
                        message,
                        "0"
                    )
                }
            } else {
                // Any other type is an answered request. Types 15 and 21 show the accept text, and
                // all others show the "not now" text.
                tvSubtitle.visibility = View.GONE
                btnAccept.visibility = View.GONE
                btnReject.visibility = View.GONE
                tvResponse.visibility = View.VISIBLE
                tvResponse.text = itemView.context.getString(
                    if (message.mediaType == 15 || message.mediaType == 21) {
                        R.string.messageActivity_accept_toggle_on
                    } else {
                        R.string.messageActivity_reject_not_now
                    }
                )
            }
        }

        private fun bindClick(message: Event.Message, holder: RequestReceivedHolder, it: View?) {
            bindDate(message, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    private class ScreenShotTakenViewHolder(itemView: View) : MessageHolder(itemView){
        var messageText: android.widget.TextView = itemView.findViewById(R.id.screenshot_taken_tv)

        /**
         * Even codes 14, 16 and 18 are the local user's screenshots, and odd codes 15, 17 and 19
         * are the other user's. An unknown code returns without setting text, so a recycled holder
         * keeps its previous text.
         */
        fun bind(user: ChatUser?, screenshotType: Int) {
            when(screenshotType) {
                14 -> messageText.text = "You took a screenshot!"
                15 -> messageText.text = "${user?.firstName?.capitalize()} took a screenshot of the Chat!"
                18 -> messageText.text = "You took a screenshot of the Video!"
                19 -> messageText.text = "${user?.firstName?.capitalize()} took a screenshot of the Video!"
                16 -> messageText.text = "You took a screenshot of the Photo!!"
                17 -> messageText.text = "${user?.firstName?.capitalize()} took a screenshot of the Photo!"
                else -> return
            }
        }
    }

    private class ReceivedVideoMsgHolder(
        itemView: View,
        context: Context,
        messageRv: RecyclerView,
        callbackListener: MessagesAdapterCallback
    ) : VideoMsgHolder(itemView) {
        val receivedMessageContext = context
        var receivedPhotoProfilePic: CircularImageView =
            itemView.findViewById<View>(R.id.video_message_profile_pic_iv) as CircularImageView
        var videoMessageItem: ImageView =
            itemView.findViewById(R.id.video_message_iv)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)

        var videoRl: RelativeLayout =
            itemView.findViewById(R.id.video_message_received_rl)

        private val tvTapToReveal: TextView = itemView.findViewById(R.id.tv_tap_to_reveal)

        private val sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)

        val size: Int = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)

        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)

        val listener = callbackListener

        val messageRv = messageRv

        fun bindReceived(
            message: Event.Message,
            messageActivity: MessageActivity,
            reaction: ArrayList<String>,
            user: ChatUser,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {
            super.bind(message, messageActivity, user, isDiamond, viewModel, sharedPreferences)
            val thumbnailOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop()))
            // Blur radius 25 with sampling 2, so the image is downscaled by half before blurring.
            val blurOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    BlurTransformation(25, 2)
                )
            )
            // `isRevealed` non-zero means still hidden: the blurred thumbnail is loaded and the
            // "tap to reveal" label shown. Zero means revealed.
            loadThumbnail(message, messageActivity, if (message.isRevealed != 0) blurOptions else thumbnailOptions)
            tvTapToReveal.setVisibility(if (message.isRevealed == 0) View.GONE else View.VISIBLE)
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)

            // Every tap opens the media viewer. Only the first tap on a hidden video also reveals
            // it.
            messageVideo.setOnClickListener {
                // First tap on a hidden video reveals it and refreshes its row
                if (message.isRevealed != 0) {
                    // Clear the flag before `notifyItemChanged` so the rebind loads the unblurred
                    // thumbnail and hides the reveal label. The row is found by `uniqueId` in the
                    // adapter's `messages`.
                    message.isRevealed = 0
                    val position =
                        (this.messageRv.adapter as MessagesAdapter).messages!!.indexOfFirst { it.uniqueId == message.uniqueId }
                    (this.messageRv.adapter as MessagesAdapter).notifyItemChanged(position)
                    this.listener.messageRevealed(message)
                }
                this.listener.viewMedia(message, true)
            }
            // A long-press opens the action dialog, tagged "received".
            messageVideo.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog(
                    "received",
                    message
                )
            }
        }

        fun onReactionSelected(position: Int) : Boolean {
            return true
        }

        fun setReceivedVideoThumbnailPic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(receivedPhotoProfilePic)
        }

        /**
         * Types 2, 3 and the default all zero the margins, which clears a type-5 offset when a
         * holder is recycled.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                3 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                // Only type 5 gets a negative bottom margin (-13), pulling the following row
                // upward.
                5 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        -13
                    )
                }
                else -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }
}
