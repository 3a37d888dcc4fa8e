package co.dorsator.app.ui.profileBottomSheet

import android.view.View

import co.dorsator.app.R
import co.dorsator.app.util.CustomMediaPlayer

import com.masoudss.lib.WaveformSeekBar

import kotlinx.coroutines.delay

// Polls playback every 50 ms and mirrors it on the waveform until the end is reached
suspend fun updateAudioPromptProgress(
    mediaPlayer: CustomMediaPlayer,
    infoView: View
) {
    // The seek bar is looked up on every tick, so infoView must stay inflated while this runs.
    while (mediaPlayer.currentPosition != mediaPlayer.duration) {
        delay(50)
        infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).apply {
            // Converting to Float before dividing keeps the fraction: at 1500 ms of a 6000 ms
            // clip, progress is 1500f / 6000 * 100 = 25.
            progress = mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration * 100.0F
        }
    }
}
