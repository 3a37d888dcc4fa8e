package co.dorsator.app

import android.view.View
import co.dorsator.app.ui.contactUs.ContactUsFragment
import co.dorsator.app.view.register.AgeRestrictionActivity
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubserver.SettingsFixtures

/** A stored under-age birthday blocks the app at start; the blocked user can still write to support. */
class AgeRestrictionTest : AppTest() {

    private fun blocked(): AgeRestrictionActivity {
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -17) }.timeInMillis
        // Registration stores the birthday it was given; the next start checks the stored one.
        AgeRestrictionActivity.shouldShowAgeRestriction(AppHost.app, birthday)
        return AppHost.launchTo<AgeRestrictionActivity>()
    }

    @Test
    fun underAgeUserIsBlockedAtStart() {
        blocked()
    }

    @Test
    fun theBlockedUserCanWriteToSupport() {
        val screen = blocked()
        screen.findViewById<View>(R.id.buttonContactUs).performClick()
        SettingsHost.writeToSupport(screen, "kim@example.org", "My age", "I typed the wrong year")
        // No account yet: the message comes from no user
        AppHost.waitFor("the message on the server") { SettingsFixtures.supportMessages(0).isNotEmpty() }
    }

    /** After a rotation the contact sheet still shows its form. */
    @Test
    fun aRecreatedContactSheetStillShowsItsForm() {
        val screen = Robolectric.buildActivity(AgeRestrictionActivity::class.java, blocked().intent).setup()
        screen.get().findViewById<View>(R.id.buttonContactUs).performClick()
        SettingsHost.await<ContactUsFragment>(screen.get())
        screen.recreate()
        assertTrue(SettingsHost.await<ContactUsFragment>(screen.get()).requireView().isShown)
    }
}
