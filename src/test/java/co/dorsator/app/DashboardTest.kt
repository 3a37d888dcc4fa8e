/*
 * Signs up as Robin, waits for the explore fragment on dashboard 0 to show the name, then taps
 * compare memberships and checks that the feature comparison fragment is visible.
 */
package co.dorsator.app

import co.dorsator.app.ui.dashboard.explore.DashboardExploreFragment
import co.dorsator.app.ui.features.FeaturesFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dashboard's explore hub and the feature comparison. */
class DashboardTest : AppTest() {

    @Test
    fun exploreHubShowsTheProfileAndOpensTheFeatureComparison() {
        SettingsHost.signUp(name = "Robin")
        val main = SettingsHost.dashboard(0)
        SettingsHost.await<DashboardExploreFragment>(main)
        AppHost.waitFor("the user's name on the dashboard") { SettingsHost.shows(main, "Robin") }
        SettingsHost.tap(main, R.string.compare_memberships)
        val features = SettingsHost.await<FeaturesFragment>(main)
        assertTrue(features.isVisible)
    }
}
