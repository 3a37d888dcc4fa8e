/*
 * Drives the prompts step of profile building. It shows the next button only when the user has
 * prompts, posts events to load prompts and to navigate, and removes a prompt by sending the
 * remaining list to the API. A successful update writes the changed user as JSON under the "spme"
 * preferences key. The listener registered in init reacts to that key by calling updateUser and
 * then initPrompts, so the screen refreshes through preferences rather than directly from
 * removePrompt. The listener is unregistered in onCleared.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.addPrompts

import android.content.SharedPreferences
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
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsEvent.GoToNext
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsEvent.GoToPrevious
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsEvent.LoadPrompts
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsEvent.ShowToast
import co.dorsator.app.util.SafeLinearLayoutManager
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProfileBuildingAddPromptsViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel<ProfileBuildingAddPromptsEvent>() {
    /**
     * Assigned in init from the prompt count in _promptsSize.
     */
    val nextBtnVisibility: LiveData<Int>
    private val _promptsSize = MutableLiveData<Int>()
    /**
     * Kept in a field because SharedPreferences does not hold a strong reference to its listeners;
     * a lambda passed inline could be collected and stop firing.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "spme" -> {
                    updateUser()
                    initPrompts()
                }
            }
        }
    private val _layoutManager = MutableLiveData<SafeLinearLayoutManager>()
    val layoutManager: LiveData<SafeLinearLayoutManager> = _layoutManager


    init {
        // A count above zero maps to VISIBLE, otherwise GONE; for example 3 gives VISIBLE and 0
        // gives GONE. GONE is passed as the default.
        nextBtnVisibility =
            _promptsSize.mapWithDefault(View.GONE) { if (it > 0) View.VISIBLE else View.GONE }
        // The initial prompts are posted before the listener exists, so only later writes to
        // "spme" trigger a reload.
        initPrompts()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    fun onNextPressed(skipped: Boolean) {
        postEvent(GoToNext(skipped))
    }

    fun onBackPressed() {
        postEvent(GoToPrevious)
    }

    override fun onCleared() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }

    /**
     * Remove a previously added prompt
     * @param id to remove
     */
    fun removePrompt(id: String) =
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            onError()
        }) {
            // Starts from the current user's prompts, with null treated as an empty list. Every
            // entry with the given id is dropped, and an unknown id sends the list unchanged.
            val promptsList =
                (user.datingPrompts?.map {
                    DatingPromptRequestObj.from(it)
                } ?: emptyList()).toMutableList()
                    .filter { it.id != id }

            // The device locale is sent as a BCP 47 tag, such as "en-US".
            val response =
                apiContract.updateDatingPrompts(
                    authHeaders,
                    DatingPromptRequest(
                        promptsList
                            .toMutableList(),
                        Locale.getDefault()
                            .toLanguageTag()
                    )
                )


            // On success the server's returned prompts replace the local ones. The preferences
            // write fires spListener, which refreshes the count and the list. apply() saves
            // asynchronously.
            if (response.error == null) {
                // Save prompts
                sharedPrefs.edit().putString(
                    "spme",
                    gson.toJson(
                        user.copy(datingPrompts = response.prompts)
                    )
                ).apply()
            } else {
                // Emit error
                onError()
            }
        }

    private fun onError() {
        postEvent(ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
    }

    /**
     * Posts the count used for button visibility, then the prompt list itself, which may be null.
     */
    private fun initPrompts() {
        _promptsSize.postValue(user.datingPrompts?.size ?: 0)
        postEvent(LoadPrompts(user.datingPrompts))
    }
}
