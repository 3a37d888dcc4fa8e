/*
 * Holds the app settings screen's state and turns its click callbacks into AppSettingsEvent posts
 * for the fragment to handle. On creation it reads the sound and unit preferences and posts them
 * into LiveData. The fragment writes unit choices straight to sharedPrefs, while the sound toggle
 * writes through onMuteSoundToggle.
 */
package co.dorsator.app.ui.dashboard.settings.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.util.extensions.getIsSoundMuted
import co.dorsator.app.util.extensions.getUseFeetMeasurement
import co.dorsator.app.util.extensions.getUseMilesMeasurement
import co.dorsator.app.util.extensions.setIsSoundMuted

class AppSettingsViewModel : BaseViewModel<AppSettingsEvent>() {
    private val _isSoundMuted = MutableLiveData<Boolean>()
    val isSoundMuted: LiveData<Boolean> = _isSoundMuted

    private val _heightSelectedSegmentIndex = MutableLiveData<Int>()
    val heightSelectedSegmentIndex: LiveData<Int> = _heightSelectedSegmentIndex

    private val _distanceSelectedSegmentIndex = MutableLiveData<Int>()
    val distanceSelectedSegmentIndex: LiveData<Int> = _distanceSelectedSegmentIndex

    init {
        // postValue sets each value later on the main thread, so value can still be null right
        // after construction.
        _isSoundMuted.postValue(sharedPrefs.getIsSoundMuted())
        // Segment 0 is the imperial unit, segment 1 the metric one
        _heightSelectedSegmentIndex.postValue(if (!sharedPrefs.getUseFeetMeasurement()) 1 else 0)
        _distanceSelectedSegmentIndex.postValue(if (!sharedPrefs.getUseMilesMeasurement()) 1 else 0)
    }

    fun onBackPressed() {
        postEvent(AppSettingsEvent.GoBack)
    }

    fun onLoginMethodsClick() {
        postEvent(AppSettingsEvent.OpenLoginMethods)
    }

    fun onDarkModeClick() {
        postEvent(AppSettingsEvent.OpenDarkMode)
    }

    fun onNotificationsClick() {
        postEvent(AppSettingsEvent.OpenNotificationCenter)
    }

    fun onIncognitoModeClick() {
        postEvent(AppSettingsEvent.OpenIncognitoMode)
    }

    fun onHideMyContactsClick() {
        postEvent(AppSettingsEvent.OpenHideMyContacts)
    }

    fun onBlockedProfilesClick() {
        postEvent(AppSettingsEvent.OpenBlockedProfiles)
    }

    /**
     * Only stores the preference: _isSoundMuted is not updated and keeps the value read at
     * creation.
     */
    fun onMuteSoundToggle(isChecked: Boolean) {
        sharedPrefs.setIsSoundMuted(isChecked)
    }
}
