/*
 * play builds the MediaPlayer and prepares it asynchronously; once prepared, it sizes the seek bar
 * to the duration and starts playback. onStarted then posts a ticker that copies the playback
 * position to the seek bar every 100 ms. Pause keeps the player for resuming, while completion,
 * errors, rebinding to another message and detaching all go through onStop. The listener hears
 * PLAY and PAUSE with the seek-bar position, never STOP.
 */
package co.dorsator.app.view.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import co.dorsator.app.databinding.AudioMessageViewBinding
import timber.log.Timber

/**
 * The player of a voice message in chat: play/pause buttons and a seek bar over a MediaPlayer
 * that streams the message's audio URL. The player is created on the first play and released by
 * onStop, so a recycled row holds no player until played again.
 */
class VoicePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class VoiceMsgState { PLAY, PAUSE, STOP }

    private val binding = AudioMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var url: String? = null
    private var uniqueId = 0L
    private var player: MediaPlayer? = null
    private var callback: ((VoiceMsgState, Int) -> Unit)? = null

    /** The current state; null until the message is first played. */
    var isVoiceMsgActivated: VoiceMsgState? = null
        private set

    /**
     * Reschedules itself only while the player reports playing, so it dies out on pause or
     * completion; a null player ends it too.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (p.isPlaying) {
                binding.seekBar.progress = p.currentPosition
                postDelayed(this, 100)
            }
        }
    }

    init {
        showPlaying(false)
        binding.pbPlay.visibility = GONE
        binding.progressBar.visibility = GONE
        binding.imgPlay.setOnClickListener { play() }
        binding.imgPause.setOnClickListener { onPause() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek; otherwise the ticker's own progress writes would seek the
                // player onto itself. Before the first play there is no player, so drags just move
                // the bar.
                if (fromUser) player?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /** Binds the message; a different message stops whatever this view was playing. */
    fun setAudio(url: String, uniqueId: Long) {
        // The same message again, as when a list row is rebound, keeps the current playback.
        if (this.url == url && this.uniqueId == uniqueId) return
        onStop()
        this.url = url
        this.uniqueId = uniqueId
    }

    fun setVoiceMessageCallbackListener(listener: (VoiceMsgState, Int) -> Unit) {
        callback = listener
    }

    fun setAltPlayButtonColor(color: Int) {
        binding.imgPlay.setColorFilter(color)
        binding.imgPause.setColorFilter(color)
    }

    fun setVoiceMessageColor(color: Int) {
        binding.seekBar.progressTintList = ColorStateList.valueOf(color)
        binding.seekBar.thumbTintList = ColorStateList.valueOf(color)
    }

    private fun play() {
        val source = url ?: return
        val current = player
        if (current != null) {
            current.start()
            onStarted()
            return
        }
        val created = MediaPlayer()
        // Stored before preparing, so onStop can release it while preparation is still pending.
        player = created
        binding.pbPlay.visibility = VISIBLE
        try {
            created.setDataSource(source)
            created.setOnPreparedListener {
                binding.pbPlay.visibility = GONE
                // Duration and currentPosition are both in milliseconds, so seek-bar progress is a
                // position in ms.
                binding.seekBar.max = it.duration
                it.start()
                onStarted()
            }
            // Completion releases the player, so the next play starts a fresh one from the
            // beginning.
            created.setOnCompletionListener { onStop() }
            created.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e, "Cannot play voice message $uniqueId")
            onStop()
        }
    }

    private fun onStarted() {
        isVoiceMsgActivated = VoiceMsgState.PLAY
        showPlaying(true)
        post(progressTicker)
        callback?.invoke(VoiceMsgState.PLAY, binding.seekBar.progress)
    }

    fun onPause() {
        // Only a playing player is paused, but state, buttons and the callback change either way,
        // even with no player.
        player?.takeIf { it.isPlaying }?.pause()
        isVoiceMsgActivated = VoiceMsgState.PAUSE
        showPlaying(false)
        callback?.invoke(VoiceMsgState.PAUSE, binding.seekBar.progress)
    }

    fun onStop() {
        removeCallbacks(progressTicker)
        player?.release()
        player = null
        binding.pbPlay.visibility = GONE
        binding.seekBar.progress = 0
        // A never-played view stays null, so null keeps meaning never played.
        if (isVoiceMsgActivated != null) isVoiceMsgActivated = VoiceMsgState.STOP
        showPlaying(false)
    }

    private fun showPlaying(playing: Boolean) {
        binding.imgPlay.visibility = if (playing) GONE else VISIBLE
        binding.imgPause.visibility = if (playing) VISIBLE else GONE
    }

    override fun onDetachedFromWindow() {
        onStop()
        super.onDetachedFromWindow()
    }
}
