package co.dorsator.app

import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Job 75: the main screen's start-up reports to the server: Braze registration and the integrity token. */
class UpdateNoticeTest : AppTest() {

    @Test
    fun theMainScreenRegistersWithBrazeOnTheServer() {
        val token = SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        AppHost.waitFor("the Braze registration on the server") { SettingsHost.profile(token).get("braze_registered")?.asInt == 1 }
    }
}
