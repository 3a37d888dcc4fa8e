/*
 * Adds a fixed group of activity classes to a tracker's ignore set, so a pending action, unless
 * triggered with the check skipped, waits for the next resumed activity outside that group. The
 * JvmName lets Java callers reach this extension through a class named CurrentActivityTrackerKt.
 */
@file:JvmName("CurrentActivityTrackerKt")

package co.dorsator.app.util.activity

import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.ui.deleteAccount.DeactivatedActivity
import co.dorsator.app.ui.splash.SplashActivity2
import co.dorsator.app.view.MaintenanceActivity
import co.dorsator.app.view.SplashActivity
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.view.VideoChatActivity
import co.dorsator.app.view.debug.DebugActivity
import co.dorsator.app.view.onboard.OnboardActivity
import co.dorsator.app.view.register.AgeRestrictionActivity
import co.dorsator.app.view.register.RegisterActivity
import com.android.billingclient.api.ProxyBillingActivity

/**
 * Ignores the default list of activities when using [CurrentActivityTracker]s inside activities
 */
fun CurrentActivityTracker.ignoreCommonActivities() {
    // Matching uses isInstance, so subclasses of these classes are ignored too, and repeated calls
    // add no duplicates because the target is a set.
    ignoreActivities(listOf(
            ProxyBillingActivity::class.java,
            AgeRestrictionActivity::class.java,
            OnboardActivity::class.java,
            SplashActivity::class.java,
            SplashActivity2::class.java,
            RegisterActivity::class.java,
            TeleSignActivity::class.java,
            DeactivatedActivity::class.java,
            MaintenanceActivity::class.java,
            VideoChatActivity::class.java,
            DebugActivity::class.java,
            VerificationActivity::class.java
    ))
}
