package co.dorsator.app.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Tracks the current activity and performs [action] on the latest active activity once one becomes available.
 *
 * Also allows to ignore some activities when triggering actions, so that the latest non-ignored activity is used when triggering the action
 */
class CurrentActivityTracker(
        var action: ((Activity) -> Unit)? = null,
        private val onActivityChanged: ((Activity?) -> Unit)? = null,
        private val onActivityCleared: (() -> Unit)? = null,
        private val ignoreActivities: MutableSet<Class<out Activity>> = mutableSetOf()
) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the tracked activity can still be garbage collected; currentActivity may read null
     * before any pause arrives.
     */
    private var _currentActivity: WeakReference<Activity>? = null
    val currentActivity: Activity? get() = _currentActivity?.get()

    private var actionPending = false

    fun ignoreActivities(activities: Collection<Class<out Activity>>) {
        ignoreActivities.addAll(activities)
    }

    private fun isIgnored(activity: Activity): Boolean {
        return ignoreActivities.any { it.isInstance(activity) }
    }

    /**
     * Runs [action] on the current activity, or keeps it pending until a non-ignored activity is resumed.
     */
    fun triggerAction(ignoreActivityCheck: Boolean = false) {
        val activity = currentActivity
        // With ignoreActivityCheck an ignored activity runs the action now; otherwise the request
        // waits for a non-ignored resume.
        if (activity != null && (ignoreActivityCheck || isIgnored(activity) == false)) {
            triggerActionInternal(activity)
        } else {
            actionPending = true
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Ignored activities still become current; they just never run a pending action.
        _currentActivity = WeakReference(activity)
        onActivityChanged?.invoke(activity)
        if (actionPending && isIgnored(activity) == false) {
            triggerActionInternal(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // A pause of any other activity leaves the tracked one in place.
        if (_currentActivity?.get() === activity) {
            _currentActivity = null
            onActivityCleared?.invoke()
            onActivityChanged?.invoke(null)
        }
    }

    private fun triggerActionInternal(activity: Activity) {
        val act = action
        if (act != null) {
            // Pending clears only after the action returns, so a throwing action stays pending.
            act.invoke(activity)
            actionPending = false
        } else {
            // No action set yet, so the request waits until a later resume finds one.
            actionPending = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
