/*
 * Loads, page by page, the users the current user has disliked and lets them revoke ("rewind") a
 * dislike, exposing the data and derived view visibilities as LiveData. On start it fetches and
 * stores the profile under "spme", publishes the remaining rewind count, loads page 1 and then the
 * premium state. A SharedPreferences listener keeps the premium state current until onCleared
 * unregisters it. `dislikesList` mirrors every loaded user, and `_totalNum` together with
 * `_isPremium` drives the list, empty-state, progress and upgrade-button visibilities.
 */
package co.dorsator.app.ui.rewindDislikes

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.map
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.BriefUser
import co.dorsator.app.util.extensions.isPremium
import kotlinx.coroutines.launch

class RewindDislikesViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<RewindDislikesEvent>() {

    /**
     * Only a change to the premium-expiry key re-reads premium state; every other key is ignored.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        when (key) {
            "spuserpremium_expire" -> {
                _isPremium.postValue(prefs.isPremium())
            }
        }
    }

    /**
     * Holds all loaded pages in order. `getDislikes` appends to it or cuts and refills it,
     * `removeUser` deletes from it, and it becoming empty is what forces `_totalNum` to 0.
     */
    private var dislikesList = mutableListOf<BriefUser>()

    private val _dislikes = MutableLiveData<List<BriefUser>>()
    val dislikes: LiveData<List<BriefUser>> = _dislikes

    private val _replacedDislikes = MutableLiveData<List<BriefUser>>()
    val replacedDislikes: LiveData<List<BriefUser>> = _replacedDislikes

    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> = _totalNum

    /**
     * A total of 0 hides the list, and any other total shows it; for example, 3 gives VISIBLE.
     */
    val rvVisibility = _totalNum.mapWithDefault(View.GONE) {
        when (it) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
    }

