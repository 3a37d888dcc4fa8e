/*
 * Exposes LiveData for a data-bound screen: whether Instagram and Spotify are linked, an adapter
 * and spacing for up to six Instagram photos, and whether the next button shows, all taken from
 * the inherited user. init() posts these values and runs once at construction and again whenever
 * the shared preference key "spme" changes, after updateUser(). Button presses become
 * ProfileBuildingLinkWithHudEvent values via postEvent for the view to act on. The preference
 * listener is registered in the constructor and removed in onCleared, so it lives as long as the
 * view model.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.adapter.InstagramProfileAdapter
import co.dorsator.app.util.adapter.SpotifyProfileAdapter
import co.dorsator.app.view.SpaceItemDecorator
import com.intuit.sdp.R

class ProfileBuildingLinkWithHudViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<ProfileBuildingLinkWithHudEvent>() {
    /**
     * Kept in a field because SharedPreferences holds only weak references to registered
     * listeners, so an inline lambda could be collected and stop firing. Only the key "spme"
     * reacts; updateUser() runs first so that init() posts values from the user after that call.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "spme" -> {
                updateUser()
                init()
            }
        }
    }

    /* -------------------------------------------------------------------------------------------
        INSTAGRAM
    ------------------------------------------------------------------------------------------- */
    private val _isInstagramConnected = MutableLiveData<Boolean>()
    val isInstagramConnected: LiveData<Boolean> get() = _isInstagramConnected

    private val _instagramPhotosSize = MutableLiveData<Int>()
    val instagramPhotosSize: LiveData<Int> get() = _instagramPhotosSize

    private val _instagramAdapter = MutableLiveData<InstagramProfileAdapter>()
    val instagramAdapter: LiveData<InstagramProfileAdapter> get() = _instagramAdapter

    private val _instagramItemDecoration = MutableLiveData<SpaceItemDecorator>()
    val instagramItemDecoration: LiveData<SpaceItemDecorator> get() = _instagramItemDecoration

    /* -------------------------------------------------------------------------------------------
        SPOTIFY
    ------------------------------------------------------------------------------------------- */
    private val _isSpotifyConnected = MutableLiveData<Boolean>()
    val isSpotifyConnected: LiveData<Boolean> get() = _isSpotifyConnected

    private val _spotifyArtistsSize = MutableLiveData<Int>()
    val spotifyArtistsSize: LiveData<Int> get() = _spotifyArtistsSize

    private val _spotifyAdapter = MutableLiveData<SpotifyProfileAdapter>()
    val spotifyAdapter: LiveData<SpotifyProfileAdapter> get() = _spotifyAdapter

    private val _spotifyLayoutManager = MutableLiveData<LinearLayoutManager>()
    val spotifyLayoutManager: LiveData<LinearLayoutManager> get() = _spotifyLayoutManager

    private val _spotifyItemDecoration = MutableLiveData<SpaceItemDecorator>()
    val spotifyItemDecoration: LiveData<SpaceItemDecorator> get() = _spotifyItemDecoration

    /* -------------------------------------------------------------------------------------------
        GENERAL
    ------------------------------------------------------------------------------------------- */
    private val _nextBtnVisibility = MutableLiveData<Int>()
    val nextBtnVisibility: LiveData<Int> get() = _nextBtnVisibility

    /**
     * init() runs before registration, so first values are posted even if "spme" never changes.
     */
    init {
        init()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    fun onNextPressed(save: Boolean) {
        postEvent(ProfileBuildingLinkWithHudEvent.GoToNext)
    }

    fun onBackPressed() {
        postEvent(ProfileBuildingLinkWithHudEvent.GoToPrevious)
    }

    fun onConnectInstagramPressed() {
        postEvent(ProfileBuildingLinkWithHudEvent.OpenInstagram)
    }

    fun onConnectSpotifyPressed() {
        postEvent(ProfileBuildingLinkWithHudEvent.OpenSpotify)
    }

    override fun onCleared() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }

    fun init() {
        // The flags are ints and only exactly 1 counts as connected. postValue delivers later on
        // the main thread, so rapid repeated init calls may reach observers only as the last
        // value.
        _isInstagramConnected.postValue(user.isInstaConnected == 1)
        _isSpotifyConnected.postValue(user.isSpotifyConnected == 1)

        if (user.isInstaConnected == 1) {
            // Posts the full photo count, not the number shown; a null list gives 0.
            _instagramPhotosSize.postValue(user.instaPhotosNew?.size ?: 0)
            user.instaPhotosNew?.let { photos ->
                if (photos.isNotEmpty()) {
                    // The adapter gets at most the first six URLs, e.g. ten photos give six items
                    // while instagramPhotosSize is 10. Its click callback routes through
                    // onConnectInstagramPressed, emitting OpenInstagram. With a null or empty list
                    // nothing is posted here, so observers keep any earlier adapter.
                    _instagramAdapter.postValue(
                        InstagramProfileAdapter(
                            photos.take(6).map { it.url },
                            {
                            onConnectInstagramPressed()
                            })
                    )
                    // The _6sdp dimension fills the first two spacing arguments and 0 the last
                    // two; the float pixels are truncated by toInt().
                    _instagramItemDecoration.postValue(
                        SpaceItemDecorator(
                            resourceProvider.getDimension(R.dimen._6sdp).toInt(),
                            resourceProvider.getDimension(R.dimen._6sdp).toInt(), 0, 0
                        )
                    )
                }
            }
        }

        // Sums the two int flags: 1 + 0 = 1 shows the button, while 0 + 0 hides it with GONE so it
        // takes no layout space.
        _nextBtnVisibility.postValue(if (user.isInstaConnected + user.isSpotifyConnected > 0) View.VISIBLE else View.GONE)
    }
}
