/*
 * Backs the onboarding screen. Its button handlers post navigation events for the fragment, and a
 * profile-building signal drives a visibility value.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.setHasSeenEditBedroomOnboarding

class EditBedroomOnboardingViewModel : BaseViewModel<EditBedroomOnboardingEvent>() {

    /**
     * Carries no data: posting Unit is the signal that the screen is in profile building, which
     * maps to View.VISIBLE, with View.GONE as the default.
     */
    private val _isProfileBuilding = MutableLiveData<Unit>()
    private val profileBuildingVisibility: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(View.GONE) {
            View.VISIBLE
        }

    init {
        // Runs once per view model instance, when it is created, before any button press.
        getSharedPrefs().setHasSeenEditBedroomOnboarding()
    }

    fun getProfileBuildingVisibility() = profileBuildingVisibility

    fun onBackPressed() {
        postEvent(EditBedroomOnboardingEvent.GoBack)
    }

    fun onGetStartedPressed() {
        postEvent(EditBedroomOnboardingEvent.OpenBedroom)
    }

    fun onDoThisLaterPressed() {
        postEvent(EditBedroomOnboardingEvent.OpenLinkWithHud)
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
    }
}
