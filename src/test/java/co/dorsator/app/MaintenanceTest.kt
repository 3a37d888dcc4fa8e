package co.dorsator.app

import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MaintenanceActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The maintenance flag in Firestore sends any screen to the maintenance screen. */
class MaintenanceTest : AppTest() {

    @Test
    fun maintenanceFlagShowsTheMaintenanceScreen() {
        // The app reads the flag from the Firestore of its "android" Firebase app.
        GlobalContext.get().get<FirebaseFirestore>().collection("system").document("maintenance")
            .set(mapOf("enable" to true, "title" to "Down for maintenance", "text" to "Back soon"))
        AppHost.launch()
        val screen = AppHost.follow<MaintenanceActivity>()
        assertTrue(AppHost.texts(screen).contains("Down for maintenance"))
    }

    /** A flag stored as a number rather than true/false is no maintenance: the app starts on its main screen without crashing. */
    @Test
    fun aFlagOfTheWrongTypeLeavesTheAppOnItsMainScreen() {
        SettingsHost.signUp()
        GlobalContext.get().get<FirebaseFirestore>().collection("system").document("maintenance")
            .set(mapOf("enable" to 1, "title" to "Down for maintenance"))
        val main = AppHost.launchTo<MainActivity>()
        AppHost.pass(1000)
        assertEquals(emptyList<Throwable>(), AppHost.uncaught.toList())
        assertFalse(main.isFinishing)
    }
}
