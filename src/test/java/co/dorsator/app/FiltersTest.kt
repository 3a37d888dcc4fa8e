package co.dorsator.app

import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentMatchFeedFiltersBinding
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 19: the feed filters; a changed filter reloads the feed with the profiles it lets through, and the Premium Plus filters are gated. */
class FiltersTest : AppTest() {

    @Test
    fun aGenderFilterReloadsTheFeedWithIt() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        val filters = openFilters(main)
        filters.requireView().findViewById<View>(R.id.btn_filter_males).performClick()
        filters.requireView().findViewById<View>(R.id.btn_filter_females).performClick()
        filters.dismiss()
        AppHost.idle()
        assertTrue(SharedPrefUtils.read("FILTER_MAP", "")!!.contains("\"seek2\":\"m\""))
        DiscoverHost.profileShown(main) { it !in setOf("Maya", "Priya", "Chloe", "Robin") }
    }

    @Test
    fun afterTheAgeRangeIsNarrowedTheFeedShowsAProfileInTheNewRange() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        val filters = openFilters(main)
        val b = DataBindingUtil.getBinding<FragmentMatchFeedFiltersBinding>(filters.requireView())!!
        b.expandAgeSwitch.isChecked = false
        dragAge(b.sbAge, 18, 30)
        dragAge(b.sbAge, 80, 40)
        filters.dismiss()
        AppHost.idle()
        // Chloe (33) came in the first batch, which the app reports as seen, shown or not.
        DiscoverHost.profileShown(main) { it.contains("Chloe") }
    }

    @Test
    fun aPremiumPlusFilterShowsThePaywall() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        DataBindingUtil.getBinding<FragmentMatchFeedFiltersBinding>(openFilters(main).requireView())!!.switchVerifiedProfiles.performClick()
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumPlusBottomSheetDialog>(main) != null }
    }

    /** Drags the age slider's thumb at [from] to [to] with a finger (ages 18 to 80 across its width). */
    private fun dragAge(bar: View, from: Int, to: Int) {
        fun event(action: Int, age: Int) = MotionEvent.obtain(0, 0, action, bar.width * (age - 18) / 62f, bar.height / 2f, 0)
        listOf(event(MotionEvent.ACTION_DOWN, from), event(MotionEvent.ACTION_MOVE, to), event(MotionEvent.ACTION_UP, to)).forEach { bar.dispatchTouchEvent(it) }
    }

    private fun openFilters(main: MainActivity): MatchFeedFiltersFragment {
        DiscoverHost.find<MatchFragment>(main)!!.binding.filtersButton.performClick()
        AppHost.waitFor("the filters") { DiscoverHost.find<MatchFeedFiltersFragment>(main)?.view != null }
        return DiscoverHost.find<MatchFeedFiltersFragment>(main)!!
    }
}
