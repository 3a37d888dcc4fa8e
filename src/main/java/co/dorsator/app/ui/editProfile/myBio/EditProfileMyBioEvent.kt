/*
 * Declares the one event the my-bio view model sends its fragment, asking it to open the bio
 * editor.
 */
package co.dorsator.app.ui.editProfile.myBio

import co.dorsator.app.base.BaseEvent

sealed class EditProfileMyBioEvent : BaseEvent {

    data object EditBio : EditProfileMyBioEvent()

}
