/*
 * Keeps the audio prompt's waveform bar in step with a media player from inside a coroutine,
 * suspending between reads so the calling scope can cancel the loop at any delay.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import android.view.View
import co.dorsator.app.R
import co.dorsator.app.util.CustomMediaPlayer
import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.delay

internal class InitPromptProgressTracker(
    private val mediaPlayer: CustomMediaPlayer,
    private val infoView: View
) {
    // Polls the playback position every 50 ms and mirrors it on the waveform until playback ends.
    suspend operator fun invoke() {
        // A clip already at its end returns before the first delay and draws nothing, which also
        // covers a zero duration with position zero.
        if (mediaPlayer.currentPosition == mediaPlayer.duration) return

        delay(50L)
        while (true) {
            // Progress is a percentage, e.g. position 1500 of duration 6000 gives 25.0; the bar is
            // looked up again on every tick.
            val progress = mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration * 100.0f
            infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).apply {
                setProgress(progress)
            }
            if (mediaPlayer.currentPosition == mediaPlayer.duration) return
            delay(50L)
        }
    }
}
