package co.dorsator.app.util.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event.Message
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.util.extensions.showAdaptyPaywalls
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.customviews.VoicePlayerView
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
        private val user: ChatUser,
        private val sharedPreferences: SharedPreferences,
        callBackListener: MessagesAdapterCallback,
        private val viewModel: MessageViewModel,
        private val messageRv: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var callbackListener: MessagesAdapterCallback? = null


    open class MessageHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var dateHeaderLayout: LinearLayout
        var dateHeaderDate: TextView
        var dateHeaderTime: TextView
        protected val topParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        protected val midParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        protected val endParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        protected val regularParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        init {
            dateHeaderLayout = itemView.findViewById(R.id.message_date_header_layout)
            dateHeaderDate = itemView.findViewById(R.id.message_header_date)
            dateHeaderTime = itemView.findViewById(R.id.message_header_date_2)
            // LinearLayout.LayoutParams.setMargins takes raw pixels, not dp. The first message of
            // a group gets the extra top space, the last gets the extra bottom space, and a
            // standalone message gets both.
            topParams.setMargins(0, 10, 10, 4)
            midParams.setMargins(0, 4, 10, 4)
            endParams.setMargins(0, 4, 10, 10)
            regularParams.setMargins(0, 10, 10, 10)
        }

        // Shows one reaction view per entry (up to five) when the list holds a known reaction emoji
        fun setVisibilityOfReactions(reaction: ArrayList<String>,
            reaction1: TextView,
            reaction2: TextView,
            reaction3: TextView,
            reaction4: TextView,
            reaction5: TextView) {
            // The gate is presence of any one of five fixed emoji strings. Once it passes, every
            // entry is shown by position, including entries that are not among those five.
            if (reaction.contains("\ud83d\udc4d") || reaction.contains("\ud83d\ude0d") || reaction.contains("\ud83d\ude02") || reaction.contains("\ud83d\udca6") ||
                    reaction.contains("\ud83d\udd25")) {
                // Size 0 cannot reach here because the check above found a match. More than five
                // entries falls to the empty branch, which changes no visibility or text, so the
                // views keep whatever a previous bind on this recycled holder left.
                when (reaction.size) {
                    1 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.GONE
                        reaction3.visibility = View.GONE
                        reaction4.visibility = View.GONE
                        reaction5.visibility = View.GONE
                    }
                    2 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.GONE
                        reaction4.visibility = View.GONE
                        reaction5.visibility = View.GONE
                    }
                    3 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.VISIBLE
                        reaction3.text = reaction[2]
                        reaction4.visibility = View.GONE
                        reaction5.visibility = View.GONE
                    }
                    4 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.VISIBLE
                        reaction3.text = reaction[2]
                        reaction4.visibility = View.VISIBLE
                        reaction4.text = reaction[3]
                        reaction5.visibility = View.GONE
                    }
                    5 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.VISIBLE
                        reaction3.text = reaction[2]
                        reaction4.visibility = View.VISIBLE
                        reaction4.text = reaction[3]
                        reaction5.visibility = View.VISIBLE
                        reaction5.text = reaction[4]
                    }
                    else -> {
                    }
                }
            } else {
                // With no match, all five views are hidden, which also clears reactions left over
                // from a recycled row.
                reaction1.visibility = View.GONE
                reaction2.visibility = View.GONE
                reaction3.visibility = View.GONE
                reaction4.visibility = View.GONE
                reaction5.visibility = View.GONE
            }
        }

        fun setDateHeader(hasRecentPrevious: Boolean) {
            // The header is hidden whenever a recent previous message exists, so it appears only
            // at the start of a new time block.
            dateHeaderLayout.visibility = if (!hasRecentPrevious) View.VISIBLE else View.GONE
        }

        fun openPaywall(messageActivity: MessageActivity) {
            // This reads the default preferences from the activity, not the adapter's injected
            // instance, so both must point at the same store for the flag to agree.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(messageActivity)
            // Each dialog is shown under its own fragment tag, so lookups by tag must match the
            // branch that was taken.
            if (sharedPreferences.showAdaptyPaywalls) {
                AdaptyPremiumBottomSheetDialog.newInstance(PremiumFeature.READ_RECEIPTS)
                        .show(messageActivity.supportFragmentManager, "premiumPaywall")
            } else {
                PremiumBottomSheetDialog.newInstance("readReceipts").show(messageActivity.supportFragmentManager, "premiumDialog")
            }
        }
    }

    private class ReceivedAudioMsgHolder(itemView: View,
        context: Context,
        messageRv: RecyclerView,
        callbackListener: MessagesAdapterCallback) : AudioMsgReceivedHolder(itemView) {
        var reaction1: TextView
        var reaction2: TextView
        var reaction3: TextView
        var reaction4: TextView
        var reaction5: TextView

        init {
            reaction1 = itemView.findViewById(R.id.reaction1) as TextView
            reaction2 = itemView.findViewById(R.id.reaction2) as TextView
            reaction3 = itemView.findViewById(R.id.reaction3) as TextView
            reaction4 = itemView.findViewById(R.id.reaction4) as TextView
            reaction5 = itemView.findViewById(R.id.reaction5) as TextView
        }

        var videoCl: ConstraintLayout = itemView.findViewById(R.id.audio_message_received_cl)
        var voicePlayerView: VoicePlayerView = itemView.findViewById(R.id.voicePlayerViewReceived)
        val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)
        val receivedMessageContext: Context = context
        val listener: MessagesAdapterCallback = callbackListener
        val messageRv: RecyclerView = messageRv

        /**
         * Only type 5 differs. Its bottom value is -5 instead of 5. Types 2, 3 and any other value
         * get identical margins.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> videoCl.setMargins(5, 5, 10, 5)
                3 -> videoCl.setMargins(5, 5, 10, 5)
                5 -> videoCl.setMargins(5, 5, 10, -5)
                else -> videoCl.setMargins(5, 5, 10, 5)
            }
        }

        fun setReceivedVoiceMessagesListener() {
            voicePlayerView.setVoiceMessageCallbackListener { state, _ ->
                if (state == VoicePlayerView.VoiceMsgState.PLAY) {
                    // Starting one player asks the callback to stop every other voice message, so
                    // only one plays at a time. adapterPosition is RecyclerView.NO_POSITION (-1)
                    // while the holder is being removed.
                    listener.stopVoiceMessagesExceptOne(adapterPosition)
                }
            }
        }

        fun bindReceived(message: Message, messageActivity: MessageActivity, reaction: ArrayList<String>) {
            // The base bind runs first, and reactions are applied after it.
            super.bind(message, messageActivity)
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
        }

        fun onReactionSelected(position: Int): Boolean {
            return true
        }
    }

    interface MessagesAdapterCallback {
        fun openSafetyTip(url: String)
        fun respondMediaRequest(message: Message, response: String)
        fun respondVideoCallRequest(message: Message, response: String)
        fun messageRevealed(message: Message)
        fun reactionSelected(reactionPos: Int, message: Message)
        fun callUserBack()
        fun viewMedia(message: Message, isReceived: Boolean)
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
    }

    private open class PhotoHolder constructor(itemView: View) :
            MessageHolder(itemView) {
        /**
         * Subclasses must assign this before loadImage runs. Reading it unset throws
         * UninitializedPropertyAccessException.
         */
        open lateinit var messagePhoto: ImageView
        var progressBar: ProgressBar = itemView.findViewById(R.id.photo_message_pb)

        /**
         * The base version fills only the date header text. Header visibility is left to
         * setDateHeader, and the other parameters are for overriding subclasses.
         */
        open fun bind(message: Message, messageActivity: MessageActivity, user: ChatUser,
            viewModel: MessageViewModel, isDiamond: Boolean,
            sharedPreferences: SharedPreferences) {
            // Date(long) treats messageDate as epoch milliseconds. A value in seconds would land
            // in early 1970.
            val dateTimePair = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dateTimePair.first
            dateHeaderTime.text = dateTimePair.second
        }

        protected fun loadImage(message: Message, messageActivity: MessageActivity, options: RequestOptions) {
            // The spinner is shown before the request starts. Both the failure and the success
            // callbacks hide it, so it never stays visible once Glide finishes.
            progressBar.visibility = View.VISIBLE
            // Glide.with(activity) ties the request to that activity's lifecycle, so loads are
            // cancelled when it is destroyed.
            Glide.with(messageActivity).load(message.message).apply(options).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide still apply its normal failure handling to the
                    // target, such as any error drawable in the options.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide put the drawable into messagePhoto itself.
                    return false
                }
            }).into(messagePhoto)
        }
    }
}
