package co.dorsator.app

import androidx.preference.PreferenceManager
import co.dorsator.app.ui.dashboard.DashboardFragment
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MyLikesFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profiles the user liked; sorting them is Premium. */
class MyLikesTest : AppTest() {

    @Test
    fun theLikedProfilesAreListedAndSortingIsPremium() {
        val main = openMyLikesWithRobinLiked()
        DiscoverHost.find<MyLikesFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.sort).performClick()
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumBottomSheetDialog>(main) != null }
    }

    /** A change of the Premium expiry (stored after a purchase or a balance check) keeps the liked profiles listed. */
    @Test
    fun theLikedProfilesStayListedWhenPremiumChanges() {
        val main = openMyLikesWithRobinLiked()
        AppHost.pass(2000) // the list's loads settle
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit()
            .putLong("spuserpremium_expire", System.currentTimeMillis() + 86_400_000L).apply()
        AppHost.pass(1000)
        assertTrue("the liked profile still listed", DiscoverHost.shows(main, "Robin"))
    }

    /** Alex likes Robin, then opens My likes from the dashboard and sees her. */
    private fun openMyLikesWithRobinLiked(): MainActivity {
        val me = DiscoverHost.account("Alex", signedIn = true)
        AppHost.call("like", "userid" to DiscoverHost.userId(DiscoverHost.account("Robin", signedIn = false, gender = "female")).toString(), token = me)
        val main = AppHost.launchTo<MainActivity>()
        main.navigateToTab(3)
        AppHost.waitFor("the dashboard") { DiscoverHost.find<DashboardFragment>(main)?.view != null }
        DiscoverHost.find<DashboardFragment>(main)!!.openMyLikes()
        AppHost.waitFor("the liked profile") { DiscoverHost.find<MyLikesFragment>(main) != null && DiscoverHost.shows(main, "Robin") }
        return main
    }
}
