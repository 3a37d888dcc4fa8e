/*
 * Feeds a RecyclerView of profile prompts, choosing one of four row kinds (add button, text, GIF,
 * audio) from each item's type string and passing row taps back through the constructor callbacks.
 * Every audio row shares one player owned by the adapter. A tap on an audio row only reports its
 * prompt id, stored playing flag and answer URL. Playback changes when updateAudioPrompt is
 * called: it records the flag on the item and sends a Bundle payload, which the audio row's
 * three-argument bind turns into loading, starting or pausing the player. insertOrDeletePrompt
 * swaps in a new list and picks notifications by comparing old and new items with the equals
 * overrides, and release is called last to stop the progress loops and free the player.
 */
package co.dorsator.app.ui.editProfile.profilePrompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.databinding.EditProfileAddPromptBinding
import co.dorsator.app.databinding.EditProfileAudioPromptBinding
import co.dorsator.app.databinding.EditProfileGifPromptBinding
import co.dorsator.app.databinding.EditProfileTextPromptBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.CustomMediaPlayer
import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class EditProfilePromptsAdapter(
    var items: List<PromptItem>,
    private val onAddPromptClick: () -> Unit,
    private val onRemovePromptClick: (promptId:String) -> Unit,
    private val onPausePlayBtnClick: (promptId:String?, isPlaying:Boolean, audioUrl:String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var currentPlayingIndex = 0

    /**
     * Any two items with the same type string count as equal; insertOrDeletePrompt relies on these
     * equals overrides when it compares lists and calls contains.
     */
    open class PromptItem(
        val type: String,
    ) {
        override fun equals(other: Any?): Boolean {
            return other is PromptItem && type == other.type
        }
    }

    /**
     * Answered items are equal when their prompt ids match, whatever their type or answer, so an
     * edited answer with the same id compares as unchanged.
     */
    open class AnsweredPromptItem(
        val prompt: DatingPrompt,
        type: String,
    ) : PromptItem(type) {

        override fun equals(other: Any?): Boolean {
            return other is AnsweredPromptItem && prompt.id == other.prompt.id
        }
    }

    /**
     * isPlaying is the row's stored state: updateAudioPrompt writes it, and the pause/play tap
     * reports it.
     */
    class AudioPromptItem(
        prompt: DatingPrompt,
        type: String,
        var isPlaying: Boolean,
    ) : AnsweredPromptItem(prompt, type) {
    }

    abstract class PromptViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: PromptItem)
    }

    class AddPromptViewHolder(
        private val binding: ViewDataBinding,
        private val onAddPromptClick: () -> Unit,
    ) : PromptViewHolder(binding) {

        /**
         * The add row carries no data, so the item is ignored and only the tap is wired.
         */
        override fun bind(item: PromptItem) {
            binding.root.setOnClickListener {
                onAddPromptClick()
            }
        }
    }

    class TextPromptViewHolder(
        private val binding: ViewDataBinding,
        private val onRemovePromptClick: (promptId:String) -> Unit,
    ) :
        PromptViewHolder(binding) {

        override fun bind(item: PromptItem) {
            // Throws ClassCastException if a text-typed item is not an AnsweredPromptItem.
            val promptItem = item as AnsweredPromptItem
            // Data binding variable ids
            binding.setVariable(BR.prompt, promptItem.prompt.question)
            binding.setVariable(BR.answer, promptItem.prompt.answer)

            binding.root.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
                onRemovePromptClick(promptItem.prompt.id)
            }
        }
    }

    class GifPromptViewHolder(
        private val binding: ViewDataBinding,
        private val onRemovePromptClick: (promptId:String) -> Unit,
    ) :
        PromptViewHolder(binding) {

        override fun bind(item: PromptItem) {
            val promptItem = item as AnsweredPromptItem
            // Data binding variable ids
            binding.setVariable(BR.prompt, promptItem.prompt.question)
            // For GIF prompts the answer field holds the image URL.
            binding.setVariable(BR.gifUrl, promptItem.prompt.answer)

            binding.root.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
                onRemovePromptClick(promptItem.prompt.id)
            }
        }
    }

    class AudioPromptViewHolder(
        private val binding: ViewDataBinding,
        private val onRemovePromptClick: (promptId:String) -> Unit,
        private val onPausePlayBtnClick: (promptId:String?, isPlaying:Boolean, audioUrl:String?) -> Unit,
        private val mediaPlayer: CustomMediaPlayer,
    ) :
        PromptViewHolder(binding) {
        /**
         * Progress loop of the current playback; it is replaced on each start and is read by the
         * adapter's release.
         */
        internal var mediaPlayerJob: Job? = null

        override fun bind(item: PromptItem) {
            val promptItem = item as AudioPromptItem
            // Data binding variable ids
            binding.setVariable(BR.prompt, promptItem.prompt.question)
            // A full bind always shows the play icon, whatever isPlaying holds; the pause icon
            // only comes from the payload bind below.
            binding.setVariable(BR.pausePlayBtnDrawable, R.drawable.ic_play_new)

            // Waveform samples are built from the answer URL on the IO dispatcher, and any
            // exception is only logged.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, throwable ->
                logcat("exception=${throwable.message}", "bindAudioPrompt")
            }) {
                binding.root.findViewById<WaveformSeekBar>(R.id.wfsb_audio_recording).setSampleFrom("${promptItem.prompt.answer}")
                binding.root.findViewById<WaveformSeekBar>(R.id.wfsb_audio_recording).sample
            }

            binding.root.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                // The stored flag is sent as it is; the row neither flips it nor touches the
                // player.
                onPausePlayBtnClick(promptItem.prompt.id, promptItem.isPlaying, promptItem.prompt.answer)
            }

            binding.root.findViewById<ImageView>(R.id.iv_remove)
                .setOnClickListener {
                    onRemovePromptClick(promptItem.prompt.id)
                }
        }

        /**
         * Payload bind that drives the shared player. Playing a new URL takes two passes: the
         * first resets and prepares the player and then returns, and the prepared listener calls
         * this method again. On that second pass the source matches, so the loop and playback
         * start. Playing the already loaded URL goes straight to the second pass, which resumes
         * after a pause.
         */
        fun bind(promptId:String?, isPlaying:Boolean, audioUrl:String?) {
            binding.setVariable(BR.pausePlayBtnDrawable, if (isPlaying) R.drawable.ic_pause_new else R.drawable.ic_play_new)

            if (isPlaying) {
                if (mediaPlayer.dataSource != audioUrl) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.prepareAsync()
                    // At the natural end the callback gets the same arguments a tap on a playing
                    // row would send, the loop stops and the waveform is set to full.
                    mediaPlayer.setOnCompletionListener {
                        onPausePlayBtnClick(promptId, isPlaying, audioUrl)
                        mediaPlayerJob?.cancel()
                        binding.setVariable(BR.waveformProgress, 100f)
                    }
                    mediaPlayer.setOnErrorListener { _, _, _ ->
                        onPausePlayBtnClick(promptId, isPlaying, audioUrl)
                        mediaPlayerJob?.cancel()
                        return@setOnErrorListener true
                    };
                    // The clip is fetched off the main thread. Once it is ready this bind runs again
                    // for the same URL, which starts it below; a failure reaches the error listener.
                    mediaPlayer.setOnPreparedListener { bind(promptId, isPlaying, audioUrl) }
                    return
                }

                // Updates the playback progress (in percent) every 50 ms until the end is reached
                mediaPlayerJob = CoroutineScope(Dispatchers.IO).launch {
                    // The loop ends only when position equals duration, or when a pause,
                    // completion, error or release cancels the job.
                    while (mediaPlayer.currentPosition != mediaPlayer.duration) {
                        delay(50)
                        // Example: at 1500 ms of a 6000 ms clip this sets 1500/6000*100 = 25f.
                        binding.setVariable(BR.waveformProgress, (mediaPlayer.currentPosition.toFloat()/mediaPlayer.duration)* 100)
                    }
                }

                mediaPlayer.start()
            } else {
                // Pausing keeps the loaded source, so the next play of this clip resumes from the
                // same spot. A clip still preparing is not started once ready. A player that is not
                // playing (preparing, finished or failed) is not paused: there pause() reports an
                // error, whose listener would pause again.
                mediaPlayer.setOnPreparedListener(null)
                if (mediaPlayer.isPlaying) mediaPlayer.pause()
                // Cancelling leaves the waveform at its last progress value.
                mediaPlayerJob?.cancel()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // These numbers match the ones getItemViewType returns.
        return when (viewType) {
            0 -> {
                AddPromptViewHolder(
                    EditProfileAddPromptBinding.inflate(layoutInflater, parent, false),
                    onAddPromptClick,
                )
            }
            1 -> {
                TextPromptViewHolder(
                    EditProfileTextPromptBinding.inflate(layoutInflater, parent, false),
                    onRemovePromptClick,
                )
            }
            2 -> {
                GifPromptViewHolder(
                    EditProfileGifPromptBinding.inflate(layoutInflater, parent, false),
                    onRemovePromptClick,
                )
            }
            else -> {
                // Every audio row gets the adapter's single player and is recorded so that release
                // can cancel its progress loop.
                AudioPromptViewHolder(
                    EditProfileAudioPromptBinding.inflate(layoutInflater, parent, false),
                    onRemovePromptClick,
                    onPausePlayBtnClick,
                    mediaPlayer
                ).also { audioHolders += it }
            }
        }
    }

    companion object {
        /**
         * Keys for the Bundle that updateAudioPrompt builds and the payload onBindViewHolder reads
         * back.
         */
        private const val PROMPT_ID = "promptId"
        private const val IS_PLAYING = "isPlaying"
        private const val AUDIO_URL = "audioUrl"
        /**
         * Values of PromptItem.type; getItemViewType maps them to view types.
         */
        const val TYPE_ADD_PROMPT = "addPrompt"
        const val TYPE_TEXT_PROMPT = "textPrompt"
        const val TYPE_GIF_PROMPT = "gifPrompt"
        const val TYPE_AUDIO_PROMPT = "audioPrompt"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PromptViewHolder
        // Full bind; each holder casts the item to the class its row needs.
        holder.bind(items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (holder) {
                is AudioPromptViewHolder -> {
                    // Only the latest payload is read, and only audio rows react; other rows ignore
                    // payload updates.
                    val bundle = payloads.last() as Bundle
                    logcat("bundle=${bundle}", "fdsdfsdfsdf")
                    // A missing IS_PLAYING key reads as false, which takes the pause branch.
                    holder.bind(bundle.getString(PROMPT_ID), bundle.getBoolean(IS_PLAYING), bundle.getString(AUDIO_URL))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than the three named ones, not only TYPE_AUDIO_PROMPT, becomes an audio
        // row, whose bind requires an AudioPromptItem.
        return when(items[position].type) {
            TYPE_ADD_PROMPT -> 0
            TYPE_TEXT_PROMPT -> 1
            TYPE_GIF_PROMPT -> 2
            else -> 3
        }
    }

    /* Replaces the prompt list and notifies the change as an insertion,
    * an update of the changed positions, or removals.
    * */
    fun insertOrDeletePrompt(
        newPrompts: List<PromptItem>,
    ) {
        val oldPrompts = items
        items = newPrompts
        when {
            // A longer list is treated as one item appended at the end; for example, going from 3
            // to 4 items notifies an insertion at position 3.
            newPrompts.size > oldPrompts.size -> {
                // Add
                notifyItemInserted(newPrompts.lastIndex)
            }
            newPrompts.size == oldPrompts.size -> {
                // Update
                var index = 0
                // Example: old [A, B, C] and new [A, X, C] stop at index 1 and notify positions 1
                // and 2, so every row after the first difference rebinds.
                while (index < oldPrompts.size && oldPrompts[index] == newPrompts[index]) {
                    index++
                }
                for (i in index until oldPrompts.size) {
                    notifyItemChanged(i)
                }
            }
            else -> {
                // Delete
                for (i in 0 until oldPrompts.size) {
                    try {
                        // Only the first mismatch is notified. Example: old [A, B, C], new [A, C]:
                        // at index 1, B differs from C and is absent from the new list, so
                        // position 1 is removed.
                        if (oldPrompts[i] != newPrompts[i]) {
                            notifyItemRemoved(
                                if (newPrompts.contains(oldPrompts[i]))
                                    i + 1
                                else i
                            )
                            break
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        notifyItemRemoved(oldPrompts.size)
                    }
                }
            }
        }
    }

    private val mediaPlayer = CustomMediaPlayer()
    private val audioHolders = mutableListOf<AudioPromptViewHolder>()

    /**
     * Frees the shared player when the screen is destroyed; nothing plays after this. The rows'
     * progress loops read the player on another thread, so they are ended before the release.
     */
    fun release() = runBlocking {
        audioHolders.forEach { it.mediaPlayerJob?.cancelAndJoin() }
        mediaPlayer.release()
    }

    fun updateAudioPrompt(promptId:String?, isPlaying:Boolean, audioUrl:String?) {
        val bundle = Bundle()
        bundle.putString(PROMPT_ID, promptId)
        bundle.putBoolean(IS_PLAYING, isPlaying)
        bundle.putString(AUDIO_URL, audioUrl)
        // Non-audio rows map to an empty id so that positions in this list match adapter
        // positions.
        val promptsIds = items.map {
            when(it) {
                is AudioPromptItem -> {
                    it.prompt.id
                }
                else -> ""
            } }

        // Only the first row with this id is updated.
        val index = promptsIds.indexOf(promptId)
        if(index != -1) {
            (items[index] as AudioPromptItem).isPlaying = isPlaying
            if(isPlaying)
            currentPlayingIndex = index
            // While the row is bound, passing the Bundle as payload routes it to the
            // three-argument bind instead of a full rebind.
            notifyItemChanged(index, bundle)
        }
    }
}
