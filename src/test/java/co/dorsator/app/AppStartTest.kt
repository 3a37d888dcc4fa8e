package co.dorsator.app

import co.dorsator.app.view.SplashActivity
import co.dorsator.app.view.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: launch and start-up checks, from the launcher activity. */
class AppStartTest : AppTest() {

    @Test
    fun newUserGoesFromSplashToTheWalkthrough() {
        val splash = AppHost.launch()
        assertTrue(splash is SplashActivity)
        // Nothing moves on before the connectivity broadcast.
        assertEquals(null, AppHost.next())
        AppHost.deliverConnectivity()
        val onboard = AppHost.follow<OnboardActivity>()
        assertTrue(AppHost.texts(onboard).isNotEmpty())
    }

    @Test
    fun aRefusedTokenLogsOutToTheWalkthrough() {
        AppHost.startServer()
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit()
            .putString("spusertoken", "not-a-token").commit()
        AppHost.launchTo<OnboardActivity>()
        // The session is dropped with the refused token.
        assertEquals(null, androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null))
    }
}
