/*
 * The two one-off events the onboarding view model posts: skip or start profile building.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.onboarding

import co.dorsator.app.base.BaseEvent

sealed class ProfileBuildingOnboardingEvent : BaseEvent {
    object SkipProfileBuilder : ProfileBuildingOnboardingEvent()
    object StartProfileBuilding : ProfileBuildingOnboardingEvent()
}
