package co.dorsator.app.util.adapter

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.mikhaellopez.circularimageview.CircularImageView
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Adapter for the chat message list. It reports user actions to its host through
 * MessagesAdapterCallback.
 */
class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private var isDiamond: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private var callbackListener: MessagesAdapterCallback,
    private val viewModel: MessageViewModel,
    private val messageRv: RecyclerView
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /*
        Actions the message list reports back to its host
    */
    interface MessagesAdapterCallback {
        fun callUserBack()

        fun messageRevealed(message: Event.Message)

        fun openSafetyTip(url: String)

        fun reactionSelected(reactionPos: Int, message: Event.Message)

        fun respondMediaRequest(message: Event.Message, response: String)

        fun respondVideoCallRequest(message: Event.Message, response: String)

        fun stopVoiceMessagesExceptOne(adapterPosition: Int)

        fun viewMedia(message: Event.Message, isReceived: Boolean)
    }

    /*
        Holder for received photos
     */
    private class ReceivedPhotoHolder(itemView: View, context: Context, scrollView: RecyclerView, private val callbackListener: MessagesAdapterCallback) : PhotoHolder(itemView) {

        override var messagePhoto: ImageView

        var receivedPhotoProfilePic: CircularImageView

        // The layout that holds messagePhoto
        var photoRl: RelativeLayout

        // Reaction icons
        var reaction1: TextView
        var reaction2: TextView
        var reaction3: TextView
        var reaction4: TextView
        var reaction5: TextView

        val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)

        // Shown while the image is still hidden, the revealTv will show accordingly
        var revealTv: TextView

        val receivedMessageContext = context

        val listener = callbackListener

        val messageRv = scrollView

        private val roundedRadius: Float
        private val sharpRadius: Float

        init {

            messagePhoto = itemView.findViewById(R.id.photo_message_iv)
            revealTv = itemView.findViewById(R.id.photo_message_reveal_tv)
            receivedPhotoProfilePic = itemView.findViewById(R.id.photo_message_profile_pic_iv)
            reaction1 = itemView.findViewById(R.id.reaction1)
            reaction2 = itemView.findViewById(R.id.reaction2)
            reaction3 = itemView.findViewById(R.id.reaction3)
            reaction4 = itemView.findViewById(R.id.reaction4)
            reaction5 = itemView.findViewById(R.id.reaction5)
            photoRl = itemView.findViewById(R.id.photo_received_rl)

            roundedRadius = itemView.resources.getDimension(R.dimen.rounded_corner_radius)
            sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)
        }

        /**
         * Only grouping type 5 gets a bottom margin, -13; every other type, listed or not, resets
         * all margins to 0.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> photoRl.setMargins(0, 0, 0, 0)
                3 -> photoRl.setMargins(0, 0, 0, 0)
                5 -> photoRl.setMargins(0, 0, 0, -13)
                else -> photoRl.setMargins(0, 0, 0, 0)
            }
        }

        fun bindReceived(message: Event.Message, messageActivity: MessageActivity, reaction: ArrayList<String>,
                         user: ChatUser, isDiamond: Boolean, viewModel: MessageViewModel, sharedPreferences: SharedPreferences) {

            super.bind(message, messageActivity, user, viewModel, isDiamond, sharedPreferences)

            // All images are center-cropped; hidden ones are blurred as well
            val regularOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop()
                )
            )

            // Blur radius 25 with sampling 2, so the image is scaled down by half before blurring.
            val blurOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    BlurTransformation(25, 2)
                )
            )

            // A non-zero isRevealed means the photo is still hidden, so it loads blurred; 0 means
            // revealed and loads only center-cropped.
            loadImage(message, messageActivity, if (message.isRevealed != 0) blurOptions else regularOptions)

            Log.d("reveal", "show reveal? " + message.isRevealed)
            // Visible while the image is still hidden, else, gone
            revealTv.visibility = if (message.isRevealed != 0) View.VISIBLE else View.GONE

            // Tapping the reveal label both unhides the photo and opens it, the same as a tap on
            // an already revealed photo.
            revealTv.setOnClickListener {

                // Clearing the flag before notifyItemChanged makes the rebind load the unblurred
                // image and hide revealTv.
                message.isRevealed = 0
                // Assumes the RecyclerView's adapter is a MessagesAdapter. The row is found by
                // uniqueId in its current messages, not by this holder's position.
                val adapter = messageRv.adapter as MessagesAdapter
                val index = adapter.messages.indexOfFirst { m -> m.uniqueId == message.uniqueId }
                adapter.notifyItemChanged(index)


                // listener and callbackListener are the same object, so the reveal is reported
                // first and the media viewer opens second.
                listener.messageRevealed(message)
                callbackListener.viewMedia(message, true)
            }

            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)

            messagePhoto.setOnClickListener {
                callbackListener.viewMedia(message, true)
            }

            // A long press opens the message action dialog for a received message instead of
            // building a context menu.
            messagePhoto.setOnCreateContextMenuListener { _, _,_ -> messageActivity.showMessageActionDialog("received", message) }
        }

        fun setReceivedPhotoProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity).load(user.profilePhoto).into(receivedPhotoProfilePic)
        }

        fun onReactionSelected(position: Int): Boolean {
            return true
        }
    }
}
