/*
 * Each test signs up a fresh account, opens the dashboard on pager page 1 (the safety page) and
 * waits for DashboardSafetyFragment to resume before touching it. Rows are reached by their shown
 * text or through the page's data binding. Where a row leaves the app, the result is read from the
 * application's record of started activities rather than followed. One test switches the tips
 * fixture to failing and must switch it back.
 */
package co.dorsator.app

import android.content.Intent
import co.dorsator.app.databinding.FragmentDashboardSafetyBinding
import co.dorsator.app.ui.dashboard.safety.DashboardSafetyFragment
import co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionFragment
import co.dorsator.app.view.CommunityGuidelinesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.ProfileFixtures

/** The dashboard's safety page and where its rows lead. */
class SafetyCentreTest : AppTest() {

    @Test
    fun theServedTipsAreListedAndATipOpensItsPage() {
        ProfileHost.signUp()
        val main = SettingsHost.dashboard(1)
        SettingsHost.await<DashboardSafetyFragment>(main)
        SettingsHost.tap(main, "Tell a friend your plans")
        // Reading nextStartedActivity removes that intent from the record, so each start can be
        // read only once.
        val page = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://helpdesk.example/hc/en-us/articles/safety-tell-a-friend", page.dataString)
    }

    @Test
    fun aFailedTipsRequestLeavesTheAppRunning() {
        ProfileHost.signUp()
        ProfileFixtures.safetyTipsFailing(true)
        try {
            SettingsHost.await<DashboardSafetyFragment>(SettingsHost.dashboard(1))
            // Nothing is asserted here: the test passes if a second of running after the page
            // resumes throws nothing.
            AppHost.pass(1_000)
        } finally {
            // The finally resets the switch even when the wait fails, so later tests are not
            // served failing tips.
            ProfileFixtures.safetyTipsFailing(false)
        }
    }

    @Test
    fun hideMyContactsAsksForTheContactsPermissionFirst() {
        ProfileHost.signUp()
        val main = SettingsHost.dashboard(1)
        SettingsHost.await<DashboardSafetyFragment>(main)
        SettingsHost.binding<FragmentDashboardSafetyBinding>(main).clHideMyContacts.performClick()
        SettingsHost.await<EnableContactsPermissionFragment>(main)
    }

    @Test
    fun communityGuidelinesOpenTheirScreen() {
        ProfileHost.signUp()
        val main = SettingsHost.dashboard(1)
        SettingsHost.await<DashboardSafetyFragment>(main)
        SettingsHost.binding<FragmentDashboardSafetyBinding>(main).clCommunityGuidelines.performClick()
        // Idling first lets the click's activity start be recorded before it is read.
        AppHost.idle()
        assertEquals(CommunityGuidelinesActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
    }
}
