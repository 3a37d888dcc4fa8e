/*
 * Covers three boost paths: with no credits the boost click opens the purchase fragment; with two
 * credits the card's use-boost flow turns the card to boosting, and after a tab switch it still
 * shows boosting with one credit left; the free boost claimed twice leaves one credit, with the
 * second claim ending in the noErrorMsg toast.
 */
package co.dorsator.app

import android.widget.TextView
import co.dorsator.app.databinding.PurchaseBoostSparkSectionBinding
import co.dorsator.app.ui.dashboard.explore.DashboardExploreFragment
import co.dorsator.app.ui.paywall.boost.BoostFragment
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A boost without boost credits opens the purchase screen, which stays unpaid; a boost used stays on; the free boost is granted once. */
class BoostTest : AppTest() {

    @Test
    fun boostingWithoutCreditsOpensThePurchaseScreen() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 0).viewModel.onBoostClick()
        AppHost.waitFor("the boost purchase screen") { DiscoverHost.find<BoostFragment>(main) != null }
    }

    @Test
    fun aBoostUsedFromTheDashboardStaysOnWhenTheDashboardComesBack() {
        StubServer.boostCreditsPerAccount = 2
        // The credit count applies only to this sign-up; finally sets it back to zero even if
        // sign-up throws, so accounts made later start with none.
        try { SettingsHost.signUp() } finally { StubServer.boostCreditsPerAccount = 0 }
        val main = SettingsHost.dashboard(0)
        val card = SettingsHost.binding<PurchaseBoostSparkSectionBinding>(main)
        card.boostCv.performClick()
        // The label carries the count, so this tap finds the button only while the account holds
        // exactly two credits.
        SettingsHost.tap(main, "Use boost (2)")
        SettingsHost.tap(main, R.string.start_boost)
        SettingsHost.tap(main, R.string.continue_text)
        AppHost.waitFor("the card boosting") { card.tvBoost.text == main.getString(R.string.boosting) }
        // Another tab and back: the dashboard resumes.
        main.navigateToTab(1)
        AppHost.idle()
        main.navigateToTab(3)
        SettingsHost.settle(1000)
        // Two credits minus the one just used gives "1"; pairing both texts shows either mismatch
        // in one failure.
        assertEquals(main.getString(R.string.boosting) to "1", card.tvBoost.text.toString() to card.tvBoostCredits.text.toString())
    }

    @Test
    fun theFreeBoostAddsOneBoostOnce() {
        val token = SettingsHost.signUp(name = "Boyd")
        val main = SettingsHost.dashboard(0)
        val explore = SettingsHost.await<DashboardExploreFragment>(main)
        explore.viewModel.claimFreeBoost()
        AppHost.waitFor("one boost on the dashboard") {
            explore.requireView().findViewById<TextView>(R.id.tv_boost_credits).text.toString() == "1"
        }
        explore.viewModel.claimFreeBoost()
        AppHost.waitFor("the second claim refused") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.noErrorMsg) }
        // The server's count confirms that the refused second claim added nothing.
        assertEquals("1", AppHost.profile(token).get("boost_credits").asString)
    }
}
