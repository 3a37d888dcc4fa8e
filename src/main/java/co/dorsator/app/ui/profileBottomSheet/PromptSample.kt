/*
 * Loads an audio prompt's waveform into the view's seek bar from picURL with the prompt's answer
 * appended.
 */
package co.dorsator.app.ui.profileBottomSheet

import android.view.View
import co.dorsator.app.R
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.picURL
import com.masoudss.lib.WaveformSeekBar

internal suspend fun ProfileBottomSheetFragment.setPromptSample(
    infoView: View,
    prompt: DatingPrompt,
) {
    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt)
        .setSampleFrom(picURL + prompt.answer)
}
