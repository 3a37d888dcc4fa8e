/*
 * Backs a sort-options screen shared by several lists. init records which list the screen serves
 * and posts a visibility value for each option's tick, read from that list's stored sort choice in
 * sharedPrefs. Each option click writes its sort key into that same list's stored choice through
 * updateSortBy, then posts GoBack, so init must run first or writes land on the matches list by
 * default. The desires option depends on premium plus status and posts a paywall event when that
 * is absent. The instant chats row and its tick are set apart from the per-list ticks.
 */
package co.dorsator.app.ui.sortList

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.model.models.Gender
import co.dorsator.app.util.extensions.getInboxSortBy
import co.dorsator.app.util.extensions.getLikedMeSortBy
import co.dorsator.app.util.extensions.getMatchesSortBy
import co.dorsator.app.util.extensions.getMyLikesSortBy
import co.dorsator.app.util.extensions.getRequestsSortBy
import co.dorsator.app.util.extensions.getViewedMeSortBy
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.extensions.setInboxSortBy
import co.dorsator.app.util.extensions.setLikedMeSortBy
import co.dorsator.app.util.extensions.setMatchesSortBy
import co.dorsator.app.util.extensions.setMyLikesSortBy
import co.dorsator.app.util.extensions.setRequestsSortBy
import co.dorsator.app.util.extensions.setViewedMeSortBy

class SortListViewModel : BaseViewModel<SortListEvent>() {

    /**
     * The sort keys are the values stored in sharedPrefs and compared in init, and the TYPE_
     * values name which list's stored sort is read and written.
     */
    companion object {
        const val RECENT = "recent"
        const val NEARBY = "nearby"
        const val LAST_ACTIVE = "last_active"
        const val INSTANT_CHATS = "instant_chats"
        const val DESIRES = "desires"

        const val TYPE_INBOX = "inbox"
        const val TYPE_MATCHES = "matches"
        const val TYPE_REQUESTS = "requests"
        const val TYPE_LIKED_ME = "likedMe"
        const val TYPE_VIEWED_ME = "viewedMe"
        const val TYPE_MY_LIKES = "myLikes"

    }

    /**
     * Selects which list's stored sort updateSortBy writes and init reads, and any value other
     * than the five named types is handled as requests in both.
     */
    private var type: String = TYPE_MATCHES

    /**
     * Each tick LiveData holds View.VISIBLE or View.GONE, and since one stored value equals at
     * most one key, at most one of the recent, nearby, last active and desires ticks is VISIBLE.
     */
    private val _recentTickVisibility = MutableLiveData<Int>()
    val recentTickVisibility: LiveData<Int> = _recentTickVisibility
    private val _nearbyTickVisibility = MutableLiveData<Int>()
    val nearbyTickVisibility: LiveData<Int> = _nearbyTickVisibility
    private val _lastActiveTickVisibility = MutableLiveData<Int>()
    val lastActiveTickVisibility: LiveData<Int> = _lastActiveTickVisibility
    private val _desiresTickVisibility = MutableLiveData<Int>()
    val desiresTickVisibility: LiveData<Int> = _desiresTickVisibility
    /**
     * Visibility of the instant chats row itself, as distinct from its tick below.
     */
    private val _instantChatsVisibility = MutableLiveData<Int>()
    val instantChatsVisibility: LiveData<Int> = _instantChatsVisibility
    private val _instantChatsTickVisibility = MutableLiveData<Int>()
    val instantChatsTickVisibility: LiveData<Int> = _instantChatsTickVisibility

    /**
     * Each click handler stores its key before posting GoBack, so the new value is already written
     * when the event goes out.
     */
    fun onRecentClick() {
        updateSortBy(RECENT)
        postEvent(SortListEvent.GoBack, true)
    }

    fun onNearbyClick() {
        updateSortBy(NEARBY)
        postEvent(SortListEvent.GoBack, true)
    }

    fun onLastActiveClick() {
        updateSortBy(LAST_ACTIVE)
        postEvent(SortListEvent.GoBack, true)
    }

    fun onInstantChatsClick() {
        updateSortBy(INSTANT_CHATS)
        postEvent(SortListEvent.GoBack, true)
    }

    fun onDesiresClick() {
        // only for premium plus users
        val hasDesires = sharedPrefs.isPremiumPlusType()
        if (hasDesires) {
            updateSortBy(DESIRES)
            postEvent(SortListEvent.GoBack, true)
        } else {
            postEvent(SortListEvent.OpenPremiumPlusPaywall)
        }
    }

