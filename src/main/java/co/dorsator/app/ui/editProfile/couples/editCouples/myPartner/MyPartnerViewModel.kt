/*
 * Drives a couple-pairing screen that shows either the user's current partner or the controls for
 * sending a pairing link. The init block picks one of two paths from the user's first pairing. A
 * paired user gets cached partner data from shared prefs at once, then a brief-profile refresh. An
 * unpaired user triggers a pending-request lookup and may get an alert about a removed pairing.
 * Screen state is exposed as visibility and text LiveData, one-off actions go out through
 * postEvent, and shared prefs keep the partner id, photo, first name and pairing request id
 * between visits.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.logcat
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.UserId
import co.dorsator.app.picURL
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.getPairingRequestId
import co.dorsator.app.util.extensions.getPartnerFirstName
import co.dorsator.app.util.extensions.getPartnerPhotoUrl
import co.dorsator.app.util.extensions.getPartnerUserId
import co.dorsator.app.util.extensions.setPairingRequestId
import co.dorsator.app.util.extensions.setPartnerFirstName
import co.dorsator.app.util.extensions.setPartnerPhotoUrl
import co.dorsator.app.util.extensions.setPartnerUserId

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyPartnerViewModel(
    private val resourceProvider: ResourceProvider,
    private val apiContract: ApiContract
) : BaseViewModel<MyPartnerEvent>() {

    companion object {
        /**
         * Compared against a notification's reason in init; any reason other than this one is
         * shown as the partner-deleted-account alert.
         */
        private const val PARTNER_REMOVED_PAIRING = 1
        private const val PARTNER_DELETED_ACCOUNT = 2
    }

    private val _contentVisibility = MutableLiveData<Int>()
    /**
     * The private setters post only non-null Ints, so the it!! in the mapping does not throw.
     */
    val contentVisibility: LiveData<Int> = _contentVisibility.mapWithDefault(View.GONE) { it!! }

    private val _overlayVisibility = MutableLiveData<Int>()
    /**
     * Has no default; the overlay keeps its layout state until onFinishedLoading hides it.
     */
    val overlayVisibility: LiveData<Int> = _overlayVisibility

    private val _spaceVisibility = MutableLiveData<Int>()
    val spaceVisibility: LiveData<Int> = _spaceVisibility.mapWithDefault(View.VISIBLE) { it!! }

    private val _generateRequestVisibility = MutableLiveData<Int>()
    val generateRequestVisibility: LiveData<Int> = _generateRequestVisibility

    private val _requestGeneratedVisibility = MutableLiveData<Int>()
    val requestGeneratedVisibility: LiveData<Int> = _requestGeneratedVisibility.mapWithDefault(View.GONE) { it!! }

    private val _partnerPairedVisibility = MutableLiveData<Int>()
    val partnerPairedVisibility: LiveData<Int> = _partnerPairedVisibility.mapWithDefault(View.GONE) { it!! }

    private val _headingText = MutableLiveData<String>()
    val headingText: LiveData<String> = _headingText

    private val _tooltipText = MutableLiveData<String>()
    val tooltipText: LiveData<String> = _tooltipText

    private val _myPhotoUrl = MutableLiveData<String>()
    val myPhotoUrl: LiveData<String> = _myPhotoUrl

    private val _partnerPhotoUrl = MutableLiveData<String>()
    val partnerPhotoUrl: LiveData<String> = _partnerPhotoUrl

    /**
     * Set once in init from the first pairing and read later by onViewProfileClick and
     * stopPairing.
     */
    private var partnerUserId : Long? = null

    init {

        updateUser()
        partnerUserId = getUser().pairings?.firstOrNull()?.userId
        partnerUserId?.let { partnerUserId ->

            if (partnerUserId == getSharedPrefs().getPartnerUserId()) {
                _partnerPhotoUrl.postValue(getSharedPrefs().getPartnerPhotoUrl())
                onFinishedLoading()
            }

            // Stored only after the comparison above, so the next visit can take the cached path
            // for this partner.
            getSharedPrefs().setPartnerUserId(partnerUserId)

            // Refreshes the partner's photo and first name; that request also hides the overlay
            // when it succeeds.
            getBriefProfile(partnerUserId.toString())

            // For example, a fileName of abc gives picURL followed by abc.jpg.
            getUser().photos.firstOrNull()?.fileName?.let { _myPhotoUrl.postValue(picURL + it + ".jpg") }

            onPartnerPaired()
        } ?: run {

            // On this path the overlay stays up until the pending-request lookup returns.
            getMyPendingPairingRequests()

            _headingText.postValue(resourceProvider.getString(R.string.couples_pairing_unlinked_heading))
            _tooltipText.postValue(resourceProvider.getString(R.string.couples_pairing_unlinked_tooltip))

            // Only the latest notification is shown; its initiatorId is carried in the event so it
            // can later be passed to sawPairingRemovedNotification.
            getUser().pairingRemovedNotifications?.lastOrNull()?.let { notification ->
                postEvent(
                    MyPartnerEvent.ShowAlert(
                        alert = if (notification.reason == PARTNER_REMOVED_PAIRING) Alert.PartnerStoppedPairing
                        else Alert.PartnerDeletedAccount,
                        fName = notification.initiatorFirstName,
                        initiatorId = notification.initiatorId.toLong()
                    )
                )
            }
        }
    }

    fun onBackClick() {
        postEvent(MyPartnerEvent.GoBack)
    }

    fun onViewProfileClick() {
        // With no paired partner, an error is posted instead of navigating.
        postEvent(if(partnerUserId != null) MyPartnerEvent.ViewProfile(partnerUserId!!) else MyPartnerEvent.OnError())
    }

    fun onCancelPairingClick() {
        postEvent(MyPartnerEvent.ShowAlert(Alert.StopPairing, getSharedPrefs().getPartnerFirstName()))
    }

    fun onSharePairingLinkClick() = createPairingLink()

    /**
     * Reuses the stored request id without asking the server for a new one.
     */
    fun onResendPairingLinkClick() { postEvent(MyPartnerEvent.OpenSharingOptions(getSharedPrefs().getPairingRequestId())) }

    private fun createPairingLink(): Job {

        // Failures post OnError() with no argument, unlike the pending-request lookup, which
        // passes true.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            postEvent(MyPartnerEvent.OnError())
            logcat("createPairingLink exc=${exception.message}")
        }

        return viewModelScope.launch(coroutineExceptionHandler) {
            val response = apiContract.createPairingRequest(getAuthHeaders())
            // Saved before sharing so a later resend offers the same id.
            getSharedPrefs().setPairingRequestId(response.pairingRequestId)
            postEvent(MyPartnerEvent.OpenSharingOptions(pairingLink = response.pairingRequestId))
            onRequestGenerated()
        }
    }

    private fun getMyPendingPairingRequests(): Job {

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            postEvent(MyPartnerEvent.OnError(true))
            logcat("getMyPendingPairingRequests exc=${exception.message}")
        }

        return viewModelScope.launch(coroutineExceptionHandler) {
            val response = apiContract.getMyPendingPairingRequests(getAuthHeaders())
            // The overlay is hidden only on success; if the call throws, it stays and the handler
            // posts OnError(true).
            onFinishedLoading()
            // Only the first pending request is used; its id replaces any stored one.
            response.firstOrNull()?.let {
                getSharedPrefs().setPairingRequestId(it.pairingRequestId)
                onRequestGenerated()
            } ?: run {
                // A stored request id with no pending request on the server means it has expired
                if (getSharedPrefs().getPairingRequestId().isNotEmpty()) {
                    postEvent(MyPartnerEvent.ShowAlert(Alert.PairingIdExpired))
                    // Clearing the id makes the expiry alert appear once rather than on every
                    // visit.
                    getSharedPrefs().setPairingRequestId("")
                }
            }
        }
    }

    /**
     * Without a known partner, no request is sent and an error is posted.
     */
    fun stopPairing() = partnerUserId?.let { partnerUserId ->

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            postEvent(MyPartnerEvent.OnError())
            logcat("stopPairing exc=${exception.message}")
        }

        viewModelScope.launch(coroutineExceptionHandler) {

            val response = apiContract.stopPairing(getAuthHeaders(), UserId(partnerUserId))

            // Any success value other than 1 is reported as an error.
            if(response.success == 1) {
                val firstName = getSharedPrefs().getPartnerFirstName()
                // Returns the layout to the unlinked heading and link controls; the tooltip text
                // is left unchanged.
                onGenerateRequest()
                postEvent(MyPartnerEvent.ShowAlert(Alert.PairingRemoved, firstName))

                logPairingDisconnected()

            } else {
                postEvent(MyPartnerEvent.OnError())
            }
        }

    } ?: run { postEvent(MyPartnerEvent.OnError()) }


    private fun getBriefProfile(userId: String): Job {

        // Failures are only logged, so the screen keeps whatever state the cache path already set.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            logcat("getBriefProfile exc=${exception.message}")
        }

        return viewModelScope.launch(coroutineExceptionHandler) {

            val briefProfilesResponse = apiContract.getBriefProfile(getAuthHeaders(), userId)

            // Prefs and LiveData are updated only when the photo differs from the cache, so the
            // photo shown from cache is not posted again. A missing profile stores an empty
            // string.
            if (briefProfilesResponse.profiles.firstOrNull()?.profilePhoto != getSharedPrefs().getPartnerPhotoUrl()) {
                getSharedPrefs().setPartnerPhotoUrl(briefProfilesResponse.profiles.firstOrNull()?.profilePhoto ?: "")
                _partnerPhotoUrl.postValue(getSharedPrefs().getPartnerPhotoUrl())
            }

            // Overwritten on every successful refresh, with an empty string when no profile comes
            // back; onCancelPairingClick and stopPairing read it.
            getSharedPrefs().setPartnerFirstName(briefProfilesResponse.profiles.firstOrNull()?.fName ?: "")

            // On a cache hit this runs a second time, re-posting the same visibilities.
            onFinishedLoading()
        }
    }

    /**
     * Fire-and-forget request whose errors are only logged.
     */
    fun sawPairingRemovedNotification(initiatorId: Long): Job {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            logcat("sawPairingRemovedNotification exc=${exception.message}")
        }

        return viewModelScope.launch(coroutineExceptionHandler) {
            apiContract.sawPairingRemovedNotification(getAuthHeaders(), UserId(initiatorId))
        }
    }

    /**
     * postValue lets the coroutine paths call this off the main thread; observers receive the
     * values on the main thread.
     */
    private fun onFinishedLoading() {
        _overlayVisibility.postValue(View.GONE)
        _contentVisibility.postValue(View.VISIBLE)
    }

    /**
     * Reverses onPartnerPaired's visibilities and heading after a pairing is stopped.
     */
    private fun onGenerateRequest() {
        _partnerPairedVisibility.postValue(View.GONE)
        _generateRequestVisibility.postValue(View.VISIBLE)
        _spaceVisibility.postValue(View.VISIBLE)
        _headingText.postValue(resourceProvider.getString(R.string.couples_pairing_unlinked_heading))
    }

    /**
     * Runs both after creating a link and after finding a pending request, so the Braze event and
     * the link-requested log fire in both cases.
     */
    private fun onRequestGenerated() {
        _generateRequestVisibility.postValue(View.GONE)
        _requestGeneratedVisibility.postValue(View.VISIBLE)
        BrazeInteractor.logEvent(BrazeEvent.PairWithPartnerShared)
        logPairingLinkRequested()
    }

    /**
     * Hides the spacer and link controls and swaps in the linked heading and tooltip.
     */
    private fun onPartnerPaired() {
        _spaceVisibility.postValue(View.GONE)
        _generateRequestVisibility.postValue(View.GONE)
        _partnerPairedVisibility.postValue(View.VISIBLE)
        _headingText.postValue(resourceProvider.getString(R.string.my_partner))
        _tooltipText.postValue(resourceProvider.getString(R.string.couples_pairing_linked_tooltip))
    }

    /**
     * Logged under the CouplePairing event with fixed screen and event names in the bundle.
     */
    private fun logPairingLinkRequested() {
        logFirebaseEventWithProperties(
            "CouplePairing", Bundle().apply {
                putString("Screen_Name", "My Partner Android")
                putString("Event_Name", "Pairing_Link_Requested Android")
            }
        )
    }

    /**
     * Same event and bundle layout as the link-requested log, with the disconnect event name.
     */
    private fun logPairingDisconnected() {
        logFirebaseEventWithProperties(
            "CouplePairing", Bundle().apply {
                putString("Screen_Name", "My Partner Android")
                putString("Event_Name", "Pairing_Disconnected Android")
            }
        )
    }
}
