/*
 * Backs the screen where the user writes a text answer to one dating prompt and submits it. init
 * must run first: it stores the prompt id and shows the prompt text. onTextChanged must run before
 * submitting, because it sets the lateinit answer that the submit coroutine reads. Submitting
 * appends the new answer to the user's existing prompts and sends the whole list to the API. On
 * success it caches the updated profile and posts ClosePrompts; API errors and thrown exceptions
 * both end in a generic toast and a log line.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.myprofile.DatingPromptRequest
import co.dorsator.app.data.models.myprofile.DatingPromptRequestObj
import co.dorsator.app.logcat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class AddTextPromptViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<AddTextPromptEvent>() {

    private val _promptText = MutableLiveData<String>()
    val promptText: LiveData<String> = _promptText

    private val _addToProfileBtnEnabled = MutableLiveData<Boolean>()
    val addToProfileBtnEnabled: LiveData<Boolean> = _addToProfileBtnEnabled

    private val _charactersRemaining = MutableLiveData<Int>()
    /**
     * Before any typing the text shows the full MAX_CHARS allowance; after that it follows each
     * posted remaining count.
     */
    val charactersRemainingText: LiveData<String> =
        _charactersRemaining.mapWithDefault(resourceProvider.getString(R.string.characters_remaining, MAX_CHARS)) {
            resourceProvider.getString(R.string.characters_remaining, it)
        }

    private val _progressBarVisibility = MutableLiveData<Int>()
    val progressBarVisibility: LiveData<Int> = _progressBarVisibility.mapWithDefault(View.GONE) { it!! }

    private lateinit var promptAnswer: String

    private lateinit var promptId: String

    fun onBackPressed() {
        postEvent(AddTextPromptEvent.GoBack)
    }

    fun onAddToProfilePressed(): Job = updatePrompts()

    fun onTextChanged(answer: CharSequence) {
        promptAnswer = answer.toString()
        // The count can go negative: a 160-character answer posts -10.
        _charactersRemaining.postValue(MAX_CHARS - answer.length)
        // Enabled only for answers of 1 to 150 characters.
        _addToProfileBtnEnabled.postValue(answer.isNotEmpty() && answer.length <= MAX_CHARS)
    }

    private fun updatePrompts(): Job {
        // Sends exceptions thrown inside the coroutine to the same onError path as an API error
        // result.
        val defaultExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onError(throwable.message.toString())
        }
        return viewModelScope.launch(defaultExceptionHandler) {
            toggleLoadingState(true)
            // Keeps the user's existing prompts and adds the new answer to them. A null prompt
            // list starts an empty one.
            val myPrompts = user.datingPrompts?.map { DatingPromptRequestObj.from(it) }?.toMutableList() ?: mutableListOf()

            myPrompts.add(
                DatingPromptRequestObj(
                    id = promptId,
                    selected = 1,
                    answer = promptAnswer,
                    answerType = 0
                )
            )

            val result = apiContract.updateDatingPrompts(
                authHeaders,
                DatingPromptRequest(
                    prompts = myPrompts,
                    language = Locale.getDefault().toLanguageTag()
                )
            )
            // A null error is treated as success.
            if (result.error == null) {
                // Cache the profile with the updated prompts
                sharedPrefs.edit()
                    .putString("spme", gson.toJson(user.copy(
                        datingPrompts = result.prompts
                    ))).apply()
                postEvent(AddTextPromptEvent.ClosePrompts)
            } else {
                onError(result.error)
            }
            // Re-enables the button after an error result as well as after success.
            toggleLoadingState(false)
        }
    }

    private fun toggleLoadingState(isLoading: Boolean) {
        // The button stays disabled while a request is in flight, so repeated taps cannot start a
        // second update.
        _addToProfileBtnEnabled.postValue(!isLoading)
        _progressBarVisibility.postValue(if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun onError(message: String?) {
        // The user sees only a generic message. The real error text goes to the log.
        postEvent(AddTextPromptEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
        "error=$message".logcat("addTextPrompt")
    }

    /**
     * promptId is lateinit, so this must be called before onAddToProfilePressed.
     */
    fun init(promptId: String, prompt: String) {
        this.promptId = promptId
        _promptText.postValue(prompt)
    }

    companion object {
        private const val MAX_CHARS = 150
    }
}
