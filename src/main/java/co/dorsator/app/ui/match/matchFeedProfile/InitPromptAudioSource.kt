/*
 * Loads waveform samples into the audio prompt bar inside the given info view, using a source
 * string made from picURL followed by the prompt's answer.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import android.view.View
import co.dorsator.app.R
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.picURL
import com.masoudss.lib.WaveformSeekBar

internal class InitPromptAudioSource(
    private val infoView: View,
    private val prompt: DatingPrompt
) {
    operator fun invoke() {
        // The bar is found at call time, so the info view must already contain wfsb_audio_prompt
        // when this runs.
        val audioView = infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt)
        audioView.setSampleFrom(picURL + prompt.answer)
    }
}
