package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.masoudss.lib.WaveformSeekBar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private val viewModel: MessageViewModel,
    private val onPausePlayBtnClick: (id: Long, ifPlay: Boolean, url: String) -> Unit,
    private val gson: Gson,
    private val mediaPlayer: CustomMediaPlayer,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both flags start false, so until they are updated, holders bind as non-premium.
     */
    private var isPremium = false
    private var isDiamond: Boolean = false
    var callbackListener: MessagesAdapterCallback? = null

    interface MessagesAdapterCallback {
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun messageRevealed(message: Event.Message)
        fun callUserBack()
        fun openSafetyTip(url: String)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
    }

    private class SentPhotoHolder(itemView: View, private val callbackListener: MessagesAdapterCallback) : PhotoHolder(itemView) {
        override var messagePhoto: ImageView = itemView.findViewById(R.id.photo_message_sent_iv)
        var messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        var messageRead: TextView = itemView.findViewById(R.id.message_read)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        var photoRl: RelativeLayout = itemView.findViewById(R.id.photo_rl)
        private val sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)

        fun bind(message: Event.Message, messageActivity: MessageActivity, isPremium: Boolean, isLast: Boolean, reaction: ArrayList<String>, user: ChatUser, viewModel: MessageViewModel, isDiamond: Boolean, sharedPreferences: SharedPreferences) {
            super.bind(message, messageActivity, user, viewModel, isDiamond, sharedPreferences)
            messagePhoto.setOnClickListener { callbackListener.viewMedia(message, false) }
            val options: RequestOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop()))
            loadImage(message, messageActivity, options)
            // Same rule as the prompt holder: only the last message shows a status. Non-premium
            // users get the paywall link instead.
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = messageActivity.getString(if (message.read) R.string.read else R.string.sent)
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener { openPaywall(messageActivity) }
                messageStatus.visibility = View.GONE
            }
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
            // Long-press opens the action dialog in "sent" mode for this message.
            messagePhoto.setOnCreateContextMenuListener { _, _, _ -> messageActivity.showMessageActionDialog("sent", message) }

        }

        /**
         * Every type gets zero margins except 5, whose bottom margin is -3 px and overlaps the
         * next item.
         */
        fun setGrouping(type: Int) {
            val margin = 0

            when (type) {
                2 -> { //LAST
                    photoRl.setMargins(margin, margin, margin, margin)
                }
                3 -> { //MIDDLE
                    photoRl.setMargins(margin, margin, margin, margin)
                }
                5 -> { //LAST_AS_FIRST
                    val marginBottomInPx = -3
                    photoRl.setMargins(margin, margin, margin, marginBottomInPx)
                }
                else -> {
                    photoRl.setMargins(margin, margin, margin, margin)
                }
            }
        }
    }
    class SentPromptInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val mediaPlayer: CustomMediaPlayer,
        private val onPausePlayBtnClick: (id: Long, ifPlay: Boolean, url: String) -> Unit,
        private val gson: Gson,
    ) : SentMessageHolder(binding.root) {
        private val wfsbAudioRecording: WaveformSeekBar = binding.root.findViewById(R.id.wfsb_audio_recording)
        private lateinit var mediaPlayerJob: Job

        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            //binding dates
            val dates = Date(item.messageDate).dateChatComponents()
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second
            // The per-message date stays hidden until the content is tapped.
            messageDate.visibility = View.GONE

            val interactionObject = gson.fromJson(item.message, ProfileInteraction::class.java)
            binding.setVariable(80, interactionObject.profile_content.prompt?.question)
            binding.setVariable(81, interactionObject.profile_content.prompt?.answer)
            binding.setVariable(16, interactionObject.comment)

            // A comment takes precedence. The spark and like texts are used only when no comment
            // was sent.
            val isSparkRequired15 = if (interactionObject.comment != null) {
                context.getString(
                    R.string.you_replied_to,
                    WordUtil.capitalize(user.firstName)
                )
            } else {
                context.getString(
                    if (interactionObject.is_spark == 1) {
                        R.string.you_felt_a_spark
                    } else {
                        R.string.you_liked_this
                    }
                )
            }
            binding.setVariable(33, isSparkRequired15)

            binding.setVariable(9, interactionObject.profile_content.prompt?.answer_type)
            binding.setVariable(48, interactionObject.is_spark == 1)

            // The waveform and the play button are set up only when answer_type is 2.
            if (interactionObject.profile_content.prompt?.answer_type == 2) {
                binding.setVariable(77, R.drawable.ic_play_new)

                // The waveform is sampled off the main thread. The empty handler swallows any
                // failure, so a bad sample leaves the bar empty instead of crashing.
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                    wfsbAudioRecording.setSampleFrom("https://cdn.media-host.example/${interactionObject.profile_content.prompt!!.answer}")
                }

                val prompt = interactionObject.profile_content.prompt
                binding.root.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    // Passes !isPlaying as ifPlay, so the same button both starts and pauses.
                    onPausePlayBtnClick.invoke(item.uniqueId, !mediaPlayer.isPlaying(), prompt!!.answer)
                }
            }

            // The cast requires reactions to be an ArrayList at runtime. Any other List type
            // throws ClassCastException.
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { _, _, _ -> context.showMessageActionDialog("sent", item) }
            // The status text is set on every bind. Visibility below decides whether it shows.
            messageStatus.text = context.getString(if (item.read) R.string.read else R.string.sent)
            messageRead.setOnClickListener { openPaywall(context) }
            // Premium users see read/sent only on the last message. Others instead see messageRead
            // on the last message, which opens the paywall.
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }

        /**
         * Toggles playback for url. When the player is idle, the icon flips to pause and playback
         * starts. When it is playing, it pauses and stops the progress updates. The icon is chosen
         * before the state changes.
         */
        fun bind(url: String) {
            binding.setVariable(77, if (!mediaPlayer.isPlaying()) R.drawable.ic_pause_new else R.drawable.ic_play_new)
            if (!mediaPlayer.isPlaying()) {
                // The player is reset and prepared only for a new url. Pressing play again on the
                // same url resumes from the paused position instead of restarting.
                if (mediaPlayer.dataSource != url) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(url)
                    mediaPlayer.prepare()
                    // These listeners are attached only when the source changes, so they stay
                    // bound to the holder that last loaded a url.
                    mediaPlayer.setOnCompletionListener {
                        binding.setVariable(77, R.drawable.ic_play_new)
                        mediaPlayerJob.cancel()
                        // When playback completes, the bar is forced to full, since the polling
                        // loop may stop before drawing its last tick.
                        binding.setVariable(93, 100f)
                    }
                    mediaPlayer.setOnErrorListener { _, _, _ -> true }
                }
                // Updates the playback progress every 50 ms until the end is reached
                mediaPlayerJob = CoroutineScope(Dispatchers.IO).launch {

                    // If the player already sits at the end, no progress loop runs.
                    if (mediaPlayer.currentPosition == mediaPlayer.duration) return@launch
                    delay(50)
                    while (true) {
                        // Progress is a percentage. For example, position 1500 of duration 6000
                        // gives 25f.
                        binding.setVariable(
                            93,
                            mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration * 100f
                        )
                        if (mediaPlayer.currentPosition == mediaPlayer.duration) return@launch
                        delay(50)
                    }
                }
                mediaPlayer.start()
            } else {
                mediaPlayer.pause()
                mediaPlayerJob.cancel()
            }
        }
    }
}
