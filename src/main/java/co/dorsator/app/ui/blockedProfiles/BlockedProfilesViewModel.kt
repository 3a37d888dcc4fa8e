/*
 * Loads the blocked profiles once when created and exposes them, together with visibility values
 * for the list, the empty message, the progress bar and an overlay. Every fetch outcome posts a
 * count to _resultsSize, and the three list-related visibilities are derived from that count.
 * Unblocking shows the overlay, calls the API, and on success hands off to removeUser, which
 * updates the local list, shared preferences and the view through a RemoveUser event.
 */
package co.dorsator.app.ui.blockedProfiles

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.BriefUser
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.unblockUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockedProfilesViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<BlockedProfilesEvent>() {

    /**
     * Local copy that removeUser searches. It stays empty until a fetch succeeds, so removals
     * before then find nobody.
     */
    private var blockedProfilesList = mutableListOf<BriefUser>()

    private val _blockedProfiles = MutableLiveData<List<BriefUser>>()
    val blockedProfiles: LiveData<List<BriefUser>> = _blockedProfiles

    private val _resultsSize = MutableLiveData<Int>()
    val rvVisibility = _resultsSize.mapWithDefault(View.GONE) {
        if (it == 0) View.GONE else View.VISIBLE
    }
    val noDataVisibility = _resultsSize.mapWithDefault(View.GONE) {
        if (it == 0) View.VISIBLE else View.GONE
    }
    /**
     * The mapping yields GONE for any count, so the progress bar hides after the first posted
     * result, whether the fetch failed or succeeded.
     */
    val pbVisibility = _resultsSize.mapWithDefault(View.VISIBLE) {
        View.GONE
    }

    private val _overlayVisibility = MutableLiveData<Int>()
    val overlayVisibility = _overlayVisibility.mapWithDefault(View.GONE) { it!! }

    init {
        fetchBlockedProfiles()
    }

    private fun fetchBlockedProfiles() {
        viewModelScope.launch {
            try {
                val response = apiContract.getBlockedProfiles(getAuthHeaders())
                if (response.users != null) {
                    // A null user list and a thrown exception both post 0. Either way the screen
                    // shows the empty message.
                    blockedProfilesList = response.users!!.toMutableList()
                    _blockedProfiles.postValue(blockedProfilesList)
                    _resultsSize.postValue(blockedProfilesList.size)
                } else {
                    _resultsSize.postValue(0)
                }
            } catch (e: Exception) {
                logcat("EXP: getBlockedProfiles -> ${e.message}")
                _resultsSize.postValue(0)
            }
        }
    }

    fun unblockProfile(userId: String) {
        // This runs off the main thread, which is why every LiveData update here uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                _overlayVisibility.postValue(View.VISIBLE)
                val response = apiContract.unblockProfile(getAuthHeaders(), userId)
                _overlayVisibility.postValue(View.GONE)
                if (response.success == 1) {
                    removeUser(userId)
                } else {
                    postEvent(BlockedProfilesEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)))
                }
            } catch (e: Exception) {
                logcat("EXP: unblockProfile -> ${e.message}")
                _overlayVisibility.postValue(View.GONE)
            }
        }
    }

    fun removeUser(userId: String) {
        // The id is compared through toString(), so it must match the string form of userId
        // exactly.
        val user = blockedProfilesList.firstOrNull { it.userId.toString() == userId }
        user?.let { blockedProfilesList.remove(it) }
        unblockUser(sharedPrefs, userId)
        postEvent(BlockedProfilesEvent.RemoveUser(userId))

        // The count is only reposted once the list becomes empty, which swaps the list for the
        // empty message. While other users remain, the RemoveUser event alone updates the screen.
        if (blockedProfilesList.isEmpty()) {
            _resultsSize.postValue(0)
        }
    }

    fun onBackPressed() {
        postEvent(BlockedProfilesEvent.GoBack)
    }
}
