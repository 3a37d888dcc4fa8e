/*
 * Drives an Instagram photo-linking screen. It runs the OAuth sign-in in a WebView, sends the
 * returned code to the backend, pages through the account's images, tracks the user's picks (new
 * picks are capped at 15) and saves them. Each piece of UI state is a private MutableLiveData with
 * a public read-side, and most visibilities are derived by mapping _choosingPhotos, _savedPhotos
 * or the connection status. After each successful connect, disconnect or save, the cached user
 * JSON under the "spme" preference key is rewritten. loading, allPhotos and selectedPhotosList are
 * shared between fetching, selection and the Done action, so grid positions in selection events
 * only mean something once pages are fetched.
 */
package co.dorsator.app.ui.linkAccounts.insta

import android.graphics.Bitmap
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.data.models.InstagramSaveImagesRequest
import co.dorsator.app.data.models.InstagramTokenRequest
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.getIsFacebookDisabled
import kotlinx.coroutines.launch

/**
 * apiContract performs every network call, and resourceProvider supplies the toast and count
 * strings.
 */
class InstagramViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<InstagramEvent>() {

    /**
     * True while a page of images is being fetched. onDoneClicked ignores taps until it clears,
     * and every branch of getInstagramImages resets it.
     */
    private var loading = false
    /**
     * Once unselectAll() runs, this stays true for the rest of the view model's life, so every
     * page fetched later has isSaved zeroed before it is shown.
     */
    private var unselectAll = false

    /**
     * The Boolean is true only when the state comes from a successful connectInstagram call, and
     * false when posted from init or on failure. This lets observers tell a fresh connection from
     * a restored one.
     */
    internal val _instagramConnectionStatusLiveData =
        MutableLiveData<Pair<InstagramState, Boolean>>()
    val instagramConnectionStatusLiveData = _instagramConnectionStatusLiveData

    /**
     * Posted true after a successful disconnect. resetDisconnectVal sets it back to false so an
     * observer can treat true as a one-time signal.
     */
    private val _instagramDisconnected = MutableLiveData<Boolean>()
    val instagramDisconnected = _instagramDisconnected

    private val _webViewErrorLiveData = MutableLiveData<Unit>()
    val webViewStatusErrorLiveData = _webViewErrorLiveData

    /**
     * Photos picked in the current session, in pick order. Index 0 is the oldest pick, which is
     * the one evicted at the limit.
     */
    private var selectedPhotosList = mutableListOf<InstagramImage>()
    /**
     * Collects every fetched page in order, so an index here is a grid position. clearPhotos
     * empties it when choosing mode ends.
     */
    private var allPhotos = mutableListOf<InstagramImage>()

    private val _instaPhotos = MutableLiveData<List<InstagramImage>>()
    val instaPhotos: LiveData<List<InstagramImage>> = _instaPhotos

    /**
     * Paging cursor from the last response, passed back as page to fetch the next batch.
     * clearPhotos sets it to null.
     */
    private val _next = MutableLiveData<String>()
    val next: LiveData<String> = _next

    private val _savedPhotos = MutableLiveData<List<InstagramImage>>()
    val savedPhotos: LiveData<List<InstagramImage>> = _savedPhotos

    private val _selectedPhotos = MutableLiveData<List<InstagramImage>>()
    val selectedPhotos: LiveData<List<InstagramImage>> = _selectedPhotos

    /**
     * First is the selection after the change, second is the grid positions to unmark. A position
     * is -1 when the photo is not among the loaded pages.
     */
    private val _itemsRemoved = MutableLiveData<Pair<List<InstagramImage>, List<Int>>>()
    val itemsRemoved: LiveData<Pair<List<InstagramImage>, List<Int>>> = _itemsRemoved

    private val _choosingPhotos = MutableLiveData<Boolean>()
    val choosingPhotos: LiveData<Boolean> = _choosingPhotos

    private val _instagramDisabled = MutableLiveData<Unit>()
    /**
     * Any value posted to _instagramDisabled hides the section.
     */
    val instagramVisibility = _instagramDisabled.mapWithDefault(VISIBLE) { GONE }

    private val _webViewVisibility = MutableLiveData<Int>()
    val webViewVisibility = _webViewVisibility.mapWithDefault(GONE) { it }

    val choosePhotosVisibility = _choosingPhotos.mapWithDefault(GONE) { if (it) VISIBLE else GONE }

    val rearrangePhotosVisibility = _choosingPhotos.mapWithDefault(GONE) { if (it) GONE else VISIBLE }

