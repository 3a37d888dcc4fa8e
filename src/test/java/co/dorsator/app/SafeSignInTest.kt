package co.dorsator.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.TeleSignActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Safe sign-in, adding a phone number to the signed-in account. */
class SafeSignInTest : AppTest() {

    @Test
    fun addingAFreshNumberFindsNoOtherAccounts() {
        AppHost.signUpByApi("44", "7700900701", name = "Robin")
        val tele = openSafeSignIn()
        assertEquals("Robin", AppHost.view<TextView>(tele, R.id.first_name_tv).text.toString())
        addNumber(tele, "7700900702")
    }

    /** The server refuses to connect the number: the spinner stops and the refusal shows. */
    @Test
    fun aRefusedConnectionStopsTheSpinner() {
        AppHost.signUpByApi("44", "7700900703", name = "Robin")
        val tele = openSafeSignIn()
        addNumber(tele, "7700900704")
        AppHost.view<View>(tele, R.id.btn_confirm).performClick()
        AppHost.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Failed to SafeSignIn" }
        assertEquals(View.GONE, AppHost.view<View>(tele, R.id.multi_accounts_pb).visibility)
    }

    /** Opens safe sign-in over the main screen, as MainActivity does when the profile has no phone number. */
    private fun openSafeSignIn(): android.app.Activity {
        val main = AppHost.launchTo<MainActivity>()
        AppHost.waitFor("the cached profile") { androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).contains("spme") }
        val tele = AppHost.start(Intent(main, TeleSignActivity::class.java).putExtra("safeSignIn", "isSafeSignIn"))
        AppHost.waitFor("safe sign-in start") { tele.findViewById<View>(R.id.btn_add_phone_number)?.isShown == true }
        return tele
    }

    /** Adds the number +44 [number] and types the texted code, up to the accounts found on it. */
    private fun addNumber(tele: android.app.Activity, number: String) {
        AppHost.view<View>(tele, R.id.btn_add_phone_number).performClick()
        AppHost.enterPhone(tele, "44", number)
        AppHost.waitFor("the code's text") { stubserver.StubServer.lastOtp("44", number) != null }
        AppHost.enterOtp(tele, AppHost.otp("44", number))
        AppHost.waitFor("the accounts on the number") { tele.findViewById<View>(R.id.no_existing_accounts_cl)?.isShown == true }
    }
}
