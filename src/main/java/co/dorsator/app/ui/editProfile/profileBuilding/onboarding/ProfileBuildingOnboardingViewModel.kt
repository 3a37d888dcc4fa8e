/*
 * Creating this view model alone records the onboarding as seen, through
 * setHasSeenEditBedroomOnboarding; its two handlers only post the matching events for the
 * fragment.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.onboarding

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.util.extensions.setHasSeenEditBedroomOnboarding

class ProfileBuildingOnboardingViewModel : BaseViewModel<ProfileBuildingOnboardingEvent>() {
    init {
        sharedPrefs.setHasSeenEditBedroomOnboarding()
    }

    fun onSkipProfileBuilder() {
        postEvent(ProfileBuildingOnboardingEvent.SkipProfileBuilder)
    }

    fun onGetStartedPressed() {
        postEvent(ProfileBuildingOnboardingEvent.StartProfileBuilding)
    }
}
