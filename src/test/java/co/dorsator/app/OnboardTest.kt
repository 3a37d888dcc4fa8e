/*
 * Opens the walkthrough, taps sign in, and checks that the login-method list shows exactly two
 * buttons, Google then phone, in that order. Tapping the second button must start
 * TeleSignActivity.
 */
package co.dorsator.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.view.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The walkthrough and the choice of a login method. */
class OnboardTest : AppTest() {

    @Test
    fun signInShowsTheEnabledMethodsAndPhoneOpensTeleSign() {
        val onboard = AppHost.launchTo<OnboardActivity>()
        AppHost.view<View>(onboard, R.id.sign_in_btn).performClick()
        AppHost.idle()
        val buttons = AppHost.view<RecyclerView>(onboard, R.id.recyclerView)
        // The rows are awaited before their texts are read, because the list may still be empty
        // right after the tap.
        AppHost.waitFor("login buttons") { buttons.childCount > 0 }
        // Google and phone: Apple and Facebook are switched off.
        assertEquals(listOf(onboard.getString(R.string.onboard_sign_in_google), onboard.getString(R.string.onboard_sign_in_phone)),
            (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })
        buttons.getChildAt(1).performClick()
        AppHost.follow<TeleSignActivity>()
    }
}
