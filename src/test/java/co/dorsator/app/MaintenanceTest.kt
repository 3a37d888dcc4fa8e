package co.dorsator.app

import co.dorsator.app.view.MaintenanceActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Job 2: the maintenance flag in Firestore sends any screen to the maintenance screen. */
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
}
