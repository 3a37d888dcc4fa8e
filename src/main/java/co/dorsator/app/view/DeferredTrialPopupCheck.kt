/*
 * Runs the premium trial popup check, then the deleted-photos check unless a fragment tagged
 * profileBuildingFrag is found.
 */
package co.dorsator.app.view

class DeferredTrialPopupCheck(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.checkToShowPremiumTrialPopup()
        if (activity.supportFragmentManager.findFragmentByTag("profileBuildingFrag") == null) {
            activity.checkForDeletedPhotos()
        }
    }
}
