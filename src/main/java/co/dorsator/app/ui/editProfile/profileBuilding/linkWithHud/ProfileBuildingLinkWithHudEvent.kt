/*
 * Events that the link step's view model posts and its fragment handles: two account-link actions
 * and two navigation steps.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud

import co.dorsator.app.base.BaseEvent

sealed class ProfileBuildingLinkWithHudEvent : BaseEvent {
    object OpenInstagram : ProfileBuildingLinkWithHudEvent()
    object OpenSpotify : ProfileBuildingLinkWithHudEvent()
    object GoToNext : ProfileBuildingLinkWithHudEvent()
    object GoToPrevious : ProfileBuildingLinkWithHudEvent()
}
