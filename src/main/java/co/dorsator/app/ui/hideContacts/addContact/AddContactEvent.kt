/*
 * Events the add-contact view model posts to its fragment: validation errors, navigation, toasts,
 * and the done-button signal.
 */
package co.dorsator.app.ui.hideContacts.addContact

import co.dorsator.app.base.BaseEvent

sealed class AddContactEvent : BaseEvent {
    object NoName: AddContactEvent()
    object BadName: AddContactEvent()
    object BadNumber: AddContactEvent()
    object GoBack: AddContactEvent()
    object DoneClicked: AddContactEvent()
    data class ShowToast(val message: String): AddContactEvent()
}
