/*
 * Backs a screen that attaches a chosen GIF to a dating prompt and saves it to the profile. The
 * view calls init with the prompt, opens a GIF picker through an event, and reports the pick
 * through onGifSelected, which swaps the add placeholder for the image and enables the save
 * button. Saving sends the user's existing prompts plus the new one to the API. On success it
 * writes the returned prompts into the stored user and closes the screen. Both init and
 * onGifSelected must run before saving, because the lateinit id and URL are read there.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt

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

class AddGifPromptViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<AddGifPromptEvent>() {
    private val _promptText = MutableLiveData<String>()
    val promptText: LiveData<String> = _promptText

    private val _gifUrl = MutableLiveData<String>()
    val gifUrl: LiveData<String> = _gifUrl

    private val _addToProfileBtnEnabled = MutableLiveData<Boolean>()
    val addToProfileBtnEnabled: LiveData<Boolean> = _addToProfileBtnEnabled

    private val _addGifLayoutVisibility = MutableLiveData<Int>()
    val addGifLayoutVisibility: LiveData<Int> = _addGifLayoutVisibility

    private val _gifImageViewVisibility = MutableLiveData<Int>()
    val gifImageViewVisibility: LiveData<Int> = _gifImageViewVisibility
        .mapWithDefault(View.GONE) { it.toInt() }

    private val _progressBarVisibility = MutableLiveData<Int>()
    val progressBarVisibility = _progressBarVisibility
        .mapWithDefault(View.GONE) { it.toInt() }

    /**
     * Set only by init and read by updatePrompts, so reading it before init throws.
     */
    private lateinit var promptId: String
    private lateinit var gifUrlStr: String

    fun onBackPressed() {
        postEvent(AddGifPromptEvent.GoBack)
    }

    fun onAddToProfilePressed() = updatePrompts()

    fun onAddGifPressed() {
        postEvent(AddGifPromptEvent.OpenGifsDialog)
    }

    /**
     * Stores the URL for the save request and also posts it so the view can show the GIF.
     */
    fun onGifSelected(gifUrl: String) {
        gifUrlStr = gifUrl
        _gifUrl.postValue(gifUrl)
        _addToProfileBtnEnabled.postValue(true)
        _addGifLayoutVisibility.postValue(View.GONE)
        _gifImageViewVisibility.postValue(View.VISIBLE)
    }

    /**
     * The handler sends any thrown exception, such as a failed network call, into onError, so the
     * loading state is undone just as for an API error.
     */
    private fun updatePrompts() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable.message.toString()) }) {
        toggleLoadingState(isLoading = true)

        // The endpoint receives the whole list, so earlier prompts are converted and kept. A user
        // with two prompts sends three, and a null list starts empty.
        val prevDatingPrompts = user.datingPrompts?.map { DatingPromptRequestObj.from(it) }?.toMutableList() ?: mutableListOf()
        val newDatingPrompt = DatingPromptRequestObj(promptId, 1, gifUrlStr, 1)
        prevDatingPrompts.add(newDatingPrompt)

        val result = apiContract.updateDatingPrompts(
            getAuthHeaders(),
            DatingPromptRequest(prevDatingPrompts, Locale.getDefault().toLanguageTag())
        )

        if (result.error == null) {
            // Store the updated profile with the prompts returned by the server
            val newUser = user.copy(datingPrompts = result.prompts)
            // The updated user is serialized to JSON under the "spme" key, replacing the earlier
            // stored copy.
            sharedPrefs.edit()
                .putString("spme", gson.toJson(newUser))
                .apply()

            postEvent(AddGifPromptEvent.ClosePrompts)
        } else {
            onError(result.error!!)
        }

    }

    /**
     * The button and spinner are always opposite: while loading, the button is disabled and the
     * progress bar is visible.
     */
    private fun toggleLoadingState(isLoading: Boolean) {
        _addToProfileBtnEnabled.postValue(!isLoading)
        _progressBarVisibility.postValue(if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun onError(error: String) {
        toggleLoadingState(isLoading = false)
        // The toast always shows the same generic string, and the actual error text goes only to
        // the log.
        postEvent(AddGifPromptEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
        logcat("error=$error", "addGifPrompt")
    }

    fun init(promptId: String, prompt: String) {
        this.promptId = promptId
        _promptText.postValue(prompt)
    }
}
