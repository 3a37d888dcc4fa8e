/*
 * Screen-level view model bound to the hidden-contacts layout, typed to HiddenContactsEvent
 * through BaseViewModel.
 */
package co.dorsator.app.ui.hideContacts.hiddenContacts

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.data.models.Contact

class HiddenContactsViewModel : BaseViewModel<HiddenContactsEvent>() {
    fun unhideContact(contact: Contact) {
    }
}
