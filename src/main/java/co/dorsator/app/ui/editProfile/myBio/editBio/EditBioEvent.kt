/*
 * Events from bio editing: going back with a changed flag, submitting text, error, skipping.
 */
package co.dorsator.app.ui.editProfile.myBio.editBio

import co.dorsator.app.base.BaseEvent

sealed class EditBioEvent : BaseEvent {

    data class GoBack(val hasBioChanged: Boolean) : EditBioEvent()
    data class SubmitBio(val bio: String) : EditBioEvent()
    data object OnError : EditBioEvent()
    data object Skip : EditBioEvent()
}
