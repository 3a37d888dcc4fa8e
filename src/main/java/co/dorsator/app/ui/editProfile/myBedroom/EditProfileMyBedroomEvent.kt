/*
 * Two navigation requests the view model posts and the fragment handles.
 */
package co.dorsator.app.ui.editProfile.myBedroom

import co.dorsator.app.base.BaseEvent

sealed class EditProfileMyBedroomEvent: BaseEvent {
    object OpenMyBedroom: EditProfileMyBedroomEvent()
    object OpenHosting: EditProfileMyBedroomEvent()
}
