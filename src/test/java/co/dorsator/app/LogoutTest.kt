/*
 * Signs up through the API, opens the logout dialog on the main screen and confirms it. It then
 * checks three effects: the walkthrough opens with its LOGGED_OUT extra set to true, spusertoken
 * is gone from preferences, and the server answers the old token with error code 401.
 */
package co.dorsator.app

import android.view.View
import androidx.preference.PreferenceManager
import co.dorsator.app.view.LogoutFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Log out returns to the walkthrough and forgets the session. */
class LogoutTest : AppTest() {

    @Test
    fun logOutReturnsToTheWalkthrough() {
        val token = AppHost.signUpByApi("44", "7700901501")
        val main = AppHost.launchTo<MainActivity>()
        LogoutFragment().show(main.supportFragmentManager, "logout")
        // The idle lets the dialog create its view before it is looked up by tag.
        AppHost.idle()
        val dialog = (main.supportFragmentManager.findFragmentByTag("logout") as LogoutFragment).requireView()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        val onboard = AppHost.follow<OnboardActivity>()
        assertEquals(true, onboard.intent.getBooleanExtra(OnboardActivity.LOGGED_OUT, false))
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null))
        // The server no longer takes the old session.
        assertEquals(401, AppHost.call("myprofile", token = token).get("error_code").asInt)
    }
}
