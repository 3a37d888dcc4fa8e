/*
 * Holds the state for the answer-type screen. init takes the prompt and a list of accepted answer
 * type codes and fills LiveData for the prompt text and for each button's icon, label and
 * visibility, which are exposed to the data-bound layout. A button press indexes the same list to
 * choose which editor event to post, carrying the prompt id and text. init must run before any
 * press, because acceptedAnswerTypes is lateinit.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.logcat

class SelectPromptAnswerTypeViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<SelectPromptAnswerTypeEvent>() {

    /**
     * Null until init runs; openAnswerScreen checks both before posting an editor event.
     */
    private var promptId: String? = null
    private var prompt: String? = null

    private val _promptText = MutableLiveData<String>()
    val promptText: LiveData<String> = _promptText

    private val _answerType1Drawable = MutableLiveData<Int>()
    val answerType1Drawable: LiveData<Int> = _answerType1Drawable

    private val _answerType1Text = MutableLiveData<String>()
    val answerType1Text: LiveData<String> = _answerType1Text


    private val _answerType2Visibility = MutableLiveData<Int>()
    val answerType2Visibility: LiveData<Int> = _answerType2Visibility

    private val _answerType2Drawable = MutableLiveData<Int>()
    val answerType2Drawable: LiveData<Int> = _answerType2Drawable

    private val _answerType2Text = MutableLiveData<String>()
    val answerType2Text: LiveData<String> = _answerType2Text


    private val _answerType3Visibility = MutableLiveData<Int>()
    val answerType3Visibility: LiveData<Int> = _answerType3Visibility

    private val _answerType3Drawable = MutableLiveData<Int>()
    val answerType3Drawable: LiveData<Int> = _answerType3Drawable

    private val _answerType3Text = MutableLiveData<String>()
    val answerType3Text: LiveData<String> = _answerType3Text

    // Answer types: 0 = text, 1 = gif, anything else = voice note
    private lateinit var acceptedAnswerTypes: List<Int>

    /**
     * buttonNumber is used as-is as an index into acceptedAnswerTypes, so a value at or beyond its
     * size throws.
     */
    fun onAnswerButtonPressed(buttonNumber: Int) {
        openAnswerScreen(buttonNumber)
    }

    fun onBackPressed() {
        postEvent(SelectPromptAnswerTypeEvent.GoBack)
    }

    private fun openAnswerScreen(buttonNumber: Int) {
        // Copied into locals so the null checks can smart-cast; mutable properties cannot be
        // smart-cast directly.
        val promptId = promptId
        val prompt = prompt
        if (promptId != null && prompt != null) {
            // For example, with acceptedAnswerTypes = [2, 0], buttonNumber 1 reads 0 and opens the
            // text editor, while buttonNumber 0 reads 2 and falls to the voice-note branch.
            when (acceptedAnswerTypes[buttonNumber]) {
                0 -> postEvent(
                    SelectPromptAnswerTypeEvent.OpenWriteAnswer(promptId, prompt)
                )
                1 -> postEvent(
                    SelectPromptAnswerTypeEvent.OpenAddGif(promptId, prompt)
                )
                else -> postEvent(
                    SelectPromptAnswerTypeEvent.OpenRecordVoiceNote(promptId, prompt)
                )
            }
        } else {
            onError("prompt vals not initialized")
        }
    }

    /**
     * The toast shows a generic string rather than message, and the screen then closes; message
     * only reaches the log.
     */
    private fun onError(message: String) {
        postEvent(SelectPromptAnswerTypeEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
        postEvent(SelectPromptAnswerTypeEvent.GoBack)
        logcat("error=$message", "selectPromptType")
    }

    /**
     * Reads acceptedAnswerTypes[0] unconditionally, so the list must not be empty. postValue hands
     * values to the main thread later, so observers receive them asynchronously.
     */
    fun init(promptId: String, prompt: String, acceptedAnswerTypes: List<Int>) {
        this.promptId = promptId
        this.prompt = prompt
        this.acceptedAnswerTypes = acceptedAnswerTypes
        _promptText.postValue(prompt)
        // The second button shows for two or more types, the third only for exactly three. A
        // four-item list therefore shows just two buttons.
        _answerType2Visibility.postValue(
            if (acceptedAnswerTypes.size >= 2) View.VISIBLE else View.GONE
        )
        _answerType3Visibility.postValue(
            if (acceptedAnswerTypes.size == 3) View.VISIBLE else View.GONE
        )
        // Each slot maps codes the same way openAnswerScreen does: code 1 gives ic_add_gif with
        // add_a_gif, and any code other than 0 or 1 gives the mic icon and the voice-note label.
        _answerType1Drawable.postValue(
            when (acceptedAnswerTypes[0]) {
                0 -> R.drawable.ic_edit_text
                1 -> R.drawable.ic_add_gif
                else -> R.drawable.ic_mic_new
            }
        )
        _answerType1Text.postValue(
            resourceProvider.getString(
            when (acceptedAnswerTypes[0]) {
                0 -> R.string.write_an_answer
                1 -> R.string.add_a_gif
                else -> R.string.record_a_voice_note
            }
        ))
        // Slot-two values are posted only when that button is visible; otherwise its LiveData
        // keeps no value.
        if (acceptedAnswerTypes.size >= 2) {
            _answerType2Drawable.postValue(
                when (acceptedAnswerTypes[1]) {
                    0 -> R.drawable.ic_edit_text
                    1 -> R.drawable.ic_add_gif
                    else -> R.drawable.ic_mic_new
                }
            )
            _answerType2Text.postValue(
                resourceProvider.getString(
                    when (acceptedAnswerTypes[1]) {
                        0 -> R.string.write_an_answer
                        1 -> R.string.add_a_gif
                        else -> R.string.record_a_voice_note
                    }
                )
            )
        }
        if (acceptedAnswerTypes.size == 3) {
            _answerType3Drawable.postValue(
                when (acceptedAnswerTypes[2]) {
                    0 -> R.drawable.ic_edit_text
                    1 -> R.drawable.ic_add_gif
                    else -> R.drawable.ic_mic_new
                }
            )
            _answerType3Text.postValue(
                resourceProvider.getString(
                    when (acceptedAnswerTypes[2]) {
                        0 -> R.string.write_an_answer
                        1 -> R.string.add_a_gif
                        else -> R.string.record_a_voice_note
                    }
                )
            )
        }
    }
}
