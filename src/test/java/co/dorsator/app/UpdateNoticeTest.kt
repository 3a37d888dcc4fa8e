/*
 * Checks what MainActivity does on start for a signed-in account: it records a registration on the
 * server, and an update announced by the server fixture appears as AppUpdateMessageBottomSheet.
 * Accounts come from SettingsHost.signUp, which uses a new number each time. Checks wait on shown
 * text rather than fixed views.
 */
package co.dorsator.app

import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.mainactivity.AppUpdateMessageBottomSheet
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen's start-up: the server's update notice and the Braze registration. */
class UpdateNoticeTest : AppTest() {

    @Test
    fun theMainScreenRegistersWithBrazeOnTheServer() {
        val token = SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        // Polled because the registration happens after launch; until then the profile field is
        // absent or not 1.
        AppHost.waitFor("the Braze registration on the server") { AppHost.profile(token).get("braze_registered")?.asInt == 1 }
    }

    @Test
    fun anAnnouncedUpdateShowsItsNotice() {
        SettingsHost.signUp()
        stubserver.SettingsFixtures.announce("Version 2 is here\n\nFaster chats", "Update now")
        val main = AppHost.launchTo<MainActivity>()
        SettingsHost.await<AppUpdateMessageBottomSheet>(main)
        // The notice text is split by a blank line into two parts, and each part is matched as a
        // substring of the shown texts.
        AppHost.waitFor("the notice's text") { SettingsHost.shows(main, "Version 2 is here") && SettingsHost.shows(main, "Faster chats") }
    }

    /** A notice the system recreates (a rotation) keeps its text and its update button. */
    @Test
    fun aRecreatedNoticeKeepsItsTextAndButton() {
        SettingsHost.signUp()
        stubserver.SettingsFixtures.announce("Version 2 is here\n\nFaster chats", "Update now")
        // Built through Robolectric from the launched intent so the controller can recreate the
        // activity; main.get() is read again after recreate to reach the new instance.
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.launchTo<MainActivity>().intent).setup()
        SettingsHost.await<AppUpdateMessageBottomSheet>(main.get())
        main.recreate()
        AppHost.waitFor("the recreated notice's text") { SettingsHost.shows(main.get(), "Version 2 is here") }
        SettingsHost.tap(main.get(), R.string.update_now)
        AppHost.waitFor("the store page") { shadowOf(AppHost.app).nextStartedActivity?.dataString == "market://details?id=co.dorsator.app" }
    }
}
