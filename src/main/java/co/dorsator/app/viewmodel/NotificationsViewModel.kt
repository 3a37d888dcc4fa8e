/*
 * Loads and saves notification settings through NotificationsApiInteractor, passing this view
 * model as the callback for every request. Settings delivered to onSuccess(notifications) are
 * cached in notifications and posted to notificationsLiveData. The parameterless onSuccess and
 * onError post Unit to separate live data to report the outcome of an update, and onPauseSuccess
 * does nothing. allNotificationsAreOff reads only that cache, so it reflects the last settings
 * delivered.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.DetailsLoginApiInteractor
import co.dorsator.app.model.apiinteractor.NotificationsApiInteractor
import co.dorsator.app.model.callback.NotificationsCallback
import co.dorsator.app.model.models.Notifications

class NotificationsViewModel : BaseViewModel(), NotificationsCallback, DetailsLoginApiInteractor.BoolResultCallback {
    private val apiInteractor = NotificationsApiInteractor()
    private var notifications: Notifications? = null

    val notificationsLiveData = MutableLiveData<Notifications>()
    val notificationsUpdatedLiveData = MutableLiveData<Unit>()
    val notificationsFailedToUpdateLiveData = MutableLiveData<Unit>()

    fun getNotifications() {
        apiInteractor.getNotifications(this)
    }

    fun updateNotifications(notifications: Notifications) {
        apiInteractor.updateNotifications(this, notifications)
    }

    fun updatePauseNotifications(notifications: Notifications) {
        apiInteractor.updatePauseNotificationTime(this, notifications)
    }

    override fun onSuccess(notifications: Notifications) {
        logcat("Notifications save success: $notifications")
        this.notifications = notifications
        notificationsLiveData.postValue(notifications)
    }

    override fun onPauseSuccess() {

    }

    override fun onError() {
        notificationsFailedToUpdateLiveData.postValue(Unit)
    }
    override fun onSuccess() {
        notificationsUpdatedLiveData.postValue(Unit)
    }

    /**
     * Before any settings arrive the cache is null, run yields null, and null == true gives false,
     * so this returns false rather than true.
     */
    fun allNotificationsAreOff(): Boolean = notifications?.run {
        !videoChats &&
                !usersLikedYou &&
                !views &&
                !newMessages &&
                !newMatch &&
                !likesRefilled &&
                !fromHud
    } == true
}
