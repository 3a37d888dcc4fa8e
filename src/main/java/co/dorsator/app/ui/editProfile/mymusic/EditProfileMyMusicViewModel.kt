/*
 * Backs the edit-profile music screen: it reads a cached Me object from shared preferences and
 * derives from it a Spotify-connected flag, a completion flag and comma-joined name strings for
 * listening, artists and playlists. Click handlers only post one-shot events for the screen to act
 * on. Disconnecting calls the API off the main thread and, on success, clears the connected flag
 * and posts a confirmation event.
 */
package co.dorsator.app.ui.editProfile.mymusic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.extensions.SharedPreferenceObjectLiveData
import co.dorsator.app.util.extensions.liveData
import co.dorsator.app.util.extensions.zipWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditProfileMyMusicViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<EditProfileMyMusicEvent>() {

    /**
     * Parses the JSON stored under "spme" into Me, with null as the default.
     */
    private val userLiveData: SharedPreferenceObjectLiveData<Me> =
        sharedPrefs.liveData("spme", null) {
            gson.fromJson(it, Me::class.java)
        }

    /**
     * Set from userLiveData in init and also forced to false by disconnectSpotify, so it can read
     * false while the cached user still says connected.
     */
    private val spotifyConnected = MediatorLiveData<Boolean>()
    fun getSpotifyConnected(): MediatorLiveData<Boolean> = spotifyConnected

    val sectionComplete: LiveData<Boolean> =
        userLiveData.zipWith(spotifyConnected) { data, _ ->
            data?.spotify?.listening?.isNotEmpty() == true
        }

    val listeningValue: LiveData<String> =
        userLiveData.map {
            // Example: names "A" and "B" give "A, B"; a null user or spotify gives "".
            it?.spotify?.listening?.joinToString { it.name } ?: ""
        }

    val artistsValue: LiveData<String> =
        userLiveData.map {
            it?.spotify?.artists?.joinToString { it.name } ?: ""
        }

    val playlistsValue: LiveData<String> =
        userLiveData.map {
            it?.spotify?.playlists?.joinToString { it.name } ?: ""
        }

    init {
        logcat("EditProfileMyMusicViewModel init, user:${user}", "EditProfileMyMusicViewModel")

        spotifyConnected.addSource(userLiveData) {
            // Only an isSpotifyConnected of exactly 1 counts as connected; a null user gives
            // false.
            spotifyConnected.postValue(it != null && it.isSpotifyConnected == 1)
        }
    }

    fun onChooseASong() {
        _events.postValue(EditProfileMyMusicEvent.OpenChooseASong)
    }

    fun onConnectSpotify() {
        _events.postValue(EditProfileMyMusicEvent.ConnectSpotify)
    }

    fun onShowDisconnectSpotifyDialog() {
        _events.postValue(EditProfileMyMusicEvent.ShowDisconnectSpotifyDialog)
    }

    fun onOpenTopArtists() {
        _events.postValue(EditProfileMyMusicEvent.OpenTopArtists)
    }

    fun onOpenPlaylists() {
        _events.postValue(EditProfileMyMusicEvent.OpenPlaylists)
    }

    fun disconnectSpotify() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiContract.disconnectSpotify2(authHeaders)
            // On failure nothing is posted, so the flag and the screen stay unchanged.
            if (result.isSuccess) {
                spotifyConnected.postValue(false)
                _events.postValue(EditProfileMyMusicEvent.DisconnectedSpotify)
            }
        }
    }

}
