/*
 * Sets up server state with several accounts: likes, or profile calls made with another account's
 * token. It then launches MainActivity and opens one page of the activity tab by index: 0 for
 * matches, 1 for who viewed me, 2 for who liked me. Premium is granted by writing a future expiry
 * into default shared preferences. The liked-me helpers read names from the rows shown in the
 * liked_you_rv grid.
 */
package co.dorsator.app

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.viewedme.ViewedMeFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The activity tab lists matches and likers (not those the user passed); who viewed and who liked me are Premium for men. */
class ActivityTabTest : AppTest() {

    @Test
    fun mutualMatchesAreListed() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val peer = DiscoverHost.account("Robin", signedIn = false, gender = "female")
        // The two likes in both directions make the match mutual. The peer is never signed in and
        // acts only through its token.
        AppHost.call("like", "userid" to DiscoverHost.userId(peer).toString(), token = me)
        AppHost.call("like", "userid" to DiscoverHost.userId(me).toString(), token = peer)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 0)
        AppHost.waitFor("the match in the list") { DiscoverHost.shows(main, "Robin") }
    }

    @Test
    fun whoViewedMeIsBehindThePremiumPaywall() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        // Robin's token fetching Alex's profile is what records Robin as a viewer.
        AppHost.call("profile", "userid" to DiscoverHost.userId(me).toString(), token = DiscoverHost.account("Robin", signedIn = false, gender = "female"))
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 1)
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumPlusBottomSheetDialog>(main) != null }
    }

    /** More viewers than one page (30): a Premium member sees each of them once. */
    @Test
    fun whoViewedMeListsEachViewerOnceAcrossPages() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        // 31 separate viewers are one more than the page size of 30, so the list has to load a
        // second page.
        repeat(31) { AppHost.call("profile", "userid" to DiscoverHost.userId(me).toString(), token = DiscoverHost.account("Robin", signedIn = false, gender = "female")) }
        val main = AppHost.launchTo<MainActivity>()
        // The expiry is set one day ahead (86,400,000 ms) before the page opens, so the page is
        // opened as a Premium member.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit()
            .putLong("spuserpremium_expire", System.currentTimeMillis() + 86_400_000L).apply()
        DiscoverHost.openActivity(main, 1)
        // The wait counts distinct user ids in the paging snapshot. The assert below then checks
        // the raw item count, so a viewer listed on both pages would give 32 and fail.
        AppHost.waitFor("every viewer listed") { DiscoverHost.find<ViewedMeFragment>(main)?.adapter?.snapshot()?.items?.map { it.userId }?.toSet()?.size == 31 }
        AppHost.pass(2000) // the next page's load settles
        assertEquals(31, DiscoverHost.find<ViewedMeFragment>(main)!!.adapter.itemCount)
    }

    @Test
    fun whoLikedMeIsBehindThePremiumPaywallForMen() {
        // This account is made with the default gender, unlike the women's tests below, which pass
        // "female".
        val me = DiscoverHost.account("Alex", signedIn = true)
        AppHost.call("like", "userid" to DiscoverHost.userId(me).toString(), token = DiscoverHost.account("Robin", signedIn = false, gender = "female"))
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 2)
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumPlusBottomSheetDialog>(main) != null }
    }

    @Test
    fun whoLikedMeListsTheLikersForWomen() {
        val me = DiscoverHost.account("Robin", signedIn = true, gender = "female")
        AppHost.call("like", "userid" to DiscoverHost.userId(me).toString(), token = DiscoverHost.account("Jamie", signedIn = false))
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 2)
        AppHost.waitFor("the liker in the list") { "Jamie" in likedMe(main) }
    }

    @Test
    fun aPassedLikerLeavesLikedMe() {
        val me = DiscoverHost.account("Robin", signedIn = true, gender = "female")
        AppHost.call("like", "userid" to DiscoverHost.userId(me).toString(), token = DiscoverHost.account("Jamie", signedIn = false))
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 2)
        AppHost.waitFor("the liker in the list") { "Jamie" in likedMe(main) }
        // The row is clicked through its grid_item_cl container.
        likedMeRows(main).first { it.findViewById<TextView>(R.id.grid_item_name_tv).text.toString() == "Jamie" }
            .findViewById<View>(R.id.grid_item_cl).performClick()
        var sheet: ProfileBottomSheetFragment? = null
        AppHost.waitFor("the liker's profile") {
            sheet = DiscoverHost.find<ProfileBottomSheetFragment>(main)
            // Both the shown dialog and the dislike button's click listener are awaited, so the
            // click below is not lost on a sheet that is still binding.
            sheet?.dialog?.isShowing == true && sheet!!.binding.floatingActionBtns.fabDislike.hasOnClickListeners()
        }
        sheet!!.binding.floatingActionBtns.fabDislike.performClick()
        // This passes only when the sheet has closed and Jamie is no longer among the shown rows.
        AppHost.waitFor("the liker gone") { DiscoverHost.find<ProfileBottomSheetFragment>(main) == null && "Jamie" !in likedMe(main) }
    }

    // The liker also shows as a card in the home feed, whose page may stay attached beside the activity tab
    private fun likedMeRows(main: MainActivity): List<View> {
        // A missing grid gives an empty list, so callers keep polling instead of throwing.
        val grid = main.findViewById<RecyclerView>(R.id.liked_you_rv) ?: return emptyList()
        return (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown }
    }

    /**
     * Names are read from each shown row's grid_item_name_tv.
     */
    private fun likedMe(main: MainActivity) = likedMeRows(main).map { it.findViewById<TextView>(R.id.grid_item_name_tv).text.toString() }
}
