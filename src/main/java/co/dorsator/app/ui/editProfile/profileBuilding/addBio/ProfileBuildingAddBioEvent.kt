/*
 * Events posted by the bio step's view model: GoToNext carries the bio and skip flag, and
 * GoToPrevious steps back.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.addBio

import co.dorsator.app.base.BaseEvent

sealed class ProfileBuildingAddBioEvent : BaseEvent {
    data class GoToNext(
        val bio: String,
        val skipped: Boolean
    ) : ProfileBuildingAddBioEvent()

    object GoToPrevious : ProfileBuildingAddBioEvent()
}
