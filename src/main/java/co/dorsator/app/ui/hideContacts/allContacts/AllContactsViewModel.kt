/*
 * Tracks which contacts the user has selected and derives the hide button's label and visibility
 * from that selection. Every toggle in onContactClicked updates two LiveData sources, and the
 * mapped LiveData values are bound to the layout.
 */
package co.dorsator.app.ui.hideContacts.allContacts

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.models.Contact

class AllContactsViewModel : BaseViewModel<AllContactsEvent>() {

    val selectedContacts = mutableListOf<Contact>()
    private val _selectedContactsSize = MutableLiveData<Int>()
    /**
     * Exactly one selected contact gives the singular label, while 0 or 2 or more give the plural
     * title. Before the first click, the default is the singular label.
     */
    val hideButtonText: LiveData<Int> = _selectedContactsSize.mapWithDefault(R.string.hide_contact) {
        when (it) {
            1 -> R.string.hide_contact
            else -> R.string.hide_my_contacts_fragment_title
        }
    }

    private val _selectedContactsEmpty = MutableLiveData<Boolean>()
    /**
     * Stays GONE until the first click, and after that it is hidden whenever the selection is
     * empty.
     */
    val hideContactsButtonVisibility: LiveData<Int> = _selectedContactsEmpty.mapWithDefault(View.GONE) {
        when (it) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    fun onContactClicked(contact: Contact) {
        // The toggle depends on Contact equality, so a second click on an equal contact removes it
        // again.
        if (selectedContacts.contains(contact)) {
            selectedContacts.remove(contact)
        } else {
            selectedContacts.add(contact)
        }
        // postValue delivers both updates to observers later on the main thread, after the list
        // has already changed.
        _selectedContactsEmpty.postValue(selectedContacts.isEmpty())
        _selectedContactsSize.postValue(selectedContacts.size)
    }
}
