/*
 * Runs the Spotify account-linking flow. checkConnectionStatus asks the profile API whether
 * Spotify is already connected: if it is, the screen is sent back; if not, openSpotifyLoginFlow
 * fires. When the login flow returns, connectSpotify sends the token to the server and reports the
 * outcome through the status LiveData and GoBack events. requestedPendingResult and requestTime
 * track an outstanding login request. While that request is outstanding or has expired, a null
 * token sets pendingBack, and validateResult later turns that into GoBack(true).
 */
package co.dorsator.app.ui.linkAccounts.spotify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.UserSpotify
import co.dorsator.app.model.apiinteractor.MyProfileApiInteractor
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.SpotifyViewModel.SpotifyState

import kotlinx.coroutines.launch

class SpotifyViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel<SpotifyEvent>() {

    private val _openSpotifyLoginFlow = SingleLiveEvent<Unit>()
    val openSpotifyLoginFlow: LiveData<Unit> get() = _openSpotifyLoginFlow

    private val _spotifyConnectionStatusLiveData =
        MutableLiveData<SpotifyState>()
    val spotifyConnectionStatusLiveData: LiveData<SpotifyState>
        get() = _spotifyConnectionStatusLiveData
    private val myProfileApiInteractor = MyProfileApiInteractor()
    /**
     * Only connectSpotify sets this, on a null token. validateResult clears it after posting
     * GoBack.
     */
    private var pendingBack = false

    companion object {
        /**
         * Compared against millisecond differences: 180000 ms is three minutes.
         */
        private const val REQUEST_TIMEOUT = 180000L
    }

    /**
     * -1 means no request is outstanding; otherwise it holds the time in milliseconds when
     * requestedPendingResult was last set to true.
     */
    var requestTime = -1L

    var requestedPendingResult: Boolean = false
        set(value) {
            // Setting true restamps requestTime and setting false resets it to -1, so the timeout
            // always counts from the most recent true.
            field = value
            requestTime = if (value) System.currentTimeMillis() else -1
            logcat("requestedPendingResult:${value}", "spotifyStuff")
        }


    fun validateResult() {
        logcat("validateResult pendingBack:${pendingBack} requestedPendingResult:${requestedPendingResult}",
            "spotifyStuff")
        // Both flags must be set. Clearing pendingBack afterwards stops a repeated call from
        // posting GoBack twice; requestedPendingResult is left unchanged here.
        if (requestedPendingResult && pendingBack) {
            _events.postValue(SpotifyEvent.GoBack(true))
            pendingBack = false
        }
    }

    fun connectSpotify(accessToken: String?) {
        if (accessToken == null) {
            val now = System.currentTimeMillis()
            val diff = if (requestTime == -1L) -1L else now - requestTime
            // Example: requestTime 1000 and now 182001 give a diff of 181001, which exceeds
            // 180000, so timeoutExpired is true.
            val timeoutExpired = requestTime != -1L && now - requestTime > REQUEST_TIMEOUT
            logerr("connectSpotify, accessToken is null, requestTime:${requestTime}, diff:$diff timeout:$timeoutExpired",
                "spotifyStuff")
            if (requestedPendingResult || timeoutExpired) {
                // a login request is pending or has timed out
                pendingBack = true
            }
            // A null token never reaches the server.
            return
        }
        // Clearing this before the call also resets requestTime to -1, so checkConnectionStatus
        // stops skipping.
        requestedPendingResult = false
        viewModelScope.launch {
            logcat("connectSpotify, spotifyToken received", "spotifyStuff")
            try {
                val response = apiContract.connectSpotify2(
                    getAuthHeaders(),
                    accessToken
                )
                // A non-null success counts as connected, and the cached profile under "spme" is
                // rewritten with UserSpotify(1).
                if (response.success != null) {
                    _spotifyConnectionStatusLiveData.postValue(SpotifyState.CONNECTED)
                    sharedPrefs.edit().putString("spme", gson.toJson(user.copy(
                        spotify = UserSpotify(1)
                    ))).apply()
                    _events.postValue(SpotifyEvent.GoBack(true))
                    return@launch
                }
                // This failure path hides the loader and goes back with false, whereas the
                // exception path below posts only CONNECT_FAILURE and no event.
                _spotifyConnectionStatusLiveData.postValue(SpotifyState.CONNECT_FAILURE)
                _events.postValue(SpotifyEvent.ToggleLoader(false))
                _events.postValue(SpotifyEvent.GoBack(false))
            } catch (e: Exception) {
                logcat("EXP: connectSpotify -> ${e.message}")
                _spotifyConnectionStatusLiveData.postValue(SpotifyState.CONNECT_FAILURE)
            }

        }
    }

    fun checkConnectionStatus() {
        logcat("checkConnectionStatus requestedPendingResult:${requestedPendingResult}",
            "spotifyStuff")
        // skip the profile check while a login request is pending
        if (requestedPendingResult) return
        // A connected profile hides the loader and goes back with success. Anything else,
        // including a null spotify field, starts the login flow; errors are only logged.
        myProfileApiInteractor.getMyProfile()
            .onMain()
            .subscribe({ profileData ->
                if (profileData.spotify?.isConnected == true) {
                    _events.postValue(SpotifyEvent.ToggleLoader(false))
                    _events.postValue(SpotifyEvent.GoBack(true))
                } else {
                    _openSpotifyLoginFlow.postValue(Unit)
                }
            }, { error ->
                logerr("checkConnectionStatus error: ${error.message}", "spotifyStuff")
            })
    }

    fun goBack(success: Boolean) {
        postEvent(SpotifyEvent.GoBack(success))
    }
}
