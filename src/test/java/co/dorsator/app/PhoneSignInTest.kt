/*
 * Covers sign-in by phone number and texted code against the stub server. The tests reach the code
 * screen for a country code and number, enter the code the stub holds or a wrong one, and check
 * where the app goes next: registration for a new number, the main screen for a known one, and for
 * a suspended account a notice with no next activity. One test saves and restores the code
 * screen's state to check that the notice survives being recreated.
 */
package co.dorsator.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.SuspendReasonDialogFragment
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.view.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Phone number and texted code; a new number signs up, a known one signs in. */
class PhoneSignInTest : AppTest() {

    @Test
    fun newNumberGoesOnToRegistration() {
        val next = AppHost.signInByPhone("44", "7700900101")
        assertEquals(RegisterActivity::class.java.name, next.component?.className)
        // The login code travels on to the registration, which signs up with it.
        assertNotNull(next.getStringExtra("fsa9fa0jfa8aj1j13jf8j"))
    }

    @Test
    fun knownNumberSignsStraightIn() {
        AppHost.signUpByApi("44", "7700900102", signedIn = false)
        val next = AppHost.signInByPhone("44", "7700900102")
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun suspendedAccountIsToldWhy() {
        AppHost.signUpByApi("44", "7700900103", signedIn = false)
        // The account is suspended with a reason after sign-up, so the correct code leads to the
        // suspension notice instead of a next screen.
        StubServer.suspend("44", "7700900103", "Suspended for breaking the house rules")
        val tele = AppHost.toCodeScreen("44", "7700900103")
        AppHost.enterOtp(tele, AppHost.otp("44", "7700900103"))
        AppHost.waitFor("the suspension notice") {
            (tele as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is SuspendReasonDialogFragment }
        }
        // No activity is started after the notice.
        assertEquals(null, AppHost.next())
    }

    /**
     * Restored from its saved state (a rotation, process death), the suspension notice still offers to copy
     * the user id, and closing it still ends the sign-in.
     */
    @Test
    fun aRecreatedSuspensionNoticeKeepsItsCopyAndClose() {
        AppHost.signUpByApi("44", "7700900105", signedIn = false)
        StubServer.suspend("44", "7700900105", "Suspended for breaking the house rules")
        val tele = AppHost.toCodeScreen("44", "7700900105")
        AppHost.enterOtp(tele, AppHost.otp("44", "7700900105"))
        // The notice is awaited first so that it is part of the saved fragment state.
        SettingsHost.await<SuspendReasonDialogFragment>(tele as FragmentActivity)
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(tele, state)
        // A new TeleSignActivity is built from the same intent and the saved bundle, which
        // restores the notice as it would be after a rotation.
        val again = Robolectric.buildActivity(TeleSignActivity::class.java, tele.intent).setup(state).get()
        AppHost.idle()
        val notice = SettingsHost.await<SuspendReasonDialogFragment>(again).requireView()
        // The copy-user-id control must still be visible, and the sign-out tap must still finish
        // the recreated activity.
        assertEquals(View.VISIBLE, notice.findViewById<View>(R.id.copy_user_id).visibility)
        notice.findViewById<View>(R.id.sign_out_tv).performClick()
        AppHost.idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun wrongCodeIsRefused() {
        val tele = AppHost.toCodeScreen("44", "7700900104")
        // Picks a code that is sure to differ from the real one: 000000, unless that is the real
        // code, in which case 111111.
        val wrong = if (AppHost.otp("44", "7700900104") == "000000") "111111" else "000000"
        AppHost.enterOtp(tele, wrong)
        AppHost.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        // A wrong code gives this exact toast and starts no next activity.
        assertEquals("Oops, you've entered the wrong code. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, AppHost.next())
    }
}
