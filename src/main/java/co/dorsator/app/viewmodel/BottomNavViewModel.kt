/*
 * Lets bottom-navigation screens signal each other through LiveData; the Unit-typed ones act only
 * as triggers. Setters use postValue, so they can be called from any thread.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData

class BottomNavViewModel : BaseViewModel() {
    /**
     * LiveData keeps its last value, so an observer added later gets the last trigger replayed at
     * once.
     */
    private val _activitySelected = MutableLiveData<Unit>()
    val activitySelected get() = _activitySelected

    private val _inboxSelected = MutableLiveData<Unit>()
    val inboxSelected get() = _inboxSelected

    private val _likesLiveData = MutableLiveData<Int>()
    val likesLiveData get() = _likesLiveData

    private val _updateActivityLiveData = MutableLiveData<Unit>()
    val updateActivityLiveData get() = _updateActivityLiveData

    private val _updateInboxLiveData = MutableLiveData<Unit>()
    val updateInboxLiveData get() = _updateInboxLiveData

    fun setActivitySelected() {
        _activitySelected.postValue(Unit)
    }

    fun setInboxSelected() {
        _inboxSelected.postValue(Unit)
    }

    /**
     * If several counts are posted before the main thread delivers them, observers see only the
     * last one.
     */
    fun setLikesCount(count: Int) {
        _likesLiveData.postValue(count)
    }

    fun updateActivityNotification() {
        _updateActivityLiveData.postValue(Unit)
    }

    fun updateInboxNotification() {
        _updateInboxLiveData.postValue(Unit)
    }
}