    /**
     * Routes the key to the setter for the current type. For example, type "likedMe" with "nearby"
     * calls setLikedMeSortBy("nearby"), while an unrecognised type such as "foo" falls to
     * setRequestsSortBy.
     */
    private fun updateSortBy(sortBy: String) {
        when(type) {
            TYPE_MATCHES -> sharedPrefs.setMatchesSortBy(sortBy)
            TYPE_INBOX -> sharedPrefs.setInboxSortBy(sortBy)
            TYPE_LIKED_ME -> sharedPrefs.setLikedMeSortBy(sortBy)
            TYPE_VIEWED_ME -> sharedPrefs.setViewedMeSortBy(sortBy)
            TYPE_MY_LIKES -> sharedPrefs.setMyLikesSortBy(sortBy)
            else -> sharedPrefs.setRequestsSortBy(sortBy)
        }
    }

    /**
     * Must be called before any click so that updateSortBy targets the right list. postValue
     * delivers asynchronously on the main thread, so observers see these values after this method
     * returns.
     */
    fun init(type: String) {
        this.type = type

        // show instant mode only for males on inbox
        _instantChatsVisibility.postValue(if (type == TYPE_INBOX && retrieveGender(sharedPrefs) == Gender.Male) View.VISIBLE else View.GONE)

        // Example: type "inbox" with a stored inbox sort of "nearby" posts GONE here, VISIBLE for
        // nearby, and GONE for last active and desires.
        _recentTickVisibility.postValue(when(type) {
            TYPE_MATCHES -> if(sharedPrefs.getMatchesSortBy() == RECENT) View.VISIBLE else View.GONE
            TYPE_INBOX -> if(sharedPrefs.getInboxSortBy() == RECENT) View.VISIBLE else View.GONE
            TYPE_LIKED_ME -> if(sharedPrefs.getLikedMeSortBy() == RECENT) View.VISIBLE else View.GONE
            TYPE_VIEWED_ME -> if(sharedPrefs.getViewedMeSortBy() == RECENT) View.VISIBLE else View.GONE
            TYPE_MY_LIKES -> if(sharedPrefs.getMyLikesSortBy() == RECENT) View.VISIBLE else View.GONE
            else -> if(sharedPrefs.getRequestsSortBy() == RECENT) View.VISIBLE else View.GONE
        })

        _nearbyTickVisibility.postValue(when(type) {
            TYPE_MATCHES -> if(sharedPrefs.getMatchesSortBy() == NEARBY) View.VISIBLE else View.GONE
            TYPE_INBOX -> if(sharedPrefs.getInboxSortBy() == NEARBY) View.VISIBLE else View.GONE
            TYPE_LIKED_ME -> if(sharedPrefs.getLikedMeSortBy() == NEARBY) View.VISIBLE else View.GONE
            TYPE_VIEWED_ME -> if(sharedPrefs.getViewedMeSortBy() == NEARBY) View.VISIBLE else View.GONE
            TYPE_MY_LIKES -> if(sharedPrefs.getMyLikesSortBy() == NEARBY) View.VISIBLE else View.GONE
            else -> if(sharedPrefs.getRequestsSortBy() == NEARBY) View.VISIBLE else View.GONE
        })

        _lastActiveTickVisibility.postValue(when(type) {
            TYPE_MATCHES -> if(sharedPrefs.getMatchesSortBy() == LAST_ACTIVE) View.VISIBLE else View.GONE
            TYPE_INBOX -> if(sharedPrefs.getInboxSortBy() == LAST_ACTIVE) View.VISIBLE else View.GONE
            TYPE_LIKED_ME -> if(sharedPrefs.getLikedMeSortBy() == LAST_ACTIVE) View.VISIBLE else View.GONE
            TYPE_VIEWED_ME -> if(sharedPrefs.getViewedMeSortBy() == LAST_ACTIVE) View.VISIBLE else View.GONE
            TYPE_MY_LIKES -> if(sharedPrefs.getMyLikesSortBy() == LAST_ACTIVE) View.VISIBLE else View.GONE
            else -> if(sharedPrefs.getRequestsSortBy() == LAST_ACTIVE) View.VISIBLE else View.GONE
        })

        _desiresTickVisibility.postValue(when(type) {
            TYPE_MATCHES -> if(sharedPrefs.getMatchesSortBy() == DESIRES) View.VISIBLE else View.GONE
            TYPE_INBOX -> if(sharedPrefs.getInboxSortBy() == DESIRES) View.VISIBLE else View.GONE
            TYPE_LIKED_ME -> if(sharedPrefs.getLikedMeSortBy() == DESIRES) View.VISIBLE else View.GONE
            TYPE_VIEWED_ME -> if(sharedPrefs.getViewedMeSortBy() == DESIRES) View.VISIBLE else View.GONE
            TYPE_MY_LIKES -> if(sharedPrefs.getMyLikesSortBy() == DESIRES) View.VISIBLE else View.GONE
            else -> if(sharedPrefs.getRequestsSortBy() == DESIRES) View.VISIBLE else View.GONE
        })

        // Reads the inbox sort whatever the type, so its value is only seen when the row is shown,
        // which needs type inbox.
        _instantChatsTickVisibility.postValue(if (sharedPrefs.getInboxSortBy() == INSTANT_CHATS) View.VISIBLE else View.GONE)
    }

}
