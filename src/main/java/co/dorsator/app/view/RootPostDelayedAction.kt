/*
 * Schedules the deferred trial popup check on the root view after one second.
 */
package co.dorsator.app.view

class RootPostDelayedAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.root.postDelayed(DeferredTrialPopupCheck(activity), 1000)
    }
}
