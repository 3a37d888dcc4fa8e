package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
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
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Date

/**
 * Binds chat rows, choosing sent, received, locked and media layouts. The premium and diamond
 * flags change which status and reveal controls appear.
 */
class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private var isPremium: Boolean,
    private var isDiamond: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private var callbackListener: MessagesAdapterCallback,
    private val viewModel: MessageViewModel,
    private val gson: Gson

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row actions are passed to the host screen rather than handled inside the adapter.
     */
    interface MessagesAdapterCallback {
        fun callUserBack()

        fun messageRevealed(message: Event.Message)

        fun openSafetyTip(url: String)

        fun reactionSelected(reactionPos: Int, message: Event.Message)

        fun respondMediaRequest(message: Event.Message, response: String)

        fun respondVideoCallRequest(message: Event.Message, response: String)

        /**
         * Passes the tapped row's position, presumably so other voice messages can be stopped.
         */
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)

        fun viewMedia(message: Event.Message, isReceived: Boolean)
    }

    /**
     * Holder for Sent Spotify Interactions
     */
    class SentSpotifyInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateComponents = Date(item.messageDate).dateChatComponents()
            dateHeaderDate.text = dateComponents.first
            dateHeaderTime.text = dateComponents.second
            // The per-message date stays hidden until the bubble is tapped, which calls bindDate.
            messageDate.visibility = View.GONE

            // The message text of a Spotify interaction holds a ProfileInteraction as JSON, not
            // plain chat text.
            val interaction =
                gson.fromJson(item.message, ProfileInteraction::class.java)
            // Data-binding variable ids are given as raw numbers
            binding.setVariable(
                16,
                interaction.comment
            )

            // A comment takes priority: the spark and like labels are only used when comment is
            // null.
            val label = if (interaction.comment != null) {
                context.getString(
                    R.string.you_replied_to,
                    WordUtil.capitalize(user.firstName)
                )
            } else {
                // is_spark counts as a spark only when it equals 1; any other value shows the
                // plain like label.
                context.getString(if (interaction.is_spark == 1) R.string.you_felt_a_spark else R.string.you_liked_this)
            }

            binding.setVariable(
                33,
                label
            )

            binding.setVariable(
                48,
                interaction.is_spark == 1
            )
            val titleText = context.getString(
                R.string.interaction_spotify_sent,
                WordUtil.capitalize(user.firstName)
            )

            binding.setVariable(90, titleText)


            // The cast assumes reactions is an ArrayList at runtime; any other list type throws
            // ClassCastException here.
            val reactions = item.reactions as ArrayList<String>
            setVisibilityOfReactions(
                reactions,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener {
                bindDate(item, messageDate)
            }

            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("sent", item)
            }
            messageStatus.text = context.getString(
                if (item.read) R.string.read else R.string.sent
            )
            messageRead.setOnClickListener {
                openPaywall(context)
            }
            // Status only ever shows on the last message. Premium users see read or sent, and
            // everyone else sees messageRead, whose tap opens the paywall.
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }

        }

    }

    private class SentVideoMsgHolder(
        itemView: View,
        private val callbackListener: MessagesAdapterCallback
    ) :
        VideoMsgHolder(itemView) {

        var messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        var messageRead: TextView = itemView.findViewById(R.id.message_read)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        var videoRl: RelativeLayout =
            itemView.findViewById(R.id.video_msg_rl)
        private val sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)

        /**
         * Every branch sets the margins, so a recycled holder never keeps another row's offset.
         * Only type 5 pulls the bubble up by 3.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> {
                    setMargins(
                        videoRl,
                        0,
                        0,
                        0,
                        0
                    )
                }
                3 -> {
                    setMargins(
                        videoRl,
                        0,
                        0,
                        0,
                        0
                    )
                }
                5 -> {
                    setMargins(
                        videoRl,
                        0,
                        0,
                        0,
                        -3
                    )
                }
                else -> {
                    setMargins(
                        videoRl,
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }


        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            reaction: ArrayList<String>,
            user: ChatUser,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {
            // The shared video bindings run first, then this holder adds sent-side click,
            // thumbnail, reactions and status.
            super.bind(
                message,
                messageActivity,
                user,
                isDiamond,
                viewModel,
                sharedPreferences
            )

            messageVideo.setOnClickListener {
                // False marks the media as sent by this user; the received holders pass true.
                callbackListener.viewMedia(message, false)
            }


            // CenterCrop fills the thumbnail area, cropping the frame rather than letterboxing it.
            val requestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop()
                )
            )
            loadThumbnail(message, messageActivity, requestOptions)
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
            messageVideo.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog("sent", message)
            }

            // Status text and the paywall click are each set only in their own branch, because the
            // other view is hidden in that state.
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = messageActivity.getString(
                    if (message.read) R.string.read else R.string.sent
                )
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener {
                    openPaywall(messageActivity)
                }
                messageStatus.visibility = View.GONE
            }
        }

    }


    private class TimedMediaReceivedHolder(
        itemView: View,
        private val listener: MessagesAdapterCallback
    ) : MessageHolder(itemView) {

        private val ivProfilePic: CircularImageView = itemView.findViewById(R.id.message_profile_pic_iv)
        private val llViewMedia: LinearLayout = itemView.findViewById(R.id.ll_view_media)
        private val tvViewMedia: TextView = itemView.findViewById(R.id.tv_view_media)

        fun bind(message: Event.Message, messageActivity: MessageActivity, isVideo: Boolean = false) {
            // Only video changes the label; otherwise the label keeps the text it already has.
            if (isVideo) {
                tvViewMedia.text = itemView.context.getString(R.string.play_video)
            }
            llViewMedia.setOnClickListener {
                listener.viewMedia(message, true)
            }

            // The string tag selects which set of actions the message dialog offers for this row.
            llViewMedia.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog("timedReceived", message)
            }

            val messageDateComponents = Date(message.messageDate).dateChatComponents()
            dateHeaderDate.text = messageDateComponents.first
            dateHeaderTime.text = messageDateComponents.second
        }

        fun setProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(ivProfilePic)
        }

        fun setGrouping(type: Int) {
            // INVISIBLE keeps the avatar's space, so grouped bubbles stay aligned; only type 3
            // shows the picture.
            ivProfilePic.visibility = if (type == 3) View.VISIBLE else View.INVISIBLE
        }
    }

    private class TimedMediaReceivedLockedHolder(
        itemView: View
    ) :
        MessageHolder(itemView) {

        private val llMediaItem: LinearLayout = itemView.findViewById(R.id.ll_media_item)
        private val ivProfilePic: CircularImageView = itemView.findViewById(R.id.message_profile_pic_iv)
        private val placeholderView: View = itemView.findViewById(R.id.placeholder_view)
        private val tvMediaLabel: TextView = itemView.findViewById(R.id.tv_media_label)
        private val messageDate: TextView = itemView.findViewById(R.id.text_message_date)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)

        /**
         * The locked variant shows only a media label with no open action; a tap reveals the date
         * instead.
         */
        fun bind(message: Event.Message, messageActivity: MessageActivity, reactions: ArrayList<String>, isVideo: Boolean = false) {
            if (isVideo) {
                tvMediaLabel.text = itemView.context.getString(R.string.video)
            }
            // The date starts hidden on every bind; bindDate also receives the avatar and
            // placeholder views.
            messageDate.visibility = View.GONE
            llMediaItem.setOnClickListener {
                bindDate(message, messageDate, ivProfilePic, placeholderView)
            }

            llMediaItem.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog("received", message)
            }
            setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)
        }

        fun setProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(ivProfilePic)
        }

        fun setGrouping(type: Int, hasReactions: Boolean = false) {
            // A bottom margin of -5 tucks the item up when reactions sit under it, and it resets
            // to 0 otherwise.
            setMargins(llMediaItem, 0,0,0, if (hasReactions) -5 else 0)
            // Unlike the unlocked holder, a hidden avatar here is GONE, so it takes no space.
            ivProfilePic.visibility = if (type == 3) View.VISIBLE else View.GONE
        }

    }

}
