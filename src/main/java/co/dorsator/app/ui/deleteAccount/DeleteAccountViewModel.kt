/*
 * Calls the account API to pause, unpause or delete the account and reports each outcome on its
 * own LiveData stream. Every call runs in viewModelScope. Any thrown exception, and any reply the
 * code does not recognize, posts Unit to the shared error stream. Reason taps coming from the list
 * adapter are posted to a separate stream.
 */
package co.dorsator.app.ui.deleteAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.DeleteAccountRequest
import co.dorsator.app.data.models.SuccessStringResponse
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    val apiContract: ApiContract,
) : BaseViewModel<DeleteAccountEvent>() {
    private val _reasonSelectedLiveData = MutableLiveData<String?>()
    val reasonSelectedLiveData: LiveData<String?> = _reasonSelectedLiveData
    private val _accountPausedLiveData = MutableLiveData<Unit>()
    val accountPausedLiveData: LiveData<Unit> = _accountPausedLiveData
    private val _accountUnPausedLiveData = MutableLiveData<Unit>()
    val accountUnPausedLiveData: LiveData<Unit> = _accountUnPausedLiveData
    private val _accountDeletedLiveData = MutableLiveData<String?>()
    val accountDeletedLiveData: LiveData<String?> = _accountDeletedLiveData
    private val _errorLiveData = MutableLiveData<Unit>()
    val errorLiveData: LiveData<Unit> = _errorLiveData

    /**
     * Takes PAUSE_ACCOUNT (1) or UNPAUSE_ACCOUNT (0) and sends it as the delete argument. The
     * reply text, not the argument, picks the stream: a reactivated message fires the unpaused
     * stream.
     */
    fun pauseAccount(pause: Int) {
        viewModelScope.launch {
            try {
                val result = apiContract.pauseAccount(headers = authHeaders, delete = pause)
                // The match is on the exact sentence, so any other wording from the server lands
                // in the error branch.
                when (result.success) {
                    PAUSE_SUCCESS -> {
                        _accountPausedLiveData.postValue(Unit)
                    }

                    UNPAUSE_SUCCESS -> {
                        _accountUnPausedLiveData.postValue(Unit)
                    }

                    else -> {
                        _errorLiveData.postValue(Unit)
                    }
                }
            } catch (e: Exception) {
                _errorLiveData.postValue(Unit)
            }
        }
    }

    fun deleteAccount(reason: String, message: String, secondaryReasons: String) {
        viewModelScope.launch {
            try {
                val request = DeleteAccountRequest(
                    reason = reason,
                    message = message,
                    secondary_reasons = secondaryReasons
                )
                val deleteAccountResponse: SuccessStringResponse = apiContract.deleteAccount(authHeaders, request)
                // Only the literal "0" counts as failure. Any other success string is forwarded to
                // observers as the deleted result.
                if (deleteAccountResponse.success != "0") {
                    _accountDeletedLiveData.postValue(deleteAccountResponse.success)
                } else {
                    _errorLiveData.postValue(Unit)
                }

            } catch (e: Exception) {
                _errorLiveData.postValue(Unit)
            }
        }
    }

    fun selectReason(reason: String) {
        // Because this uses postValue, rapid taps before delivery coalesce, and observers see only
        // the latest reason.
        _reasonSelectedLiveData.postValue(reason)
    }

    companion object {
        const val PAUSE_SUCCESS = "Your account has now been deactivated."
        const val UNPAUSE_SUCCESS = "Your account has now been reactivated."
        /**
         * Values passed as pauseAccount's pause argument. The reply message, not this number,
         * decides which stream fires.
         */
        const val PAUSE_ACCOUNT = 1
        const val UNPAUSE_ACCOUNT = 0
    }

}
