package co.dorsator.app

import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentRewindDislikesBinding
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.rewindDislikes.RewindDislikesFragment
import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Job 18: the passed profiles are listed for rewinding; rewinding more needs Premium. */
class RewindTest : AppTest() {

    @Test
    fun passedProfilesAreListedAndRewindingIsPremium() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        AppHost.call("dislike", "userid" to DiscoverHost.userId(DiscoverHost.account("Robin", signedIn = false, gender = "female")).toString(), token = me)
        val main = AppHost.launchTo<MainActivity>()
        main.openRewindsScreen()
        AppHost.waitFor("the passed profile") { DiscoverHost.find<RewindDislikesFragment>(main) != null && DiscoverHost.shows(main, "Robin") }
        DataBindingUtil.getBinding<FragmentRewindDislikesBinding>(DiscoverHost.find<RewindDislikesFragment>(main)!!.requireView())!!.btnUpgrade.performClick()
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumBottomSheetDialog>(main) != null }
    }
}
