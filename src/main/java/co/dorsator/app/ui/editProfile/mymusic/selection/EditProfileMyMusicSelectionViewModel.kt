/*
 * Lets a user pick Spotify items for one profile section (top artists, playlists or a single song)
 * and saves the pick. setSelectionType posts the type. The mediator source on selectionType then
 * empties data, seeds selectedHashMap from the stored user's saved items and recalculates. A
 * change to searchTerm empties data in the same way. loadMore fetches the next page from the API
 * for the current type and posts the merged Data, and every Data value, null included, is
 * forwarded as an event. onSelectionChanged edits selectedHashMap and sets selectionUpdated,
 * onExit saves only while that flag is set, and loadMore loads nothing until a type has been set.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.SpotifyPaginationWrapper
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType
import co.dorsator.app.util.extensions.await
import co.dorsator.app.util.extensions.liveData
import co.dorsator.app.util.extensions.zipWith
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class EditProfileMyMusicSelectionViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<EditProfileMyMusicSelectionEvent>() {

    /**
     * Holds the one pending loadMore job. Each loadMore call cancels it before starting another,
     * so only the latest request can publish.
     */
    private var loadingJob: Job? = null

    companion object {
        /**
         * Page size used for every load unless a caller passes another limit.
         */
        private const val DEFAULT_LOAD_SIZE = 10
        private const val TAG = "EditProfileMyMusicSelectionViewModel"
    }

    /**
     * Starts null, which means no page is loaded yet; loadMore then requests from offset 0.
     */
    internal val data = MediatorLiveData<EditProfileMyMusicSelectionEvent.Data?>(null)
    private val userLiveData =
        sharedPrefs.liveData<Me?>("spme", null) {
            gson.fromJson(it, Me::class.java)
        }
    private val profileRepository by lazy { MyProfileRepository() }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val searchTerm: MutableLiveData<String?> = MutableLiveData()

    /**
     * True while data is null or not marked complete, so a fresh or reset list counts as loadable.
     */
    val canLoadMore = data.map { it?.complete != true }

    private val selectionType = MutableLiveData<MyMusicSelectionType?>(null)

    val uiConfig = selectionType.map { getUiConfig(it) }

    /**
     * Set true by any real toggle in onSelectionChanged and back to false when a type is set;
     * onExit saves only while it is true.
     */
    val selectionUpdated = MutableLiveData(false)
    val isFromProfileBuilder = MutableLiveData(false)

    /**
     * Null data counts as not empty, because null == 0 is false, so the empty message can only
     * appear after a loaded page has size 0.
     */
    val isContentEmpty = data.map { it?.size == 0 }
    /**
     * Gives a message only for an empty TOP_ARTISTS or PLAYLISTS list. For example, an empty
     * artists list formats the top-artists phrase into the general empty-content string, while an
     * empty song list gives null.
     */
    val contentEmptyMessage = isContentEmpty.zipWith(selectionType) { isEmpty, type ->
        val resId = if (isEmpty == true) {
            when (type) {
                MyMusicSelectionType.TOP_ARTISTS -> R.string.my_music_selection_empty_content_top_artists
                MyMusicSelectionType.PLAYLISTS -> R.string.my_music_selection_empty_content_playlist
                else -> null
            }
        } else {
            null
        }
        if (resId != null) {
            resourceProvider.getString(R.string.my_music_selection_empty_content, resourceProvider.getString(resId))
        } else {
            null
        }
    }

    init {
        // observeForever keeps userLiveData active for the life of the view model; the observer
        // itself only logs.
        userLiveData.observeForever {
            logcat("userLiveData updated: ${it?.spotify}", tag = TAG)
        }
    }

    /**
     * Keyed by Spotify item id, and the linked map keeps insertion order, which becomes the order
     * of ids sent by saveChanges. It is declared before the init block below because Kotlin runs
     * initializers and init blocks in textual order, and that block writes to it.
     */
    internal val selectedHashMap: LinkedHashMap<String, EditProfileMyMusicSelectionEvent.Data.SpotifyItem> = linkedMapOf()

    init {
        // Resets everything for the new type. The page is dropped and the selection is rebuilt
        // from the items already saved on the profile, so switching type discards unsaved picks.
        data.addSource(selectionType) {
            logcat("data - selectionType updated: ${it}, current:${selectionType.value}", tag = TAG)
            data.value = null
            selectedHashMap.clear()
            user.spotify?.let { spotify ->
                val selected = when (selectionType.value) {
                    MyMusicSelectionType.TOP_ARTISTS -> spotify.artists
                    MyMusicSelectionType.PLAYLISTS -> spotify.playlists
                    MyMusicSelectionType.CHOOSE_A_SONG -> spotify.listening
                    null -> null
                }
                // Seeded items are marked selected, and only the song picker shows a selector on
                // them.
                selected?.forEach { spotifyItem ->
                    val item = EditProfileMyMusicSelectionEvent.Data.SpotifyItem.fromApiItem(
                        item = spotifyItem,
                        selected = true,
                        showSelector = selectionType.value == MyMusicSelectionType.CHOOSE_A_SONG
                    )
                    selectedHashMap[spotifyItem.id] = item
                }

                logcat("data - selectionType selected size:${selected?.size} selected:$selected, selectedHashMap size:${selectedHashMap.size}", tag = TAG)
            }
            // Passes the data value just cleared above, so the recalculation starts from a null
            // current.
            viewModelScope.launch {
                recalculateData(selectionType.value, data.value, DEFAULT_LOAD_SIZE)
            }
        }

        data.addSource(searchTerm) {
            logcat("data - searchTerm updated: ${it}, current:${searchTerm.value}", tag = TAG)
            // Clearing data here makes the next loadMore start at offset 0 with the new term.
            data.value = null
            viewModelScope.launch {
                recalculateData(selectionType.value, data.value, DEFAULT_LOAD_SIZE)
            }
        }

        // observeForever makes data active, and MediatorLiveData listens to its sources only while
        // active, so the two addSource callbacks depend on this observer.
        data.observeForever {
            _events.postValue(it)
        }
    }

    /**
     * postValue delivers later on the main thread, so selectionType.value still holds the old type
     * right after this returns.
     */
    fun setSelectionType(type: MyMusicSelectionType) {
        logcat("setSelectionType: $type", tag = TAG)
        selectionUpdated.postValue(false)
        selectionType.postValue(type)
    }

    fun onBackPressed() {
        _events.postValue(EditProfileMyMusicSelectionEvent.OnBackPressed)
    }

    fun onSaveAndNextPressed() {
        _events.postValue(EditProfileMyMusicSelectionEvent.OnNextPressed(save = true))
    }

    fun onSkipPressed() {
        _events.postValue(EditProfileMyMusicSelectionEvent.OnNextPressed(save = false))
    }

    suspend fun onExit(): Boolean {
        // This reports whether there were edits, not whether the save worked. saveChanges shows a
        // failed request as an Error event.
        val hasChanges = selectionUpdated.value == true
        logcat("onExit: selectionUpdated:$hasChanges", tag = TAG)
        if (hasChanges) {
            // isLoading is set with value, so this must run on the main thread; LiveData.setValue
            // throws elsewhere.
            isLoading.value = true
            saveChanges()
            isLoading.value = false
        }
        return hasChanges
    }

    private suspend fun saveChanges() {
        // Ids come out in insertion order: saved items first, then picks in the order made. An
        // item removed and picked again moves to the end.
        val selectedIds = selectedHashMap.values.map { it.id }
        logcat("saveChanges: selected:${selectedIds.size}:${selectedIds.joinToString()}", tag = TAG)
        val type = selectionType.value ?: run {
            logerr("saveChanges: selectionType is null", tag = TAG)
            return
        }
        // The body is a one-key map, for example {"artists": [id1, id2]} for TOP_ARTISTS.
        val key = when (type) {
            MyMusicSelectionType.TOP_ARTISTS -> "artists"
            MyMusicSelectionType.PLAYLISTS -> "playlists"
            MyMusicSelectionType.CHOOSE_A_SONG -> "listening"
        }
        try {
            val body = mapOf<String, List<String>>(
                key to selectedIds
            )
            apiContract.spotifyUpdateSelections(
                headers = authHeaders,
                body = body
            )

            delay(100)
            val result = profileRepository.refreshProfile().await()
            logcat("saveChanges: result:${result}", tag = TAG)
        } catch (ce: CancellationException) {
            throw ce
        } catch (ce: Exception) {
            logerr("saveChanges: error: $ce", tag = TAG)
            _events.postValue(
                EditProfileMyMusicSelectionEvent.Error(
                    message = resourceProvider.getString(R.string.something_went_wrong_toast),
                    exception = ce
                )
            )
        }
        // Runs after both the success and the error path, but not after a rethrown cancellation,
        // and its result is not awaited.
        profileRepository.refreshProfile()
    }

    private fun getUiConfig(type: MyMusicSelectionType?): EditProfileMyMusicSelectionEvent.UIConfig {
        // showSelector and showSearch never both hold. A null type gives neither, a limit of 0 and no
        // titles.
        return EditProfileMyMusicSelectionEvent.UIConfig(
            showSelector = type == MyMusicSelectionType.TOP_ARTISTS || type == MyMusicSelectionType.PLAYLISTS,
            showSearch = type == MyMusicSelectionType.CHOOSE_A_SONG,
            maxSelections = when (type) {
                // The maxSelections values are three artists, one playlist and one song.
                MyMusicSelectionType.TOP_ARTISTS -> 3
                MyMusicSelectionType.PLAYLISTS -> 1
                MyMusicSelectionType.CHOOSE_A_SONG -> 1
                else -> 0
            },
            headingText = when (type) {
                MyMusicSelectionType.TOP_ARTISTS -> R.string.my_music_selection_top_artists_title
                MyMusicSelectionType.PLAYLISTS -> R.string.my_music_selection_playlist_title
                MyMusicSelectionType.CHOOSE_A_SONG -> R.string.my_music_selection_choose_a_song_title
                else -> null
            }?.let { resourceProvider.getString(it) },
            tooltipText = when (type) {
                MyMusicSelectionType.TOP_ARTISTS -> R.string.my_music_selection_top_artists_tooltip
                MyMusicSelectionType.PLAYLISTS -> R.string.my_music_selection_playlist_tooltip
                MyMusicSelectionType.CHOOSE_A_SONG -> R.string.my_music_selection_choose_a_song_tooltip
                else -> null
            }?.let { resourceProvider.getString(it) }
        )
    }

    @Suppress("MagicNumber")
    internal fun getSectionTitle(type: MyMusicSelectionType, forSelected: Boolean = false): String {
        // Falls back to 1 when uiConfig holds no value yet. The count is passed as a format
        // argument to every title string, whether or not that string uses it.
        val maxSelections = uiConfig.value?.maxSelections ?: 1
        val res = when (type) {
            MyMusicSelectionType.TOP_ARTISTS -> R.string.my_music_selection_section_title_artists
            MyMusicSelectionType.PLAYLISTS -> R.string.my_music_selection_section_title_playlist
            MyMusicSelectionType.CHOOSE_A_SONG -> {
                // For songs, the selected-section title wins, then the search title while a term
                // is set, and otherwise the trending title.
                val isSearch = !searchTerm.value.isNullOrEmpty()
                if (forSelected) {
                    R.string.my_music_selection_section_title_selected
                } else if (isSearch) {
                    R.string.my_music_selection_section_title_trending_search
                } else {
                    R.string.my_music_selection_section_title_trending
                }
            }
        }

        return resourceProvider.getString(res, maxSelections)
    }

    fun isItemSelected(id: String): Boolean {
        return selectedHashMap.containsKey(id)
    }

    @Suppress("ReturnCount")
    fun onSelectionChanged(id: String, selected: Boolean) {
        val current = isItemSelected(id)
        logcat(
            "onSelectionChanged: $id, selected:$selected, currently selected:${selectedHashMap.size}",
            tag = "EditProfileMyMusicSelectionFragment"
        )
        // A request that matches the current state only logs, and the code below still runs.
        // Selecting an already selected id therefore replaces its entry with a fresh copy from
        // data.
        if (selected != current) {
            selectionUpdated.postValue(true)
        } else {
            logerr("selection inconsistency detected: $id, already selected:$selected", tag = TAG)
        }
        if (!selected) {
            // remove item
            selectedHashMap.remove(id)
        } else {
            // find item in data and add it
            data.value?.list?.find { it.id == id }?.let { item ->
                selectedHashMap[id] = item.copy(selected = true, showSelector = true)
            } ?: run {
                // Returns before the recalculation below, so the list is not refreshed for an id
                // outside the current page.
                logerr("onSelectionChanged: item not found: $id", tag = TAG)
                return
            }
        }

        viewModelScope.launch {
            // force a data update to make sure we update the data list
            recalculateData()
        }
    }

    /**
     * Does nothing when there is no term. Otherwise setting the term to null fires the searchTerm
     * source, which clears data at once, so the following loadMore fetches trending songs from
     * offset 0.
     */
    fun clearSearch() {
        if (!searchTerm.value.isNullOrEmpty()) {
            searchTerm.value = null
            loadMore()
        }
    }

    /**
     * Only logs. A null type or result is skipped, and a wrapper class that doesn't match the type
     * is reported, never thrown.
     */
    internal fun dataTypeCheck(selectionType: MyMusicSelectionType?, result: SpotifyPaginationWrapper<*>?) {
        when {
            selectionType == null -> {
                logcat("dataTypeCheck: type is null, skipping check...", tag = TAG)
            }

            result == null -> {
                logcat("dataTypeCheck: current is null, skipping check...", tag = TAG)
            }

            else -> {
                val typeCheck = when (selectionType) {
                    MyMusicSelectionType.TOP_ARTISTS -> result is SpotifyPaginationWrapper.SpotifyTopArtistsWrapper
                    MyMusicSelectionType.PLAYLISTS -> result is SpotifyPaginationWrapper.SpotifyPlaylistWrapper
                    MyMusicSelectionType.CHOOSE_A_SONG -> result is SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper
                }
                if (!typeCheck) {
                    logerr("loadMore: typeCheck failed: $selectionType, $result", tag = TAG)
                }
            }
        }
    }

    /**
     * Defaults are read from the LiveData values at call time, and the work runs on
     * Dispatchers.Default.
     */
    internal suspend fun recalculateData(
        type: MyMusicSelectionType? = selectionType.value,
        current: EditProfileMyMusicSelectionEvent.Data? = data.value,
        loadSize: Int = DEFAULT_LOAD_SIZE
    ): EditProfileMyMusicSelectionEvent.Data? {
        return withContext(Dispatchers.Default) {
            recalculateDataFor(this, type, current, loadSize)
        }
    }

    private suspend fun combineResults(
        type: MyMusicSelectionType,
        current: EditProfileMyMusicSelectionEvent.Data?,
        result: SpotifyPaginationWrapper<*>?
    ): EditProfileMyMusicSelectionEvent.Data? {
        return withContext(Dispatchers.Default) {
            // result must be non-null here, since the !! throws before any combining.
            combineResultsFor(current, result!!, type)
        }
    }

    fun loadMore(limit: Int = DEFAULT_LOAD_SIZE) {
        loadingJob?.cancel()
        // Runs on Dispatchers.Default, which is why every LiveData write in this job uses
        // postValue.
        loadingJob = viewModelScope.launch(Dispatchers.Default) {
            // Works as a debounce: a call arriving within 800 ms cancels the earlier job during
            // this delay, so only the last call fetches.
            delay(800)
            val current = data.value
            if (!isActive) return@launch

            // A complete list stops further loads without touching isLoading.
            val exhausted = current?.complete ?: false
            if (exhausted) {
                return@launch
            }
            val type = selectionType.value ?: return@launch
            isLoading.postValue(true)

            // The next offset follows the loaded items. With offset 0 and size 10 the next request
            // asks from 10, then from 20.
            val offset = if (current == null) 0 else {
                current.let { it.size + it.offset }
            }
            // The term is read once, so the request and the error message use the same value.
            val searchTerm = this@EditProfileMyMusicSelectionViewModel.searchTerm.value
            try {
                val result: SpotifyPaginationWrapper<*> = when (type) {
                    MyMusicSelectionType.CHOOSE_A_SONG -> {
                        if (!searchTerm.isNullOrEmpty()) {
                            apiContract.spotifySearchTrackLists(
                                headers = authHeaders,
                                query = searchTerm,
                                offset = offset,
                                limit = limit
                            )
                        } else {
                            apiContract.spotifyTrendingTracks(
                                headers = authHeaders,
                                offset = offset,
                                limit = limit
                            )
                        }
                    }

                    MyMusicSelectionType.TOP_ARTISTS -> {
                        apiContract.spotifyGetMyTopArtists(
                            headers = authHeaders,
                            offset = offset,
                            limit = limit
                        )
                    }

                    MyMusicSelectionType.PLAYLISTS -> {
                        apiContract.spotifyGetMyPlaylists(
                            headers = authHeaders,
                            offset = offset,
                            limit = limit
                        )
                    }
                }

                // a cancelled load still clears the loading state, but publishes no data
                if (isActive) {
                    val update = combineResults(type, current, result)
                    logcat("loadMore result: $update", tag = TAG)

                    data.postValue(update)
                }
                isLoading.postValue(false)
            } catch (cancel: CancellationException) {
                // A cancelled job only logs here and posts neither data nor a loading change.
                logerr("loadMore: CancellationException: $cancel", tag = TAG)
            } catch (e: Exception) {
                // Any other failure becomes an Error event carrying the request's type, term,
                // offset and limit, and the loading flag is cleared.
                Timber.e(e, "Error loading data for type:$type searchTerm:$searchTerm, offset:${offset}, limit:$limit")
                _events.postValue(
                    EditProfileMyMusicSelectionEvent.Error(
                        message = "Error loading data for type:$type searchTerm:$searchTerm, offset:${offset}, limit:$limit",
                        exception = e
                    )
                )
                isLoading.postValue(false)
            }
        }
    }
}
