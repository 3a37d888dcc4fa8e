/*
 * Tracks the typed bio and exposes LiveData to the layout: whether next is enabled, and a
 * formatted remaining-characters string counting down from 150. Button presses post events that
 * carry the current bio, and the fragment handles them.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.addBio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault

class ProfileBuildingAddBioViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel<ProfileBuildingAddBioEvent>() {

    private var bio = ""

    private val _charactersRemaining: MutableLiveData<Int> = MutableLiveData()
    /**
     * Until the first text change, the default text reports 150 remaining.
     */
    val charactersRemainingText = _charactersRemaining.mapWithDefault(
        resourceProvider.getString(R.string.characters_remaining, 150)
    ) {
        resourceProvider.getString(R.string.characters_remaining, it)
    }

    private val _nextBtnEnabled = MutableLiveData<Boolean>()
    val nextBtnEnabled: LiveData<Boolean> = _nextBtnEnabled

    fun onNextPressed(skipped: Boolean) {
        // Sends the bio last stored by onTextChanged, or an empty string if nothing was typed.
        postEvent(ProfileBuildingAddBioEvent.GoToNext(bio, skipped))
    }

    fun onBackPressed() {
        postEvent(ProfileBuildingAddBioEvent.GoToPrevious)
    }

    fun onTextChanged(s: CharSequence) {
        // Trimming makes the count and the enabled state ignore surrounding whitespace; for
        // example, "  hi " counts as 2 characters, leaving 148.
        bio = s.toString().trim()
        _nextBtnEnabled.postValue(bio.isNotEmpty())
        _charactersRemaining.postValue(150 - bio.length)
    }
}
