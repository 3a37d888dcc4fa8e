/*
 * Keeps the prompt-editing screen in step with the stored user. initPrompts sets promptsComplete
 * and posts LoadPrompts from getUser(). removePrompt sends the remaining prompts to the server
 * and, on success, writes the updated user under the "spme" preferences key. spListener watches
 * that key and re-runs initPrompts, so the screen refreshes from the stored user rather than from
 * the response.
 */
package co.dorsator.app.ui.editProfile.profilePrompts

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.myprofile.DatingPromptRequest
import co.dorsator.app.data.models.myprofile.DatingPromptRequestObj
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditProfilePromptsViewModel(private val apiContract: ApiContract, private val resourceProvider: ResourceProvider) : BaseViewModel<EditProfilePromptsEvent>() {

    /**
     * Reacts only to the "spme" key, and calls updateUser before initPrompts, which reads
     * getUser().
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "spme") {
            updateUser()
            initPrompts()
        }
    }

    private val _promptsComplete = MutableLiveData<Boolean>()
    val promptsComplete: LiveData<Boolean>
        get() = _promptsComplete

    init {
        initPrompts()
        getSharedPrefs()
            .registerOnSharedPreferenceChangeListener(spListener)
    }

    private fun initPrompts() {
        // Null and empty prompt lists both give false, so this is true only with at least one
        // prompt.
        _promptsComplete.postValue(!getUser().datingPrompts.isNullOrEmpty())
        this.postEvent(EditProfilePromptsEvent.LoadPrompts(getUser().datingPrompts))
    }

    fun removePrompt(id: String): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            onError()
        }) {
            // A null prompt list becomes an empty list, so the request then carries no prompts.
            val currentPrompts = getUser()
                .datingPrompts?.map {
                    DatingPromptRequestObj.from(it)
                }?.toMutableList() ?: mutableListOf()

            // If no prompt has the given id, the filter keeps every prompt and the unchanged list
            // is still sent.
            currentPrompts.filter { it.id != id }.toMutableList().let {
                val request = DatingPromptRequest(
                    it,
                    Locale.getDefault().toLanguageTag()
                )
                val result = apiContract.updateDatingPrompts(
                    getAuthHeaders(),
                    request
                )

                // A server error arrives in result.error, and a thrown exception reaches the
                // handler above; both end in onError.
                if (result.error == null) {
                    getSharedPrefs().edit()
                        .putString("spme", getGson().toJson(getUser().copy(datingPrompts = result.prompts))).apply()
                } else {
                    onError()
                }
            }
        }
    }

    private fun onError() {
        postEvent(EditProfilePromptsEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
    }

    /**
     * Unregistering stops spListener from calling updateUser and initPrompts after this view model
     * is cleared.
     */
    override fun onCleared() {
        getSharedPrefs()
            .unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }
}
