/*
 * Passes profiles for a signed-in account through the server's dislike call, opens the rewinds
 * screen and reads its grid through data binding. tile searches only the grid's attached children
 * by name, so null means no laid-out tile shows that name. The tests cover the upgrade button and
 * a free rewind being spent before the paywall opens. They also cover a rewound profile returning
 * to the feed, and paging when the server's list shrinks between pages.
 */
package co.dorsator.app

import android.view.View
import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentRewindDislikesBinding
import co.dorsator.app.databinding.RewindGridItemBinding
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.rewindDislikes.RewindDislikesFragment
import co.dorsator.app.view.MainActivity
import org.junit.Test
import stubserver.StubServer

/** The passed profiles are listed for rewinding; a new account has free rewinds, then rewinding needs Premium; the feed shows a rewound profile on return. */
class RewindTest : AppTest() {

    @Test
    fun passedProfilesAreListedAndRewindingIsPremium() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        // Robin is created and at once disliked by the signed-in account, so she is on its passed
        // list.
        AppHost.call("dislike", "userid" to DiscoverHost.userId(DiscoverHost.account("Robin", signedIn = false, gender = "female")).toString(), token = me)
        val main = AppHost.launchTo<MainActivity>()
        main.openRewindsScreen()
        AppHost.waitFor("the passed profile") { DiscoverHost.find<RewindDislikesFragment>(main) != null && DiscoverHost.shows(main, "Robin") }
        // The rewinds screen's upgrade button is what opens the Premium sheet.
        DataBindingUtil.getBinding<FragmentRewindDislikesBinding>(DiscoverHost.find<RewindDislikesFragment>(main)!!.requireView())!!.btnUpgrade.performClick()
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumBottomSheetDialog>(main) != null }
    }

    @Test
    fun aFreeRewindBringsAPassedProfileBackAndTheNextOpensThePaywall() {
        StubServer.freeRewindsPerAccount = 1
        // Only the account created while the value is 1 gets a single free rewind; finally sets 3
        // back before Robin, Sasha or any later account is created.
        val me = try { DiscoverHost.account("Alex", signedIn = true) } finally { StubServer.freeRewindsPerAccount = 3 }
        listOf("Robin", "Sasha").forEach {
            AppHost.call("dislike", "userid" to DiscoverHost.userId(DiscoverHost.account(it, signedIn = false, gender = "female")).toString(), token = me)
        }
        val main = AppHost.launchTo<MainActivity>()
        main.openRewindsScreen()
        AppHost.waitFor("the passed profiles") { DiscoverHost.find<RewindDislikesFragment>(main) != null && tile(main, "Robin") != null && tile(main, "Sasha") != null }
        tile(main, "Robin")!!.rewindButton.performClick()
        // Robin must leave both the server's disliked list and the grid before the next tap.
        AppHost.waitFor("Robin back") { "Robin" !in DiscoverHost.names(me, "disliked", "count") && tile(main, "Robin") == null }
        // Sasha's rewind is the second, past the one free rewind, so the paywall opens instead.
        tile(main, "Sasha")!!.rewindButton.performClick()
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumBottomSheetDialog>(main) != null }
    }

    @Test
    fun aRewoundProfileIsInTheFeedOnReturn() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        DiscoverHost.account("Noor", signedIn = false, gender = "female")
        // The user has passed everyone the feed would show, Noor among them.
        AppHost.call("home_matches", "seek2" to "f", "expand_age" to "1", token = me).getAsJsonArray("count")
            .forEach { AppHost.call("dislike", "userid" to it.asJsonObject.get("userid").asString, token = me) }
        val main = AppHost.launchTo<MainActivity>()
        // ll_no_matches becomes visible once the feed has nobody left to show.
        AppHost.waitFor("the empty feed") { DiscoverHost.feed(main)?.findViewById<View>(R.id.ll_no_matches)?.visibility == View.VISIBLE }
        main.openRewindsScreen()
        AppHost.waitFor("the passed profile") { DiscoverHost.find<RewindDislikesFragment>(main) != null && tile(main, "Noor") != null }
        tile(main, "Noor")!!.rewindButton.performClick()
        AppHost.waitFor("Noor back") { tile(main, "Noor") == null }
        // Leaving the rewinds, the feed is refreshed.
        main.onBackPressedDispatcher.onBackPressed()
        DiscoverHost.profileShown(main) { it.contains("Noor") }
    }

    @Test
    fun anEmptyNextPageLeavesAListThatScrolls() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        // Eleven passed accounts, all named Robin: the first page holds 10, which leaves 1 for the
        // next page.
        val passed = (1..11).map { DiscoverHost.userId(DiscoverHost.account("Robin", signedIn = false, gender = "female")) }
        passed.forEach { AppHost.call("dislike", "userid" to it.toString(), token = me) }
        val main = AppHost.launchTo<MainActivity>()
        main.openRewindsScreen()
        AppHost.waitFor("the first page") { DiscoverHost.find<RewindDislikesFragment>(main) != null && grid(main).adapter?.itemCount == 10 }
        // One is rewound on another device, so the second page comes back empty.
        AppHost.call("revoke_dislike", "userid" to passed[0].toString(), token = me)
        val grid = grid(main)
        grid.scrollBy(0, 10_000)
        // itemCount stays at 10, with no tile added and no extra row left.
        AppHost.waitFor("the second page") { grid.adapter!!.itemCount == 10 }
        // Up and back down to the end, where the loading row was.
        grid.scrollBy(0, -10_000)
        // The test passes if this scroll back to the end completes without an exception.
        grid.scrollBy(0, 10_000)
    }

    /**
     * The rewinds grid's RecyclerView, looked up again on each call.
     */
    private fun grid(main: MainActivity) =
        DataBindingUtil.getBinding<FragmentRewindDislikesBinding>(DiscoverHost.find<RewindDislikesFragment>(main)!!.requireView())!!.rvDislikes

    /** The grid tile that shows [name]. */
    private fun tile(main: MainActivity, name: String): RewindGridItemBinding? {
        // Only attached children are searched, so a tile scrolled off screen reads as null.
        val grid = DataBindingUtil.getBinding<FragmentRewindDislikesBinding>(DiscoverHost.find<RewindDislikesFragment>(main)!!.requireView())!!.rvDislikes
        return (0 until grid.childCount).mapNotNull { DataBindingUtil.getBinding<RewindGridItemBinding>(grid.getChildAt(it)) }
            .firstOrNull { it.gridItemNameTv.text.toString() == name }
    }
}
