/*
 * Defines the one-off UI events the Spotify linking screen receives: loader visibility, navigate
 * back with an outcome, and toast text.
 */
package co.dorsator.app.ui.linkAccounts.spotify

import co.dorsator.app.base.BaseEvent

sealed class SpotifyEvent : BaseEvent {
    data class ToggleLoader(val isLoading: Boolean) : SpotifyEvent()
    data class GoBack(val success: Boolean) : SpotifyEvent()
    data class ShowToast(val message: String) : SpotifyEvent()
}
