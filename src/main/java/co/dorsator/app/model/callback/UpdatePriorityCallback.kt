/*
 * Hands over an update priority together with its Play Core AppUpdateInfo; there is no failure
 * callback.
 */
package co.dorsator.app.model.callback

import com.google.android.play.core.appupdate.AppUpdateInfo

interface UpdatePriorityCallback {
    fun onSuccess(priority: Int, info: AppUpdateInfo)
}
