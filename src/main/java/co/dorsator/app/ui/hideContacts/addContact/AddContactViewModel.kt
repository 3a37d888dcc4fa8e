/*
 * Checks a contact name and number and sends them to the API as a blocked-contact list with one
 * entry. The done click goes out as an event; the fragment replies by calling validateInput with
 * the field values. validateInput either posts a single error event or starts the request in
 * viewModelScope. A response with success 1 posts a toast and then GoBack. Any exception is logged
 * and posts a generic error toast.
 */
package co.dorsator.app.ui.hideContacts.addContact

import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.BlockContactsRequest
import co.dorsator.app.data.models.Contact
import co.dorsator.app.logcat

import kotlinx.coroutines.launch

class AddContactViewModel(private val apiContract: ApiContract, private val resourceProvider: ResourceProvider): BaseViewModel<AddContactEvent>(){

    fun onDoneClicked(){
        postEvent(AddContactEvent.DoneClicked)
    }

    fun validateInput(name: String, number: String){
        // The checks run in order, so only the first failing check is reported.
        when {
            name.isEmpty() -> {
                postEvent(AddContactEvent.NoName)
            }
            name.length > 50 -> {
                postEvent(AddContactEvent.BadName)
            }
            // The length includes "+" and the country code, so "+1" with "234" gives "+1234",
            // which is 5 characters and is rejected.
            number.length < 6 || number.length > 21 -> {
                postEvent(AddContactEvent.BadNumber)
            }
            else -> {
                hideContact(name, number)
            }
        }
    }

    private fun hideContact(name: String, phoneNumber: String){
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val blockContactsRequest = BlockContactsRequest(listOf(Contact(name, phoneNumber)))
                val hideBlockContactsResponse = apiContract.addBlockedContacts(getAuthHeaders(), blockContactsRequest)
                // Any other success value posts no event, and the screen stays open.
                if(hideBlockContactsResponse.success == 1){
                    postEvent(AddContactEvent.ShowToast(resourceProvider.getString(R.string.success_hide_contact)), true)
                    goBack()
                }
            } catch (e: Exception) {
                logcat("EXP: hideContact -> ${e.message}")
                postEvent(AddContactEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
            }
        }
    }

    fun goBack(){
        postEvent(AddContactEvent.GoBack, true)
    }
}
