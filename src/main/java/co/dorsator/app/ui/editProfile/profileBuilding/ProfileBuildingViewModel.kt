/*
 * Exposes one action, which records in shared preferences that the profile-building onboarding has
 * been seen.
 */
package co.dorsator.app.ui.editProfile.profileBuilding

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.util.extensions.setHasSeenProfileBuildingOnboarding

class ProfileBuildingViewModel : BaseViewModel<ProfileBuildingEvent>() {

    fun setHasSeenProfileBuildingOnboarding() {
        sharedPrefs.setHasSeenProfileBuildingOnboarding()
    }

}
