package co.dorsator.app

import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.mainactivity.AppUpdateMessageBottomSheet
import org.junit.Test

/** The main screen's start-up: the server's update notice and the Braze registration. */
class UpdateNoticeTest : AppTest() {

    @Test
    fun theMainScreenRegistersWithBrazeOnTheServer() {
        val token = SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        AppHost.waitFor("the Braze registration on the server") { AppHost.profile(token).get("braze_registered")?.asInt == 1 }
    }

    @Test
    fun anAnnouncedUpdateShowsItsNotice() {
        SettingsHost.signUp()
        stubserver.SettingsFixtures.announce("Version 2 is here\n\nFaster chats", "Update now")
        val main = AppHost.launchTo<MainActivity>()
        SettingsHost.await<AppUpdateMessageBottomSheet>(main)
        AppHost.waitFor("the notice's text") { SettingsHost.shows(main, "Version 2 is here") && SettingsHost.shows(main, "Faster chats") }
    }
}
