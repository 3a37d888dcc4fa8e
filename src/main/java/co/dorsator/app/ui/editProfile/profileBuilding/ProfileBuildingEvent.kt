/*
 * Sealed event type for the profile-building screen; it declares no members itself.
 */
package co.dorsator.app.ui.editProfile.profileBuilding

import co.dorsator.app.base.BaseEvent

sealed class ProfileBuildingEvent : BaseEvent {

}
