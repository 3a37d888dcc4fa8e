/*
 * Loads the user's hidden contacts from the API, then reads the phone numbers stored on the device
 * and publishes only those that are not already hidden, sorted by name. getContactsData launches
 * fetchHiddenContacts, which stores the hidden list in both LiveData and hiddenContactsList before
 * calling getContactsList, because that method filters against the field. The search filters set
 * empty-result flags, and these are mapped to View visibility values. hideContacts and
 * deleteBlockedContacts send the selected contacts or ids to the API and then reload both lists,
 * posting loader events around each call.
 */
package co.dorsator.app.ui.hideContacts

import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.map
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.BlockContactsRequest
import co.dorsator.app.data.models.Contact
import co.dorsator.app.data.models.DeleteContactsRequest
import co.dorsator.app.data.models.SuccessErrorResponse
import co.dorsator.app.logcat
import java.util.Locale
import kotlinx.coroutines.launch

class HideContactsViewModel(private val apiContract: ApiContract, private val resourceProvider: ResourceProvider) :
    BaseViewModel<HideContactsEvent>() {
    private val _contacts = MutableLiveData<List<Contact>>()
    val contacts: LiveData<List<Contact>> = _contacts
    private val _hiddenContacts = MediatorLiveData<List<Contact>>()
    val hiddenContacts: LiveData<List<Contact>> = _hiddenContacts
    private val _allContactsSearchEmpty = MutableLiveData<Boolean>()
    /**
     * The Boolean flag becomes View.VISIBLE or View.GONE, with View.GONE passed as the default for
     * when no value has been posted yet.
     */
    val allContactsEmptySearchVisibility: LiveData<Int> = _allContactsSearchEmpty.mapWithDefault(View.GONE) {
        if (it) View.VISIBLE else View.GONE
    }
    /**
     * Becomes visible when the filtered device list is empty, either because the device has no
     * phone rows or because every number is already hidden.
     */
    val noContactsFoundVisibility: LiveData<Int> = _contacts.mapWithDefault(View.GONE) {
        if (it.isEmpty()) View.VISIBLE else View.GONE
    }
    private val _hiddenContactsSearchEmpty = MutableLiveData<Boolean>()
    val hiddenContactsEmptySearchVisibility: LiveData<Int> = _hiddenContactsSearchEmpty.mapWithDefault(View.GONE) {
        if (it) View.VISIBLE else View.GONE
    }
    val noHiddenContactsFoundVisibility: LiveData<Int> = _hiddenContacts.mapWithDefault(View.GONE) {
        if (it.isEmpty()) View.VISIBLE else View.GONE
    }
    val hiddenCount: LiveData<Int> = _hiddenContacts.map { it.size }
    /**
     * This is assigned only after a successful fetch in fetchHiddenContacts, so getContactsList
     * and unhideAll depend on that fetch having completed first.
     */
    private lateinit var hiddenContactsList: List<Contact>
    var viewPagerTab: Int = 0

    fun addContactClicked() =
        postEvent(HideContactsEvent.AddContact)

    fun optionsClicked() =
        postEvent(HideContactsEvent.OpenMenu)

    fun dismissClicked() =
        postEvent(HideContactsEvent.GoBack)

    /**
     * The loader is switched off later by fetchHiddenContacts, on both success and failure.
     */
    fun getContactsData() {
            viewModelScope.launch {
                postEvent(HideContactsEvent.ToggleLoader(true))
                fetchHiddenContacts()
            }
    }

    /**
     * The query returns one row per phone number, so a person with two numbers becomes two Contact
     * entries.
     */
    private fun getContactsList() {
            viewModelScope.launch{
                val allContacts = mutableListOf<Contact>()
                val contact = resourceProvider.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
                )
                if (contact != null) {
                    try {
                    while (contact.moveToNext()) {
                        val name = contact.getString(
                            contact.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val phoneNo = contact.getString(
                            contact.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ","")
                        allContacts.add(Contact(name = name, number = phoneNo))
                    }
                    } finally {
                    contact.close()
                    }

                    // Leave out numbers that are already hidden
                    val formattedContacts = allContacts.filter {
                        // The hidden numbers are compared as exact strings. If the hidden list
                        // holds "555123", every device row with that number is dropped. distinct
                        // then removes duplicates by Contact equality, and the sort ignores case.
                        it.number !in (hiddenContactsList.map { contact -> contact.number })
                    }.distinct().sortedBy { it.name.lowercase(Locale.getDefault()) }

                    _contacts.postValue(formattedContacts)

                }

            }

    }

    private fun fetchHiddenContacts() {
            viewModelScope.launch {
                try {
                    val response = apiContract.getBlockedContacts(getAuthHeaders())
                    _hiddenContacts.postValue(response.blockedContacts)
                    // This is set before getContactsList runs, because that method reads it.
                    // getContactsList launches its own coroutine, so the loader can turn off
                    // before the device list is posted.
                    hiddenContactsList = response.blockedContacts
                    getContactsList()
                    postEvent(HideContactsEvent.ToggleLoader(false))
                } catch (exception: Exception) {
                    logcat("EXP: getHiddenContacts -> ${exception.message}")
                    postEvent(HideContactsEvent.ToggleLoader(false))
                }
            }
    }

    // live data functions
    fun filterAllContactsList(input: String): List<Contact> {
        // With no contacts loaded, this returns an empty list and leaves the search-empty flag
        // unchanged.
        if (_contacts.value.isNullOrEmpty())
            return _contacts.value.orEmpty().toList()

        val filtered = _contacts.value.orEmpty().filter {
            it.name.contains(
                input,
                true
            ) || (it.number.contains(input))
        }

        // Names match without regard to case, so "ann" matches "Anna". Numbers match as plain
        // substrings, so "12" matches "+4412...". A search with no matches sets the flag that
        // shows the empty-search view.
        _allContactsSearchEmpty.postValue(filtered.isEmpty())

        return filtered
    }

    fun filterHiddenContacts(input: String): List<Contact> {
        if (!hiddenContacts.value.isNullOrEmpty()) {
            val filtered = hiddenContacts.value!!.filter {
                it.name.contains(
                    input,
                    true
                ) || (it.number.contains(input))
            }

            _hiddenContactsSearchEmpty.postValue(filtered.isEmpty())

            return filtered
        }
        // This is reached only when the hidden list is null or empty, so it returns an empty list.
        return hiddenContacts.value.orEmpty().toList()
    }

    // helper functions
    fun hasPermission(permission: String) =
        resourceProvider.hasPermission(permission)

    fun hideContacts() {
        viewModelScope.launch {
            var resp: SuccessErrorResponse? = null
            try {
                postEvent(HideContactsEvent.ToggleLoader(true))

                // When _contacts holds no value, no request is sent and resp stays null. An empty
                // selection still sends a request, with an empty list.
                resp = _contacts.value?.filter { it.isSelected }
                    ?.let { BlockContactsRequest(it) }
                    ?.let { apiContract.addBlockedContacts(getAuthHeaders(), it) }

                resp?.let {
                    // Only a success value of 1 produces the success toast. Any other value still
                    // falls through to the refresh.
                    if (it.success == 1) {
                        postEvent(HideContactsEvent.ToggleLoader(false),true)
                        postEvent(HideContactsEvent.ShowToast(resourceProvider.getString(R.string.success_hide_contacts)), true)
                    }
                }

                // Refreshing the contacts list
                getContactsData()

            } catch (exception: Exception) {
                logcat("EXP: ${exception.message}")
                // Any exception, whether from the network or from request building, shows the same
                // generic error toast.
                postEvent(
                    HideContactsEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)),
                    true
                )
            } finally {
                // The loader is turned off here even after the refresh has been started. The
                // refresh's own fetch posts the final loader state.
                postEvent(HideContactsEvent.ToggleLoader(false))
            }
        }
    }

    fun deleteBlockedContacts(toDelete: List<String>) {
        viewModelScope.launch {
            try {
                postEvent(HideContactsEvent.ToggleLoader(true))
                val resp = apiContract.deleteBlockedContacts(
                    getAuthHeaders(),
                    DeleteContactsRequest(toDelete)
                )
                // Both lists are refreshed whatever the success value is. Only the toast depends
                // on it.
                if (resp.success == 1) {
                    postEvent(HideContactsEvent.ShowToast(resourceProvider.getString(R.string.success_delete_hidden_contacts)), true)
                }

                getContactsData()

            } catch (exception: Exception) {
                logcat("EXP: deleteBlockedContacts -> ${exception.stackTrace}")
                postEvent(
                    HideContactsEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)),
                    true
                )
            } finally {
                postEvent(HideContactsEvent.ToggleLoader(false))
            }
        }
    }

    fun unhideAll() {
        postEvent(HideContactsEvent.ToggleLoader(true))
        // Hidden contacts without a contactId are skipped. The loader is shown here and again
        // inside deleteBlockedContacts.
        val contactIds = hiddenContactsList.mapNotNull { it.contactId }
        deleteBlockedContacts(contactIds)
    }
}
