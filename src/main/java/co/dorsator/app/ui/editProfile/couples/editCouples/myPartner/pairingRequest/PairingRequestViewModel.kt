/*
 * Drives a screen where the user answers a partner's pairing request. init stores the request id
 * and loads the request. The request is rejected if the user sent it or it is no longer pending;
 * otherwise the sender's brief profile fills the heading and the partner photo. Accept and decline
 * clicks call the API with the stored id and, on success, replace the pending state with the
 * accepted or declined state and log analytics. Every failure, whether a thrown exception or an
 * unsuccessful response, reaches the view as an OnError event, and init must run before any click
 * handler can act.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.couples.PairingRequestId
import co.dorsator.app.picURL
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.fontFace.WordUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PairingRequestViewModel(
    val resourceProvider: ResourceProvider,
    private val apiContract: ApiContract
) : BaseViewModel<PairingRequestEvent>() {

    companion object {
        private const val STATUS_PENDING = "pending"
    }

    /**
     * Set only by init; while it is null, accept and decline clicks post an error that dismisses
     * the screen.
     */
    private var requestId: String? = null

    private val _pendingStateVisibility = MutableLiveData<Int>()
    val pendingStateVisibility: LiveData<Int> = _pendingStateVisibility

    private val _acceptedStateVisibility = MutableLiveData<Int>()
    /**
     * Exposed with a View.GONE default, and only onRequestAccepted posts VISIBLE into it.
     */
    val acceptedStateVisibility = _acceptedStateVisibility.mapWithDefault(View.GONE) { it!! }

    private val _declinedStateVisibility = MutableLiveData<Int>()
    val declinedStateVisibility = _declinedStateVisibility.mapWithDefault(View.GONE) { it!! }

    private val _headingText = MutableLiveData<String>()
    val headingText: LiveData<String> = _headingText

    private val _myPhotoUrl = MutableLiveData<String>()
    val myPhotoUrl: LiveData<String> = _myPhotoUrl

    private val _requestedPartnerPhotoUrl = MutableLiveData<String>()
    val requestedPartnerPhotoUrl: LiveData<String> = _requestedPartnerPhotoUrl

    /**
     * Filled only when the sender's brief profile loads; until then View Profile posts an error
     * and the result headings use the no-name strings.
     */
    private var requestedPartnerUserId: Long? = null
    private var requestedPartnerFirstName: String? = null

    fun onAcceptPairRequestClick() =
        requestId?.let { acceptPairingRequest(it) } ?: postEvent(PairingRequestEvent.OnError(dismiss = true))

    fun onDeclinePairRequestClick() =
        requestId?.let { declinePairingRequest(it) } ?: postEvent(PairingRequestEvent.OnError(dismiss = true))

    /**
     * Unlike accept and decline, a missing user id posts an error that does not ask for dismissal.
     */
    fun onViewProfileClick() {
        requestedPartnerUserId?.let { userId ->
            postEvent(PairingRequestEvent.ViewProfile(userId))
        } ?: postEvent(PairingRequestEvent.OnError())
    }

    fun onCloseClick() {
        postEvent(PairingRequestEvent.GoBack)
    }

    /**
     * Any exception from the call, such as a network or parsing failure, posts a generic error, is
     * logged and is sent to Braze together with the exception.
     */
    private fun acceptPairingRequest(requestId: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exc ->
            postEvent(PairingRequestEvent.OnError())
            logcat("acceptPairingRequest exc=${exc.message}")
            BrazeInteractor.logEvent(BrazeEvent.PairWithPartnerStart(exc))
        }
    ) {
        val acceptCoupleResponse = apiContract.acceptPairingRequest(
            getAuthHeaders(),
            PairingRequestId(requestId)
        )
        // Only success == 1 counts; any other value, such as 0, posts the error without throwing.
        if (acceptCoupleResponse.success == 1) {
            onRequestAccepted()
        } else {
            postEvent(PairingRequestEvent.OnError())
        }
    }

    private fun declinePairingRequest(requestId: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exc ->
            postEvent(PairingRequestEvent.OnError())
            logcat("declinePairingRequest exc=${exc.message}")
        }
    ) {
        val response = apiContract.declinePairingRequest(
            getAuthHeaders(),
            PairingRequestId(requestId)
        )
        if (response.success == 1) {
            onRequestDeclined()
        } else {
            postEvent(PairingRequestEvent.OnError())
        }
    }

    /**
     * A failure while loading the request is reported as an invalid request code and dismisses the
     * screen.
     */
    private fun getPairingRequest(requestId: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exc ->
            logcat("getPairingRequest exc=${exc.message}")
            postEvent(
                PairingRequestEvent.OnError(resourceProvider.getString(R.string.error_invalid_request_code), true)
            )
        }
    ) {
        val requestResponse = apiContract.getPairingRequest(
            getAuthHeaders(),
            requestId
        )
        when {
            // Answering one's own request is refused by comparing the sender id with the current
            // user's id.
            requestResponse.senderId == getUser().userId -> {
                postEvent(
                    PairingRequestEvent.OnError(resourceProvider.getString(R.string.error_opened_own_request), true)
                )
            }

            // Only "pending" requests can be answered; for example, status "accepted" posts the
            // already-responded error and dismisses.
            requestResponse.status != STATUS_PENDING -> {
                postEvent(
                    PairingRequestEvent.OnError(resourceProvider.getString(R.string.error_already_responded_to_pairing_request), true)
                )
            }

            else -> {
                // The profile load is launched as its own coroutine with its own error handler,
                // and the sender id is passed as a string.
                getBriefProfile(requestResponse.senderId.toString())
            }
        }
    }

    private fun getBriefProfile(userId: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exc ->
            logcat("getBriefProfile exc=${exc.message}")
            postEvent(PairingRequestEvent.OnError(dismiss = true))
        }
    ) {
        val response = apiContract.getBriefProfile(
            getAuthHeaders(),
            userId
        )
        // Only the first returned profile is used; an empty list dismisses the screen.
        with(response.profiles.firstOrNull()) {
            if (this != null) {
                requestedPartnerUserId = this.userId
                requestedPartnerFirstName = fName
                // postValue hands the value to observers asynchronously on the main thread.
                _headingText.postValue(
                    resourceProvider.getString(R.string.user_requested_to_pair, WordUtil.capitalize(fName))
                )
                _requestedPartnerPhotoUrl.postValue(profilePhoto)
            } else {
                postEvent(PairingRequestEvent.OnError(dismiss = true))
            }
        }
    }

    private fun onRequestAccepted() {
        // Builds the own photo URL from the first photo's file name, so "abc" becomes
        // "${picURL}abc.jpg"; with no photos, myPhotoUrl stays unset.
        getUser().photos.firstOrNull()?.fileName?.let { _myPhotoUrl.postValue("${picURL}$it.jpg") }
        _acceptedStateVisibility.postValue(View.VISIBLE)
        _pendingStateVisibility.postValue(View.GONE)
        // Reuses the name stored by getBriefProfile, falling back to the no-name string if that
        // profile never arrived.
        _headingText.postValue(
            requestedPartnerFirstName?.let {
                resourceProvider.getString(R.string.you_accepted_pairing_request, WordUtil.capitalize(it))
            } ?: resourceProvider.getString(R.string.you_accepted_pairing_request_no_name)
        )
        logPairingRequestAccepted()
    }

    private fun onRequestDeclined() {
        _declinedStateVisibility.postValue(View.VISIBLE)
        _pendingStateVisibility.postValue(View.GONE)
        _headingText.postValue(
            requestedPartnerFirstName?.let {
                resourceProvider.getString(R.string.you_declined_pairing_request, WordUtil.capitalize(it))
            } ?: resourceProvider.getString(R.string.you_declined_pairing_request_no_name)
        )
        logPairingRequestDenied()
    }

    /**
     * Accepting logs to both Braze and Firebase, while declining logs only to Firebase.
     */
    private fun logPairingRequestAccepted() {
        BrazeInteractor.logEvent(BrazeEvent.pairWithPartnerStart)
        Bundle().run {
            putString("Screen_Name", "Pairing Request Android")
            putString("Event_Name", "Pairing_Accepted Android")
            // Both outcomes share the CouplePairing event name, and only Event_Name tells them
            // apart.
            logFirebaseEventWithProperties("CouplePairing", this)
        }
    }

    private fun logPairingRequestDenied() {
        Bundle().run {
            putString("Screen_Name", "Pairing Request Android")
            putString("Event_Name", "Pairing_Denied Android")
            logFirebaseEventWithProperties("CouplePairing", this)
        }
    }

    /**
     * Stores the id before loading, so the click handlers have it even if the load fails.
     */
    fun init(requestId: String) {
        this.requestId = requestId
        getPairingRequest(requestId)
    }
}