    val noDataVisibility = _totalNum.mapWithDefault(View.GONE) {
        when (it) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Every posted total maps to GONE, so the progress indicator is hidden once any total has
     * arrived, including the 0 that `removeUser` posts.
     */
    val pbVisibility = _totalNum.mapWithDefault(View.VISIBLE) { View.GONE }

    private val _remainingRewindCount = MutableLiveData<Int>()
    val remainingRewindCount: LiveData<Int> = _remainingRewindCount

    val remainingRewindsText = _remainingRewindCount.map {
        resourceProvider.getString(R.string.count_left, it)
    }

    private val _isPremium = MutableLiveData<Boolean>()

    /**
     * Only `true` hides the remaining-rewinds label; `false` shows it.
     */
    val remainingRewindsVisibility = _isPremium.mapWithDefault(View.GONE) {
        when (it) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    val upgradeButtonVisibility = MediatorLiveData<Int>()

    private val _overlayVisibility = MutableLiveData<Int>(View.GONE)
    val overlayVisibility: LiveData<Int> = _overlayVisibility

    init {
        upgradeButtonVisibility.value = View.GONE

        // Both sources apply one rule: the button is visible only when the user isn't premium and
        // the total is above 0. Each source reads the other's current value, treating a missing
        // total as 0 and a missing premium flag as not premium.
        upgradeButtonVisibility.addSource(_isPremium) {
            upgradeButtonVisibility.value =
                if (!it && (_totalNum.value ?: 0) > 0) View.VISIBLE else View.GONE
        }

        // For example, not premium with a total of 5 gives VISIBLE; a later total of 0 gives GONE.
        upgradeButtonVisibility.addSource(_totalNum) {
            upgradeButtonVisibility.value =
                if (_isPremium.value != true && it > 0) View.VISIBLE else View.GONE
        }

        // `getMyProfile` finishes and stores the fetched profile before the count is read from
        // `getUser()`. A negative count is shown as 0.
        viewModelScope.launch {
            getMyProfile()
            updateUser()

            _remainingRewindCount.postValue(getUser().revokeDislikeCount.coerceAtLeast(0))

            getDislikes(1)
            _isPremium.postValue(sharedPrefs.isPremium())
        }
        // Registered outside the coroutine, so the listener is active at once instead of waiting
        // for the network calls.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    /**
     * Both paths post the server's total afterward. A failed request shows a generic toast, and
     * the outer try covers only starting the coroutine.
     */
    fun getDislikes(pageNum: Int, isFromRewind: Boolean = false) {
        try {
            viewModelScope.launch {
                try {
                    val response = apiContract.getDislikes(authHeaders, pageNum, PAGE_SIZE)
                    if (isFromRewind) {
                        _replacedDislikes.postValue(response.users)
                        // A rewind reloads the list from this page, keeping the earlier pages and
                        // replacing what was loaded from this page onward.
                        dislikesList = (dislikesList.take((pageNum - 1) * PAGE_SIZE) + response.users).toMutableList()
                    } else {
                        // Only the newly fetched page is posted, while the full list grows in
                        // `dislikesList`.
                        _dislikes.postValue(response.users)
                        dislikesList.addAll(response.users)
                    }
                    _totalNum.postValue(response.totalNum)
                } catch (e: Exception) {
                    postEvent(RewindDislikesEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Makes a second revoke request return at once while one is still in progress.
     */
    private var isRevoking = false

    fun revokeDislike(userId: Long) {
        try {
            viewModelScope.launch {
                if (isRevoking) return@launch
                isRevoking = true

                // The paywall opens only for a non-premium user whose stored count is exactly 0.
                // The flag is reset here because this return happens before the try, so the
                // finally below doesn't run.
                if (!sharedPrefs.isPremium() && getUser().revokeDislikeCount == 0) {
                    postEvent(RewindDislikesEvent.OpenPaywall)
                    isRevoking = false
                    return@launch
                }

                try {
                    // The overlay covers the screen during the request and is hidden again on
                    // success and in the catch.
                    _overlayVisibility.postValue(View.VISIBLE)
                    val response = apiContract.revokeDislike(authHeaders, userId)
                    _overlayVisibility.postValue(View.GONE)
                    when {
                        response.success == 1 -> {
                            removeUser(userId)
                            if (!sharedPrefs.isPremium()) {
                                // A missing count from the server is treated as 0, and a copy of
                                // the user with that count is written back under "spme".
                                val rewindCount = response.remainingRevokeDislikeCount ?: 0
                                _remainingRewindCount.postValue(rewindCount)
                                sharedPrefs.edit().putString("spme", gson.toJson(getUser().copy(revokeDislikeCount = rewindCount)))
                                    .apply()
                                updateUser()
                            }
                        }
                        // This server error code opens the paywall instead of a toast.
                        response.errorCode == ERROR_NO_REWINDS_REMAINING -> {
                            postEvent(RewindDislikesEvent.OpenPaywall)
                        }
                        else -> {
                            postEvent(
                                RewindDislikesEvent.ShowToast(
                                    resourceProvider.getString(R.string.noErrorMsg)
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    _overlayVisibility.postValue(View.GONE)
                    postEvent(RewindDislikesEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)))
                } finally {
                    isRevoking = false
                }
            }
        } catch (e: Exception) {
            isRevoking = false
        }
    }

    /**
     * The RemoveUser event is posted even when the id isn't in the list. The total is never
     * decremented; it is set to 0 only once the list is empty.
     */
    fun removeUser(userId: Long) {
        val user = dislikesList.find { it.userId == userId }
        user?.let { dislikesList.remove(it) }
        postEvent(RewindDislikesEvent.RemoveUser(userId))
        if (dislikesList.isEmpty()) {
            _totalNum.postValue(0)
        }
    }

    fun onBackPressed() {
        postEvent(RewindDislikesEvent.GoBack)
    }

    fun onGetUnlimitedRewindsClick() {
        postEvent(RewindDislikesEvent.OpenPaywall)
    }

    private suspend fun getMyProfile() {
        try {
            val response = apiContract.getMyProfile(authHeaders)
            // Only the first entry of `me` is stored; an empty list throws, which the catch
            // absorbs.
            sharedPrefs.edit().putString("spme", gson.toJson(response.me.first()))
                .apply()
        } catch (e: Exception) {
            // On failure the previously stored profile stays in use
        }
    }

    override fun onCleared() {
        super.onCleared()
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    companion object {
        /**
         * Used both as the request size and as the rewind offset: reloading from page 3 keeps the
         * first 20 loaded users.
         */
        const val PAGE_SIZE = 10

        private const val ERROR_NO_REWINDS_REMAINING = 103101
    }
}
