/*
 * Goes through the delete-account screen reached from account settings. Pausing marks the account
 * on the server and in the spuserdeleted preference, and signing in again shows Unpause on the
 * feed. Deleting takes a reason and then the are-you-sure step, where cancel keeps the account and
 * confirm ends with 401 from myprofile. A ticked reason survives going back, and pausing with the
 * server stopped shows an error toast and keeps the Pause button.
 */
package co.dorsator.app

import android.view.View
import androidx.preference.PreferenceManager
import co.dorsator.app.ui.deleteAccount.DeleteAccountActivity
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.ReasonForDeactivateFragment
import co.dorsator.app.view.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubserver.SettingsFixtures
import stubserver.StubServer

/** Pause, reactivate and delete the account; deleting needs a confirmation. */
class DeleteAccountTest : AppTest() {

    /**
     * Needs a signed-up account first, which each test creates before calling it.
     */
    private fun deleteAccountScreen(): DeleteAccountActivity {
        val main = SettingsHost.settings(R.string.account_settings)
        SettingsHost.tap(main, R.string.deactivate_activity_button_delete_account)
        return AppHost.follow<DeleteAccountActivity>()
    }

    @Test
    fun pausedAccountSigningInAgainIsShownUnpauseOnTheFeed() {
        val token = SettingsHost.signUp()
        // The prefix and number are kept so the same account can sign in by phone after logging
        // out.
        val (prefix, number) = AppHost.phone(token)
        val screen = deleteAccountScreen()
        AppHost.view<View>(screen, R.id.pause_acc_activity_btn).performClick()
        AppHost.waitFor("the account paused on the server") { SettingsFixtures.paused(token) }
        AppHost.follow<MainActivity>()
        // The paused state is also kept locally, as "1" under spuserdeleted.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spuserdeleted", null))

        // Signed out and in again by phone, the feed shows the paused account and unpauses it.
        val settings = SettingsHost.settings(R.string.account_settings)
        SettingsHost.tap(settings, R.string.logout)
        // Logout asks for confirmation before the onboarding screen comes up.
        SettingsHost.view<View>(settings, R.id.btn_confirm).performClick()
        AppHost.follow<OnboardActivity>()
        val main = AppHost.start(AppHost.signInByPhone(prefix, number))
        AppHost.waitFor("the feed's Unpause") { main.findViewById<View>(R.id.unpause_acc_btn)?.isShown == true }
        main.findViewById<View>(R.id.unpause_acc_btn).performClick()
        // The token stored by this new sign-in is the one checked here, not the sign-up token.
        val again = PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        AppHost.waitFor("the account active again") { !SettingsFixtures.paused(again) }
    }

    @Test
    fun deletingNeedsTheConfirmationAndThenRemovesTheAccount() {
        val token = SettingsHost.signUp()
        val screen = deleteAccountScreen()
        AppHost.view<View>(screen, R.id.delete_acc_activity_btn).performClick()
        // Each reason row is an arrow item beside its label.
        SettingsHost.textView(screen, screen.getString(R.string.deactivate_activity_button_fresh_start))
            .let { (it.parent as View).findViewById<View>(R.id.arrow_item).performClick() }
        SettingsHost.await<ReasonForDeactivateFragment>(screen)
        AppHost.view<View>(screen, R.id.are_you_sure_delete_btn).performClick()

        // Cancelling the confirmation keeps the account.
        SettingsHost.view<View>(screen, R.id.negativeButton).performClick()
        // Half a second for any request the cancel might have sent; the account must still answer
        // myprofile without an error code.
        SettingsHost.settle(500)
        assertFalse(AppHost.call("myprofile", token = token).has("error_code"))

        AppHost.view<View>(screen, R.id.are_you_sure_delete_btn).performClick()
        SettingsHost.view<View>(screen, R.id.positiveButton).performClick()
        AppHost.waitFor("the account deleted on the server") { AppHost.call("myprofile", token = token).has("error_code") }
        // A deleted account's token draws error code 401.
        assertTrue(AppHost.call("myprofile", token = token).get("error_code").asInt == 401)
    }

    /** A box ticked under "Something's broken" still counts after going back from the are-you-sure step. */
    @Test
    fun aTickedReasonStillCountsAfterGoingBack() {
        SettingsHost.signUp()
        val screen = deleteAccountScreen()
        AppHost.view<View>(screen, R.id.delete_acc_activity_btn).performClick()
        SettingsHost.textView(screen, screen.getString(R.string.deactivate_activity_button_someth_is_broken))
            .let { (it.parent as View).findViewById<View>(R.id.arrow_item).performClick() }
        // All the steps below happen inside this one fragment's view.
        val reasons = SettingsHost.await<ReasonForDeactivateFragment>(screen).requireView()
        reasons.findViewById<View>(R.id.mcv_crashes).performClick()
        reasons.findViewById<View>(R.id.tell_us_more_next_btn).performClick()
        assertTrue(reasons.findViewById<View>(R.id.are_you_sure_cl).isShown)
        reasons.findViewById<View>(R.id.back_btn).performClick()
        // Next is tapped again after going back, and the are-you-sure step must open again with
        // the earlier tick still counting.
        reasons.findViewById<View>(R.id.tell_us_more_next_btn).performClick()
        assertTrue(reasons.findViewById<View>(R.id.are_you_sure_cl).isShown)
    }

    /** Pausing while the server can't be reached says so and offers Pause again. */
    @Test
    fun pausingWithNoConnectionSaysSoAndOffersPauseAgain() {
        SettingsHost.signUp()
        val screen = deleteAccountScreen()
        // The server is stopped only after the screen is open, so only the pause request meets the
        // missing server.
        StubServer.stop()
        try {
            AppHost.view<View>(screen, R.id.pause_acc_activity_btn).performClick()
            AppHost.waitFor("the error toast") {
                ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went_wrong_toast)
            }
            assertTrue(AppHost.view<View>(screen, R.id.pause_acc_activity_btn).isShown)
        } finally {
            // Restarted in finally so later tests get a server even when this one fails.
            AppHost.startServer()
        }
    }
}