    val recyclerViewVisibility = _savedPhotos.mapWithDefault(GONE) { if (it.isNotEmpty()) VISIBLE else GONE }

    /**
     * The hint appears only when at least two saved photos can be reordered.
     */
    val rearrangeHintVisibility = _savedPhotos.mapWithDefault(GONE) { if (it.size > 1) VISIBLE else GONE }

    val noChosenPhotosVisibility = _savedPhotos.mapWithDefault(VISIBLE) { if (it.isEmpty()) VISIBLE else GONE }

    val choosePhotosButtonTopVisibility = _savedPhotos.mapWithDefault(VISIBLE) { if (it.isEmpty()) VISIBLE else GONE }

    /**
     * The top and bottom choose buttons are complements: the top one shows when nothing is saved,
     * the bottom one once at least one photo is saved.
     */
    val choosePhotosButtonBottomVisibility = _savedPhotos.mapWithDefault(GONE) { if (it.isEmpty()) GONE else VISIBLE }

    val doneButtonVisibility = _choosingPhotos.mapWithDefault(GONE) { if (it) VISIBLE else GONE }

    /**
     * The options menu depends only on the state being CONNECTED; the Boolean is ignored.
     */
    val optionsVisibility = instagramConnectionStatusLiveData.mapWithDefault(GONE) { if (it.first == InstagramState.CONNECTED) VISIBLE else GONE }

    val photosSelectedCountText = _selectedPhotos.mapWithDefault(resourceProvider.getString(R.string.fragment_instagram_photos_selected_count, 0)) {
        resourceProvider.getString(R.string.fragment_instagram_photos_selected_count, it.size)
    }

    /**
     * Any choosing-mode value hides the progress bar, so it stays up until a value is first posted
     * to _choosingPhotos.
     */
    val progressBarVisibility = _choosingPhotos.mapWithDefault(VISIBLE) { GONE }

    /**
     * Mirrors the last value posted to _choosingPhotos and is set alongside it.
     */
    private var choosing = false

    /**
     * When the Facebook-disabled flag is set, only _instagramDisabled is posted and no connection
     * state is published. Otherwise isInstaConnected of 1 gives CONNECTED outside choosing mode,
     * and any other value gives DISCONNECTED.
     */
    init {
        if (sharedPrefs.getIsFacebookDisabled()) _instagramDisabled.postValue(Unit)
        else {
            if (user.isInstaConnected == 1) {
                _instagramConnectionStatusLiveData.postValue(Pair(InstagramState.CONNECTED, false))
                _choosingPhotos.postValue(false)
                choosing = false
            } else _instagramConnectionStatusLiveData.postValue(
                Pair(
                    InstagramState.DISCONNECTED,
                    false
                )
            )
        }
    }

    /**
     * Clears the selected-count state before navigating back.
     */
    fun onDismissClicked() {
        _selectedPhotos.postValue(emptyList())
        postEvent(InstagramEvent.GoBack)
    }

    fun onOptionsClicked() {
        postEvent(InstagramEvent.OpenMenu)
    }

    /**
     * A null page requests the first batch. With afterSignIn false, an empty result shows a toast
     * instead of entering choosing mode.
     */
    fun onChoosePhotosClicked() {
        updateUser()
        getInstagramImages(null, false)
    }

    fun onDoneClicked() {
        if (!loading) {
            // Ids are compared in order, so a reordered selection counts as a change and is saved.
            // A null instaPhotosNew always compares unequal, so the else branch only runs with a
            // non-null list and its !! holds. Example: saved [a,b] and picks [b,a] trigger a save,
            // while picks [a,b] just leave choosing mode.
            if (user.instaPhotosNew?.map { it.id } != selectedPhotosList.map { it.id }) saveInstaPhotos(selectedPhotosList)
            else {
                clearPhotos()
                choosing = false
                _choosingPhotos.postValue(false)
                _savedPhotos.postValue(user.instaPhotosNew!!)
            }
        }
    }

    fun photoSelected(photo: InstagramImage) {
        // Tapping an already picked photo deselects it, matched by id.
        if (selectedPhotosList.map { it.id }.contains(photo.id)) {
            selectedPhotosList.removeAt(selectedPhotosList.map { it.id }.indexOf(photo.id))
            _selectedPhotos.postValue(selectedPhotosList)
        } else {
            // At most 15 photos: the oldest selection is replaced
            if (selectedPhotosList.size >= 15) {
                // Grid index of the oldest pick, looked up before it is evicted. Example: with 15
                // picks whose first sits at grid position 3, a sixteenth pick posts the new 15
                // with [3]. This branch posts itemsRemoved instead of selectedPhotos.
                val removePos = allPhotos.map { it.id }.indexOf(selectedPhotosList.map { it.id }[0])
                selectedPhotosList.removeAt(0)
                selectedPhotosList.add(photo)

                _itemsRemoved.postValue(Pair(selectedPhotosList, listOf(removePos)))
            } else {
                selectedPhotosList.add(photo)
                _selectedPhotos.postValue(selectedPhotosList)
            }
        }
    }

