/*
 * Loads and updates the user's notification settings through baseApi and reports results to
 * callbacks on the main thread. Settings are cached as a string in sharedPreferences under
 * "spusernotifications". Each subscription is added to compositeDisposable, so it ends when that
 * container is disposed.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.callback.NotificationsCallback
import co.dorsator.app.model.models.Notifications
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getLong
import co.dorsator.app.util.extensions.onMain
import io.reactivex.rxkotlin.addTo

class NotificationsApiInteractor : BaseApiInteractor() {

    fun getNotifications(callback: NotificationsCallback) {
        baseApi.notifications()
            .onMain()
            .subscribe({
                it.getAsJsonArray("output")[0].getAsJsonObject().let {
                    // Each flag is true only when its integer is exactly 1. A missing field counts
                    // as 0, so it is false, and the pause time defaults to 0L. The ninth argument
                    // is always 0.
                    val notifications = Notifications(
                        (it.getInt("mailn") ?: 0) == 1, (it.getInt("viewn") ?: 0) == 1,
                        (it.getInt("push") ?: 0) == 1, (it.getInt("favoriten") ?: 0) == 1,
                        (it.getInt("fromhudn") ?: 0) == 1, (it.getInt("likedyoun") ?: 0) == 1,
                        (it.getInt("matchn") ?: 0) == 1, (it.getInt("likesrefilledn") ?: 0) == 1, 0, (it.getLong("pause_notifications_until") ?: 0L), (it.getInt("videon") ?: 0) == 1
                    )
                    // The cache is written before the callback, so the callback already sees the
                    // stored values.
                    saveNotificationsLocally(notifications)
                    callback.onSuccess(notifications)
                }
            },{
                logcat(it.localizedMessage)
                callback.onError()
            }).addTo(compositeDisposable)
    }

    fun updateNotifications(
        callback: DetailsLoginApiInteractor.BoolResultCallback,
        notifications: Notifications
    ) {
        // The cache is written before the request, so it keeps the new values even if the server
        // rejects them.
        saveNotificationsLocally(notifications)
        baseApi.updateNotifications(
            notifications.toMap()
        ).onMain()
            .subscribe({
                // Success is judged only by the presence of the "update" key in the response.
                if (it.has("update"))
                    callback.onSuccess()
                else
                    callback.onError()
            }, {
                callback.onError()
            })
            .addTo(compositeDisposable)
    }

    fun updatePauseNotificationTime(
        callback: DetailsLoginApiInteractor.BoolResultCallback,
        notifications: Notifications
    ) {
        // Only the pause fields are sent, and unlike updateNotifications this method leaves the
        // local cache untouched.
        baseApi.updateNotifications(
            notifications.toMapPauseOnly()
        ).onMain()
            .subscribe({
                if (it.has("update"))
                    callback.onSuccess()
                else
                    callback.onError()
            }, {
                callback.onError()
            })
            .addTo(compositeDisposable)
    }

    private fun saveNotificationsLocally(notifications: Notifications) {
        sharedPreferences.edit().putString("spusernotifications", notifications.toString())
            .apply()
    }
}
