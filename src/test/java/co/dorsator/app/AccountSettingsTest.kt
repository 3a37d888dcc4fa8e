/*
 * Each test signs up a fresh account, opens the account settings screen, and drives one dialog
 * through its data binding. The result is then checked where it lands: the profile on the stub
 * server, a toast, the notification balloon, or shared preferences. sendEmail holds the steps the
 * two email tests share, so each test only picks the address and what it expects.
 */
package co.dorsator.app

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import co.dorsator.app.databinding.DialogEditUsernameEmailBinding
import co.dorsator.app.ui.dashboard.settings.account.AccountSettingsFragment
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.RestorePurchasesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Username and email verification and restoring purchases, from the account settings, and the email format check they rest on. */
class AccountSettingsTest : AppTest() {

    /**
     * Waiting for AccountSettingsFragment means later taps find the settings rows. also hands back
     * the same activity.
     */
    private fun accountSettings() = SettingsHost.settings(R.string.account_settings)
        .also { SettingsHost.await<AccountSettingsFragment>(it) }

    /** Opens the email dialog, types the address twice, ticks the terms and taps send. */
    private fun sendEmail(email: String, confirm: String): MainActivity {
        val main = accountSettings()
        SettingsHost.tap(main, R.string.email_verification)
        val dialog = SettingsHost.await<EditUserNameEmailDialog>(main)
        val b = SettingsHost.binding<DialogEditUsernameEmailBinding>(main)
        b.etDetail.setText(email)
        b.etConfirm.setText(confirm)
        // The terms checkbox has no id here, so it is found as the first CheckBox in the dialog
        // window's view tree. The idle call after ticking it lets the dialog react before send is
        // clicked.
        SettingsHost.first<CheckBox>(dialog.dialog!!.window!!.decorView)!!.isChecked = true
        AppHost.idle()
        b.btnSendEmail.performClick()
        AppHost.idle()
        return main
    }

    @Test
    fun usernameIsChangedOnTheServer() {
        val token = SettingsHost.signUp()
        val main = accountSettings()
        SettingsHost.tap(main, R.string.username)
        SettingsHost.await<EditUserNameEmailDialog>(main)
        val b = SettingsHost.binding<DialogEditUsernameEmailBinding>(main)
        b.etDetail.setText("robin_r")
        b.doneBtn.performClick()
        // The rename is polled on the server profile rather than read from the screen, so this
        // passes only once the change was really saved.
        AppHost.waitFor("the new username on the server") { AppHost.profile(token).get("username").asString == "robin_r" }
    }

    @Test
    fun aVerificationMailGoesToTheNewAddress() {
        val token = SettingsHost.signUp()
        val main = sendEmail("robin@example.org", "robin@example.org")
        AppHost.waitFor("the pending email on the server") { AppHost.profile(token).get("email").asString == "robin@example.org" }
        // The email code fixture runs only after the pending address is on the server, which is
        // the order the preceding wait ensures.
        stubserver.SettingsFixtures.emailCode(token)
        AppHost.waitFor("the email-sent balloon") { main.notificationBalloon?.isShowing == true }
        assertEquals(main.getString(R.string.check_your_email, "Alex"),
            main.notificationBalloon!!.getContentView().findViewById<TextView>(R.id.tv_desc).text.toString())
    }

    @Test
    fun anEmailOfTheWrongFormatIsRefusedOnTheDevice() {
        val token = SettingsHost.signUp()
        sendEmail("robin-at-example", "robin-at-example")
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast())
        // An email that is still empty on the server shows that the check stopped the request on
        // the device.
        assertEquals("", AppHost.profile(token).get("email").asString)
    }

    @Test
    fun restorePurchasesFindsNothingToRestore() {
        SettingsHost.signUp()
        val main = accountSettings()
        SettingsHost.tap(main, R.string.restore_purchases)
        SettingsHost.await<RestorePurchasesDialog>(main)
        // With no store on the device the billing client never connects: nothing is restored or granted.
        SettingsHost.settle(2_000)
        // After two seconds the fetching view is still visible, which is what the comment above
        // expects when there is no connection.
        assertEquals(View.VISIBLE, SettingsHost.view<View>(main, R.id.fetching_purchases_cl).visibility)
        // The premium flag read from default preferences stays false, so nothing was granted.
        assertTrue(!co.dorsator.app.util.extensions.isPremium(androidx.preference.PreferenceManager.getDefaultSharedPreferences(main)))
    }
}