    /**
     * Positions are collected before clearing so the grid can unmark each cell.
     */
    fun unselectAll() {
        unselectAll = true
        val unselectedPositions = mutableListOf<Int>()
        selectedPhotosList.forEach {
            unselectedPositions.add(allPhotos.map { p -> p.id }.indexOf(it.id))
        }
        _itemsRemoved.postValue(Pair(emptyList(), unselectedPositions))
        selectedPhotosList.clear()
        _selectedPhotos.postValue(selectedPhotosList)
    }

    /**
     * On success the cached user is marked connected and the status is posted with true. A
     * non-success reply posts CONNECT_FAILURE, and a thrown exception is only logged and posts
     * nothing.
     */
    fun connectInstagram(accessToken: String) {
        viewModelScope.launch {
            try {
                val response = apiContract.connectInstagram(authHeaders, InstagramTokenRequest(accessToken, 1))
                if (response.success == 1) {
                    updateMeInstaConnection(1)
                    sharedPrefs.edit().putString("spme", gson.toJson(user.copy(isInstaConnected = 1))).apply()
                    _instagramConnectionStatusLiveData.postValue(Pair(InstagramState.CONNECTED, true))
                } else _instagramConnectionStatusLiveData.postValue(
                    Pair(InstagramState.CONNECT_FAILURE, false)
                )
            } catch (ex: Exception) {
                logcat("EXP: connectInstagram -> ${ex.message}")
            }
        }
    }

    /**
     * On success the cached user is marked disconnected and a toast confirms it; otherwise a
     * generic error toast is shown. Exceptions are only logged.
     */
    fun disconnectInstagram() {
        viewModelScope.launch {
            try {
                val response = apiContract.disconnectInstagram(authHeaders)
                if (response.success == 1) {
                    updateMeInstaConnection(0)
                    _instagramDisconnected.postValue(true)
                    sharedPrefs.edit().putString("spme", gson.toJson(user.copy(isInstaConnected = 0))).apply()
                    postEvent(InstagramEvent.ShowToast(resourceProvider.getString(R.string.disconnected_from_instagram)))
                } else postEvent(InstagramEvent.ShowToast(resourceProvider.getString(R.string.something_went_wrong_toast)))
            } catch (ex: Exception) {
                logcat("EXP: disconnectInstagram -> ${ex.message}")
            }
        }
    }

    /**
     * Builds new InstagramImage objects from the saved list. That one new list is posted as both
     * saved and selected and becomes selectedPhotosList, so later picks start from the saved set.
     * Nothing happens when the saved list is null or empty.
     */
    fun loadSavedPhotos() {
        if (user.instaPhotosNew?.isNotEmpty() == true) {
            val data = mutableListOf<InstagramImage>()
            user.instaPhotosNew!!.forEach { image ->
                data.add(InstagramImage(image.url, image.id, image.isSaved))
            }
            _savedPhotos.postValue(data)
            _selectedPhotos.postValue(data)
            selectedPhotosList = data
        }
    }

    /**
     * Each non-empty page is appended to allPhotos, so repeated calls with the next cursor extend
     * the grid. Choosing mode starts only for the first page (null) or after sign-in. With
     * afterSignIn true, an empty result ends choosing mode instead of showing a toast. Failures
     * clear loading and are only logged.
     */
    fun getInstagramImages(page: String?, afterSignIn: Boolean) {
        viewModelScope.launch {

            try {
                loading = true
                // A null page is sent as an empty string.
                val response = apiContract.getInstagramImages(authHeaders, page ?: "")
                val images = response.images
                if (!images.isNullOrEmpty()) {
                    loading = false
                    if (unselectAll) images.forEach { it.isSaved = 0 }
                    allPhotos.addAll(images)
                    _instaPhotos.postValue(allPhotos)
                    if (page == null || afterSignIn) {
                        _choosingPhotos.postValue(true)
                        choosing = true
                    }
                    _next.postValue(response.next)
                } else {
                    loading = false
                    if (!afterSignIn) {
                        postEvent(InstagramEvent.ShowToast(resourceProvider.getString(R.string.fragment_instagram_no_photos)))
                    } else {
                        _choosingPhotos.postValue(false)
                        choosing = false
                    }
                }
            } catch (ex: Exception) {
                loading = false
                logcat("EXP: connectInstagram -> ${ex.message}")
            }
        }
    }

