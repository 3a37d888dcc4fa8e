/*
 * Holds the bedroom screen's state: whether the user's bedroom has any content, and the label for
 * their hosting choice. A preferences listener registered in init and removed in onCleared
 * refreshes both when key spme changes. Clicks become navigation events.
 */
package co.dorsator.app.ui.editProfile.myBedroom

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider

class EditProfileMyBedroomViewModel(resourceProvider: ResourceProvider): BaseViewModel<EditProfileMyBedroomEvent>() {

    /**
     * Kept in a field because SharedPreferences holds listeners weakly, so an inline lambda could
     * be garbage collected.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        when(s) {
            "spme" -> {
                checkIsBedroomComplete()
                // user.hosting indexes hosting_options directly, so it must be within that array's
                // range.
                _hostingText.postValue(resourceProvider.getStringArray(R.array.hosting_options)[user.hosting])
            }
        }
    }
    private val _bedroomComplete = MutableLiveData<Boolean>()
    val bedroomComplete: LiveData<Boolean> = _bedroomComplete

    private val _hostingText = MutableLiveData(resourceProvider.getStringArray(R.array.hosting_options)[user.hosting])
    val hostingText: LiveData<String> = _hostingText

    init {
        checkIsBedroomComplete()

        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    override fun onCleared() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }

    fun onUpdateMyBedroomClick() {
        postEvent(EditProfileMyBedroomEvent.OpenMyBedroom)
    }

    fun onHostingClick() {
        postEvent(EditProfileMyBedroomEvent.OpenHosting)
    }

    private fun checkIsBedroomComplete() {
        updateUser()

        // Complete means that any of the three lists on bedroom2 is non-empty; a null bedroom2
        // counts as incomplete.
        _bedroomComplete.postValue(
            user.bedroom2?.let {
                it.intoNotEmpty() || it.openToNotEmpty() || it.notIntoNotEmpty()
            } ?: false
        )
    }
}
