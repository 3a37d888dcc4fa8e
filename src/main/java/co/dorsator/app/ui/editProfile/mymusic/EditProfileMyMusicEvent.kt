/*
 * Lists the one-time events that the My Music edit screen's view model can raise. Each is a
 * stateless object that the fragment switches on.
 */
package co.dorsator.app.ui.editProfile.mymusic

import co.dorsator.app.base.BaseEvent

sealed class EditProfileMyMusicEvent : BaseEvent {
    object OpenChooseASong : EditProfileMyMusicEvent()
    object OpenTopArtists : EditProfileMyMusicEvent()
    object OpenPlaylists : EditProfileMyMusicEvent()
    object ConnectSpotify : EditProfileMyMusicEvent()
    object ShowDisconnectSpotifyDialog : EditProfileMyMusicEvent()
    object DisconnectedSpotify : EditProfileMyMusicEvent()
}
