/*
 * Reports Spotify connect and disconnect outcomes and delivers lists of SpotifyArtist; only
 * connect has a failure callback.
 */
package co.dorsator.app.model.callback

import co.dorsator.app.model.models.SpotifyArtist

interface SpotifyCallback {
    fun spotifyConnectSuccess()
    fun spotifyConnectFailure()

    fun spotifyRetrieveArtistsSuccess(spotifyArtistList: List<SpotifyArtist>)

    fun spotifyDisconnectSuccess()
}
