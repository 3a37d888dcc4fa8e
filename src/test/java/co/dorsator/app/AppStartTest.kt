package co.dorsator.app

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import co.dorsator.app.view.SplashActivity
import co.dorsator.app.view.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Launch and start-up checks, from the launcher activity. */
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

    /** With notifications off (Android 13 on), a new user is asked for them once; the answer lets the start go on. */
    @Test
    fun withNotificationsOffTheSplashAsksAndGoesOn() {
        shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val splash = AppHost.launch()
        AppHost.deliverConnectivity()
        AppHost.waitFor("the notification prompt") { shadowOf(splash).lastRequestedPermission != null }
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // The system's permission screen, which the host does not start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(AppHost.app).nextStartedActivity.action)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.follow<OnboardActivity>()
    }
}
