package co.dorsator.app.util.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.giphy.sdk.ui.views.GPHMediaView
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Date
import kotlin.KotlinNullPointerException

/**
 * Adapter for the chat screen. user is the other participant: their first name and photo are shown
 * on received items.
 */
class MessagesAdapter(private val user: ChatUser, private val gson: Gson) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var callbackListener: MessagesAdapterCallback? = null

    interface MessagesAdapterCallback {
        /**
         * Called when a hidden message gets revealed.
         */
        fun messageRevealed(message: Event.Message)

        /**
         * Starts a call back to the user.
         */
        fun callUserBack()

        /**
         * Stops all playing voice messages except the one at [adapterPosition].
         */
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)

        /**
         * Sends the response to a media request.
         */
        fun respondMediaRequest(message: Event.Message, response: String)

        /**
         * Sends the response to a video call request.
         */
        fun respondVideoCallRequest(message: Event.Message, response: String)

        /**
         * Opens the safety tip at [url].
         */
        fun openSafetyTip(url: String)

        /**
         * Shows this media item.
         *
         * @param message: the message holding the media
         * @param isReceived: whether [message] was received or sent
         */
        fun viewMedia(message: Event.Message, isReceived: Boolean)

        fun reactionSelected(reactionPos: Int, message: Event.Message)
    }

    /**
     * Holder for a received profile interaction, whose body is ProfileInteraction JSON in
     * item.message.
     */
    class ReceivedInstagramInteractionHolder(private val binding: ViewDataBinding, private val context: MessageActivity, private val user: ChatUser, private val gson: Gson) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic = binding.root.findViewById<CircularImageView>(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = Date(item.messageDate)
            val dateHeaderText = dateChatComponents(date)
            dateHeaderDate.text = dateHeaderText.first
            dateHeaderTime.text = dateHeaderText.second
            // The per-message date starts hidden. Tapping the content passes it to bindDate in
            // onContentClick.
            messageDate.visibility = View.GONE

            // item.message must hold a ProfileInteraction JSON object. The fields read below are
            // dereferenced without null checks.
            val interactionModel = gson.fromJson(item.message, ProfileInteraction::class.java)

            // Data binding variable ids
            binding.setVariable(16, interactionModel.comment)
            // The order of these branches matters: a comment wins over a spark. For example,
            // comment "hi" with is_spark 1 shows user_replied_to_you and not user_felt_a_spark.
            binding.setVariable(33, context.getString(
                    when {
                        interactionModel.comment != null -> R.string.user_replied_to_you
                        interactionModel.is_spark == 1 -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)))
            // Only an is_spark value of exactly 1 counts as true. Values such as 0 or 2 give
            // false.
            binding.setVariable(48, interactionModel.is_spark == 1)
            // The reactions list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { onContentClick(item, this) }
            // A long-press opens the action dialog for a received message instead of a standard
            // context menu.
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        private fun onContentClick(item: Event.Message, holder: ReceivedInstagramInteractionHolder) {
            bindDate(item, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    /**
     * Like ReceivedInstagramInteractionHolder, but it also binds profile_content.intro.
     */
    class ReceivedIntroInteractionHolder(private val binding: ViewDataBinding, private val context: MessageActivity, private val user: ChatUser, private val gson: Gson) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic = binding.root.findViewById<CircularImageView>(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = Date(item.messageDate)
            val dateHeaderText = dateChatComponents(date)

            dateHeaderDate.text = dateHeaderText.first
            dateHeaderTime.text = dateHeaderText.second
            messageDate.visibility = View.GONE

            val interactionModel = gson.fromJson(item.message, ProfileInteraction::class.java)
            // Data binding variable ids
            binding.setVariable(34, interactionModel.profile_content.intro)
            binding.setVariable(16, interactionModel.comment)
            // Same order as the other interaction holders: a comment first, then is_spark == 1,
            // then the plain like text.
            binding.setVariable(33, context.getString(
                    when {
                        interactionModel.comment != null -> R.string.user_replied_to_you
                        interactionModel.is_spark == 1 -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)))
            binding.setVariable(48, interactionModel.is_spark == 1)
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { onContentClick(item, this) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        private fun onContentClick(item: Event.Message, holder: ReceivedIntroInteractionHolder) {
            bindDate(item, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    /**
     * Like ReceivedInstagramInteractionHolder, but it also binds profile_content.lookingfor.
     */
    class ReceivedLookingForInteractionHolder(private val binding: ViewDataBinding, private val context: MessageActivity, private val user: ChatUser, private val gson: Gson) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic = binding.root.findViewById<CircularImageView>(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = Date(item.messageDate)
            val dateHeaderText = dateChatComponents(date)

            dateHeaderDate.text = dateHeaderText.first
            dateHeaderTime.text = dateHeaderText.second
            messageDate.visibility = View.GONE

            val interactionModel = gson.fromJson(item.message, ProfileInteraction::class.java)
            // Data binding variable ids
            binding.setVariable(66, interactionModel.profile_content.lookingfor)
            binding.setVariable(16, interactionModel.comment)
            // Same order as the other interaction holders: a comment first, then is_spark == 1,
            // then the plain like text.
            binding.setVariable(33, context.getString(
                    when {
                        interactionModel.comment != null -> R.string.user_replied_to_you
                        interactionModel.is_spark == 1 -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)))
            binding.setVariable(48, interactionModel.is_spark == 1)
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { onContentClick(item, this) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        private fun onContentClick(item: Event.Message, holder: ReceivedLookingForInteractionHolder) {
            bindDate(item, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    private class ReceivedGiphyHolder(itemView: View, context: Context, scrollView: RecyclerView, callbackListener: MessagesAdapterCallback) : MessageHolder(itemView) {
        var failedToLoadGif: TextView = itemView.findViewById(R.id.failed_gif_tv)
        var gifLayout: LinearLayout = itemView.findViewById(R.id.gif_layout)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)
        var receivedPhotoProfilePic: CircularImageView = itemView.findViewById(R.id.gif_message_profile_pic_iv)
        var gifView: GPHMediaView = itemView.findViewById(R.id.received_giphy_view)
        val imageView : ImageView = itemView.findViewById<ImageView>(R.id.imageView);
        var gifRl: RelativeLayout = itemView.findViewById(R.id.gif_received_rl)
        val listener: MessagesAdapterCallback = callbackListener
        val messageRv: RecyclerView = scrollView
        val receivedMessageContext: Context = context
        fun setGrouping(type: Int) {
            when (type) {
                // Only type 5 differs: its bottom margin is -8 instead of 4, which pulls the item
                // closer to the next one.
                2 -> setMargins(gifRl, 10, 10, 0, 4)
                3 -> setMargins(gifRl, 10, 10, 0, 4)
                5 -> setMargins(gifRl, 10, 10, 0, -8)
                else -> setMargins(gifRl, 10, 10, 0, 4)
            }
        }

        /**
         * Exactly one of imageView, gifView and failedToLoadGif is left visible on every path.
         */
        internal fun loadImageUrl(url: String?) {
          // A URL containing both substrings goes to the GIF view, because ".gif" is tested first.
          // The match is a substring anywhere in the URL, not only at the end, so "a.gif?x.png"
          // loads as a GIF.
          if (url !=null && url.contains(".gif") ) {
              imageView.visibility = View.GONE
              failedToLoadGif.visibility =View.GONE
              gifView.visibility = View.VISIBLE

              gifView.loadAsset(url);
          } else if (url !=null && url.contains(".png")) {

              imageView.visibility = View.VISIBLE
              gifView.visibility = View.GONE
              failedToLoadGif.visibility =View.GONE

              Glide.with(imageView)
                      .load(url)
                      .centerInside()
                      .listener(object : RequestListener<Drawable> {
                          // Returning false lets Glide still pass the failure on to the target.
                          // The views are swapped to the failure label first.
                          override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                              logcat("loadImageUrl: failed to load $url", "giphy")
                              imageView.visibility = View.GONE
                              failedToLoadGif.visibility = View.VISIBLE
                              return false
                          }

                          // Returning false lets Glide put the drawable into imageView as usual.
                          override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                              return false
                          }
                      })
                      .into(imageView)
          }
          else {
              imageView.visibility = View.GONE
              gifView.visibility = View.GONE
              failedToLoadGif.visibility =View.VISIBLE
          }
        }

        fun bindReceived(message: Event.Message, reaction: ArrayList<String>) {
            logcat("loadAsset: gifMedia = " + message.message + " ","giphy");
            try {
               // Anything without ".gif" or ".png" is passed on as null, which shows the failure
               // label and hides both media views.
               if (message.message.contains(".gif") || message.message.contains(".png"))  {
                   loadImageUrl(message.message);
               }  else {
                   loadImageUrl(null);
               }
            } catch (e: KotlinNullPointerException) {
                gifView.visibility = View.GONE
                failedToLoadGif.visibility =View.VISIBLE
            }
            // Holders are recycled, so the listeners are reset on every bind. Without this,
            // handlers from an earlier message would stay on this view.
            gifView.setBackgroundVisible(false)
            gifView.setOnLongClickListener(null)
            gifView.setOnClickListener(null)
            // The context given to this holder must be a MessageActivity, or this cast fails on
            // long-press.
            gifView.setOnCreateContextMenuListener { _, _, _ ->
                (receivedMessageContext as MessageActivity).showMessageActionDialog("received", message)
            }
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
        }

        /**
         * Loads the other participant's profilePhoto into the round view next to the GIF.
         */
        fun setReceivedPhotoProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                    .load(user.profilePhoto)
                    .into(receivedPhotoProfilePic)
        }

        fun onReactionSelected(position: Int): Boolean {
            return true
        }
    }
}
