/*
 * Loads the dating prompts once when the view model is created and keeps only those the user has
 * not answered. The kept list goes to the screen in an InitPrompts event, after which the progress
 * bar is hidden and the prompt list is shown. A thrown exception, or a response with no prompts
 * but an error, goes through onError. onError shows a fixed toast, sends the user back and logs
 * the message.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.data.models.myprofile.DatingPromptResponse
import co.dorsator.app.logcat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SelectPromptViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<SelectPromptEvent>() {

    private val _progressBarVisibility = MutableLiveData<Int>()
    val progressBarVisibility: LiveData<Int>
        get() = _progressBarVisibility

    private val _promptsVisibility = MutableLiveData<Int>()
    val promptsVisibility: LiveData<Int>
        get() = _promptsVisibility

    init {
        getProfilePrompts()
    }

    fun onBackPressed() {
        postEvent(SelectPromptEvent.GoBack)
    }

    private fun getProfilePrompts() {
        // throwable.message can be null, and toString then turns it into the text "null" rather
        // than failing.
        val handle = CoroutineExceptionHandler {
                _: CoroutineContext, throwable: Throwable -> onError(throwable.message.toString())
        }
        viewModelScope.launch(handle) {
            val response: DatingPromptResponse = apiContract.getDatingPrompts(getAuthHeaders())
            response.prompts?.let {
                // Only offer prompts the user hasn't answered yet
                val listOfOriginalPrompts = arrayListOf<DatingPrompt>()
                // If user.datingPrompts is null, the comparison with true is false, so every
                // prompt is kept. For example, answered ids 3 and 5 against fetched ids 1, 3, 5
                // and 7 leave 1 and 7.
                it.forEach { prompt ->
                    val isPromptUsed = user.datingPrompts?.map { datingPrompt -> datingPrompt.id }
                        ?.contains(prompt.id) == true
                    if (!isPromptUsed) {
                        listOfOriginalPrompts.add(prompt)
                    }
                }
                postEvent(SelectPromptEvent.InitPrompts(listOfOriginalPrompts))
                _progressBarVisibility.postValue(View.GONE)
                _promptsVisibility.postValue(View.VISIBLE)
            } ?: response.error?.let { onError(it) }
        }
    }

    private fun onError(message: String) {
        // The toast always shows the generic string resource; the real message only reaches the
        // log.
        postEvent(SelectPromptEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
        postEvent(SelectPromptEvent.GoBack)
        logcat("error=$message", tag = "getDatingPrompts")
    }
}