    /**
     * On success the returned images (or an empty list) become the cached user's instaPhotosNew,
     * are posted as saved, the grid is cleared and choosing mode ends. A non-success reply only
     * shows a toast and leaves the user choosing.
     */
    fun saveInstaPhotos(photos: MutableList<InstagramImage>) {
        viewModelScope.launch {
            try {
                val response = apiContract.saveInstagramImages(authHeaders, InstagramSaveImagesRequest(photos))
                if (response.success == 1) {
                    sharedPrefs.edit().putString("spme", gson.toJson(user.copy(instaPhotosNew = response.images ?: emptyList()))).apply()
                    updateUser()
                    _savedPhotos.postValue(response.images)
                    clearPhotos()
                    _choosingPhotos.postValue(false)
                    choosing = false
                } else {
                    postEvent(InstagramEvent.ShowToast(resourceProvider.getString(R.string.something_went_wrong_toast)))
                }
            } catch (ex: Exception) {
                logcat("EXP: saveInstaPhotos -> ${ex.message}")
            }
        }
    }

    /**
     * Empties the grid and drops the paging cursor; selectedPhotosList is left untouched.
     */
    private fun clearPhotos() {
        allPhotos.clear()
        _instaPhotos.postValue(allPhotos)
        _next.postValue(null)
    }

    fun resetDisconnectVal() {
        _instagramDisconnected.postValue(false)
    }

    /**
     * Loads the authorization page and configures the WebView. Its client watches each finished
     * page for the redirect that carries the code.
     */
    fun showConnectInstagramWebView(wvBinding: WebView) {
        wvBinding.loadUrl(inst_url)
        wvBinding.settings.javaScriptEnabled = true
        val wv: WebView = wvBinding
        wv.setInitialScale(1)
        wv.settings.loadWithOverviewMode = true
        wv.settings.useWideViewPort = true
        wv.settings.domStorageEnabled = true
        wv.settings.setSupportZoom(true)
        wv.webViewClient = object : WebViewClient() {
            // Keeps the code from being handled twice if the redirect page finishes loading more
            // than once, so connectInstagram runs at most once per client.
            var authComplete = false
            var authCode = ""
            override fun onPageFinished(wv: WebView?, url: String) {
                super.onPageFinished(wv, url)
                logcat("url = ${url.substringBefore('?')}")
                when {
                    // Example: a URL ending in "app?code=XYZ12" yields the code "XYZ" after the
                    // two trailing characters are dropped.
                    url.contains("app?code=") && !authComplete -> {
                        authCode = Uri.parse(url).toString()
                        logcat("url = ${url.substringBefore('?')}, token received")
                        // Drop the two trailing characters that follow the code
                        authCode =
                            authCode.substringAfterLast("app?code=")
                                .dropLast(2)
                        authComplete = true
                        logcat("onPageFinished", "insta")
                        connectInstagram(authCode)
                        // Hidden once the code is captured. onPageStarted shows it again on any
                        // later navigation.
                        _webViewVisibility.postValue(GONE)
                    }
                    // An error redirect flags the WebView error and leaves the screen.
                    url.contains("?error") -> {
                        _webViewErrorLiveData.postValue(Unit)
                        postEvent(InstagramEvent.GoBack)
                    }
                }
            }

            // Every navigation shows the WebView, so it is visible for each page until a code is
            // captured.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                _webViewVisibility.postValue(VISIBLE)
            }
        }
    }

    /**
     * Writes the cached user with the new flag under "spme" before calling updateUser.
     */
    internal fun updateMeInstaConnection(isConnected: Int) {
        sharedPrefs.edit().putString("spme", gson.toJson(user.copy(isInstaConnected = isConnected))).apply()
        updateUser()
    }

    enum class InstagramState { CONNECTED, CONNECT_FAILURE, DISCONNECTED }

    companion object {
        private const val CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID"
        private const val BASE_URL = "https://api.instagram.com/"
        private const val REDIRECT_URI = "https://app.example"
        private const val SCOPE = "user_profile,user_media"
        /**
         * Builds a standard OAuth authorization-code request. The code comes back as a query
         * parameter on the redirect, which onPageFinished extracts.
         */
        private const val inst_url = "${BASE_URL}oauth/authorize/?client_id=${CLIENT_ID}&redirect_uri=$REDIRECT_URI&scope=$SCOPE&response_type=code"

    }
}
