/*
 * Requests an integrity token and passes it to the activity; on failure it either shows a Play
 * services error dialog or reports a null token with the error message.
 */
package co.dorsator.app.view

import co.dorsator.app.logerr
import co.dorsator.app.util.IntegrityUtil
import co.dorsator.app.util.videotrim.utils.ToastUtil

suspend fun performIntegrityCheck(activity: MainActivity) {
    try {
        val androidToken = IntegrityUtil.requestToken(activity)
        activity.updateAndroidToken(androidToken)
    } catch (e: IntegrityUtil.IntegrityException.IntegrityPlayServiceException) {
        logerr("IntegrityPlayServiceException, e:$e", "IntegrityUtil")
        // The Play services catch comes before the general one, so it takes precedence;
        // getErrorDialog may return null, so show runs only when a dialog exists, and cancelling
        // it closes the activity.
        e.availability.getErrorDialog(
            activity,
            e.errorCode,
            100) {
            logerr("IntegrityUtil.IntegrityException.PlayServiceUserResolvableException cancelled", "IntegrityUtil")
            activity.finish()
        }?.show()
    } catch (e: Exception) {
        logerr("unhandled exception, e:$e", "IntegrityUtil")
        ToastUtil.show(activity, "Failed security check")
        activity.updateAndroidToken(null, mapOf("error" to e.localizedMessage))
    }
}
