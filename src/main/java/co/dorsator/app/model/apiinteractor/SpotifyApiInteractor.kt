/*
 * Connects, disconnects and lists Spotify artists through the API, reporting each reply to a
 * SpotifyCallback; subscriptions are tracked in compositeDisposable.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.callback.SpotifyCallback
import io.reactivex.rxkotlin.addTo

class SpotifyApiInteractor : BaseApiInteractor() {

    fun addSpotifyToken(callback: SpotifyCallback, accessToken: String) {
        baseApi.spotifyConnect(accessToken).subscribe {
            // Failure is reported whenever the reply lacks a "success" key, even though the
            // request itself completed.
            if (it.has("success"))
                callback.spotifyConnectSuccess()
            else
                callback.spotifyConnectFailure()
        }.addTo(compositeDisposable)
    }

    fun disconnectSpotify(callback: SpotifyCallback) {
        // Disconnect success is reported for any reply, without checking its content.
        baseApi.spotifyDisconnect().subscribe {
            logcat("Spotify disc$it")
            callback.spotifyDisconnectSuccess()
        }.addTo(compositeDisposable)
    }

    fun getSpotifyArtists(callback: SpotifyCallback) {
        baseApi.getSpotifyArtists().subscribe {
            callback.spotifyRetrieveArtistsSuccess(it)
        }.addTo(compositeDisposable)
    }
}
