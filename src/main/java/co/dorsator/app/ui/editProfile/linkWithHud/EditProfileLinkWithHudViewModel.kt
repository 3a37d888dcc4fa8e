/*
 * Exposes LiveData for whether the current user has linked Instagram and Spotify, whether linking
 * counts as complete, and an adapter and spacing for an Instagram photo preview. init reads the
 * user and shared preferences and posts these values. It runs once at construction and again
 * whenever the "spme" preference changes, after updateUser refreshes the user. Button presses post
 * events for the fragment to act on. The preference listener is registered in the init block and
 * removed in onCleared, so it lasts as long as the view model.
 */
package co.dorsator.app.ui.editProfile.linkWithHud

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.adapter.InstagramProfileAdapter
import co.dorsator.app.util.adapter.SpotifyProfileAdapter
import co.dorsator.app.util.extensions.getIsFacebookDisabled
import co.dorsator.app.view.SpaceItemDecorator

class EditProfileLinkWithHudViewModel(
  private val resourceProvider: ResourceProvider
) : BaseViewModel<EditProfileLinkWithHudEvent>() {

  /**
   * Kept in a field because SharedPreferences holds its listeners weakly, so an inline lambda
   * could be collected and stop firing.
   */
  private val spListener =
    SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
      when (s) {
        "spme" -> {
          // updateUser must run first so that init reads the refreshed user.
          updateUser()
          init()
        }
      }
    }

  private val _isInstagramConnected = MutableLiveData<Boolean>()
  val isInstagramConnected: LiveData<Boolean> = _isInstagramConnected

  private val _instagramPhotosSize = MutableLiveData<Int>()
  val instagramPhotosSize: LiveData<Int> = _instagramPhotosSize

  private val _instagramAdapter = MutableLiveData<InstagramProfileAdapter>()
  val instagramAdapter: LiveData<InstagramProfileAdapter> = _instagramAdapter

  private val _instagramItemDecoration = MutableLiveData<SpaceItemDecorator>()
  val instagramItemDecoration: LiveData<SpaceItemDecorator> = _instagramItemDecoration

  private val _isSpotifyConnected = MutableLiveData<Boolean>()
  val isSpotifyConnected: LiveData<Boolean> = _isSpotifyConnected

  private val _spotifyArtistsSize = MutableLiveData<Int>()
  val spotifyArtistsSize: LiveData<Int> = _spotifyArtistsSize

  private val _spotifyAdapter = MutableLiveData<SpotifyProfileAdapter>()
  val spotifyAdapter: LiveData<SpotifyProfileAdapter> = _spotifyAdapter

  private val _spotifyLayoutManager = MutableLiveData<LinearLayoutManager>()
  val spotifyLayoutManager: LiveData<LinearLayoutManager> = _spotifyLayoutManager

  private val _spotifyItemDecoration = MutableLiveData<SpaceItemDecorator>()
  val spotifyItemDecoration: LiveData<SpaceItemDecorator> = _spotifyItemDecoration

  private val _linkWithHudComplete = MutableLiveData<Boolean>()
  /**
   * True maps to font_black and false to button_deactivated_text. Nothing is emitted until init
   * posts a value.
   */
  val linkWithHudWeightTextColor: LiveData<Int> = _linkWithHudComplete.map { complete ->
    if (complete) R.color.font_black else R.color.button_deactivated_text
  }

  init {
    init()
    // Registered after the first init, so only later preference changes re-run it.
    sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
  }

  override fun onCleared() {
    sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    super.onCleared()
  }

  /**
   *  User interaction functions
   */
  fun onConnectInstagramPressed() {
    postEvent(EditProfileLinkWithHudEvent.OpenInstagram)
  }

  fun onConnectSpotifyPressed() {
    postEvent(EditProfileLinkWithHudEvent.OpenSpotify)
  }

  /**
   *  Init
   */
  fun init() {
    // postValue delivers on the main thread later, and observers see only the last value posted
    // before delivery.
    _isInstagramConnected.postValue(user.isInstaConnected == 1)
    _isSpotifyConnected.postValue(user.isSpotifyConnected == 1)

    // Complete when spotify is connected and either instagram is connected or facebook is disabled
    _linkWithHudComplete.postValue(
      (user.isSpotifyConnected == 1) &&
        (user.isInstaConnected == 1 || getIsFacebookDisabled(sharedPrefs))
    )

    // When Instagram is not linked, the size, adapter and decoration keep whatever they last held.
    if (user.isInstaConnected == 1) {
      // A null list counts as 0. The size counts every photo, even though the preview shows at
      // most six.
      _instagramPhotosSize.postValue(user.instaPhotosNew?.size ?: 0)
      user.instaPhotosNew?.let { list ->
        if (list.isNotEmpty()) {
          _instagramAdapter.postValue(
            InstagramProfileAdapter(
              list.take(6).map { it.url }
            ) {
              // Tapping a preview reuses the connect action and posts OpenInstagram again.
              onConnectInstagramPressed()
            }
          )
          // Both dimension arguments use the same 6sdp value, which toInt truncates to whole
          // pixels.
          _instagramItemDecoration.postValue(
            SpaceItemDecorator(
              resourceProvider.getDimension(
                com.intuit.sdp.R.dimen._6sdp
              ).toInt(),
              resourceProvider.getDimension(com.intuit.sdp.R.dimen._6sdp).toInt(),
              0,
              0
            )
          )
        }
      }
    }
  }
}
