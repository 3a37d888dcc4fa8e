package co.dorsator.app.util.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import com.google.gson.Gson
import com.masoudss.lib.WaveformSeekBar
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessagesAdapter(
    private val user: ChatUser,
    private val onPausePlayBtnClick: (
        messageUniqueId: Long?,
        play: Boolean,
        url: String
    ) -> Unit,
    private val gson: Gson,
    private val mediaPlayer: CustomMediaPlayer,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shows a received reaction to a profile prompt, with audio playback when the answer is a
     * recording.
     */
    class ReceivedPromptInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val mediaPlayer: CustomMediaPlayer,
        private val onPausePlayBtnClick: (messageUniqueId: Long?, play: Boolean, url: String) -> Unit,
        private val gson: Gson,
    ) : ReceivedMessageHolder(binding.root, context) {

        private lateinit var mediaPlayerJob: Job // updates the playback progress while playing

        private val ivProfilePic: CircularImageView =
            binding.root.findViewById(R.id.message_profile_pic_iv)
        private val wfsbAudioRecording: WaveformSeekBar =
            binding.root.findViewById(R.id.wfsb_audio_recording)

        fun bind(item: Event.Message) {
            // messageDate is read as epoch milliseconds.
            val date = item.messageDate.let { Date(it) }
            with(date.dateChatComponents()) {
                dateHeaderDate.text = first
                dateHeaderTime.text = second
            }
            // Stays hidden until the content is tapped, which calls bindDate.
            messageDate.visibility = View.GONE

            // The message body is JSON for a ProfileInteraction.
            val interaction = gson.fromJson(item.message, ProfileInteraction::class.java)
            binding.setVariable(80, interaction.profile_content.prompt?.question)
            binding.setVariable(81, interaction.profile_content.prompt?.answer)
            binding.setVariable(16, interaction.comment)
            binding.setVariable(
                33, context.getString(
                    when {
                        // A comment takes precedence over a spark, and a spark over a plain like.
                        interaction.comment != null -> R.string.user_replied_to_you
                        interaction.is_spark?.equals(1) == true -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)
                )
            )
            binding.setVariable(9, interaction.profile_content.prompt?.answer_type)
            binding.setVariable(48, interaction.is_spark == 1)

            // Only answer_type 2 gets the play button and waveform wiring.
            if (interaction.profile_content.prompt?.answer_type == 2) {
                binding.setVariable(
                    77,
                    R.drawable.ic_play_new
                )
                CoroutineScope(Dispatchers.IO).launch(
                    CoroutineExceptionHandler { _, _ -> }
                ) {
                    // Runs off the main thread with an empty exception handler, so a failed
                    // waveform load is dropped silently. The address is the CDN base plus the
                    // prompt answer.
                    wfsbAudioRecording.setSampleFrom("https://cdn.example/${interaction.profile_content.prompt!!.answer}")
                }
                val prompt = interaction.profile_content.prompt
                binding.root.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    // Passes the desired next state (not playing means play) and the raw prompt
                    // answer, without the CDN base.
                    onPausePlayBtnClick(
                        item.uniqueId,
                        !mediaPlayer.isPlaying(),
                        prompt!!.answer
                    )
                }
            }

            // Throws ClassCastException unless reactions is an ArrayList at runtime.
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
                item.bindDate(messageDate, ivProfilePic, placeholderView)
            }
            content?.setOnCreateContextMenuListener { menu, v, menuInfo ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        fun bind(url: String) {
            // The icon comes from the state before the toggle: when nothing is playing, playback
            // is about to start, so it shows pause.
            binding.setVariable(
                77,
                if (!mediaPlayer.isPlaying()) R.drawable.ic_pause_new else R.drawable.ic_play_new
            )

            if (!mediaPlayer.isPlaying()) { // start playback
                // The player is only reset and re-prepared for a different URL, so resuming the
                // same clip continues from the paused position.
                if (mediaPlayer.getDataSource() != url) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(url)

                    mediaPlayer.prepare()

                    mediaPlayer.setOnCompletionListener {
                        binding.setVariable(77, R.drawable.ic_play_new)
                        mediaPlayerJob.cancel()
                        // Forces the progress to 100 on completion, whatever the last polled value
                        // was.
                        binding.setVariable(93, 100f)
                    }
                    // Returning true marks the error as handled, so Android does not then call the
                    // completion listener.
                    mediaPlayer.setOnErrorListener { _, _, _ -> true }
                }

                mediaPlayerJob = CoroutineScope(Dispatchers.IO).launch {
                    // A clip already at its end gets no progress polling.
                    if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                        return@launch
                    }
                    // Polls every 50 ms, about 20 progress updates a second.
                    delay(50)
                    while (true) {
                        // Progress is a percentage: position 1500 of duration 6000 gives 25f.
                        binding.setVariable(
                            93,
                            (mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration().toFloat()) * 100
                        )
                        if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                            return@launch
                        }
                        delay(50)
                    }
                }

                mediaPlayer.start()
            } else { // pause playback
                mediaPlayer.pause()
                // Cancelling only stops the progress updates. The player keeps its position for
                // the next start.
                mediaPlayerJob.cancel()
            }
        }
    }

    /**
     * Same as the prompt holder but without prompt fields or audio.
     */
    class ReceivedSpotifyInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : ReceivedMessageHolder(binding.root, context) {

        private val ivProfilePic: CircularImageView =
            binding.root.findViewById(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = item.messageDate.let { Date(it) }
            with(date.dateChatComponents()) {
                dateHeaderDate.text = first
                dateHeaderTime.text = second
            }
            messageDate.visibility = View.GONE

            val interaction = gson.fromJson(item.message, ProfileInteraction::class.java)
            binding.setVariable(16, interaction.comment)
            binding.setVariable(
                33, context.getString(
                    when {
                        interaction.comment != null -> R.string.user_replied_to_you
                        interaction.is_spark?.equals(1) == true -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)
                )
            )
            binding.setVariable(48, interaction.is_spark == 1)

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
                item.bindDate(messageDate, ivProfilePic, placeholderView)
            }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

    }

}
