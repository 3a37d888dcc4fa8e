package co.dorsator.app

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentMatchFeedFiltersBinding
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.view.MainActivity
import com.google.gson.JsonParser
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed filters; a changed filter reloads the feed with the profiles it lets through, and the Premium Plus filters are gated. */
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

    @Test
    fun theEmptyFeedsDistanceSliderWidensTheRangeByTheMilesItShows() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val feed = DiscoverHost.feed(DiscoverHost.emptyFeed(me))!!
        val bar = feed.findViewById<View>(R.id.sb_distance)
        val shown = feed.findViewById<TextView>(R.id.tv_expand_distance)
        // A new account counts in miles; the server's range is 400 km of at most 1000, so 600 km (372 mi) are left.
        drag(bar, bar.width.toFloat())
        assertEquals("${(600 / 1.60934f).toInt()}mi", shown.text.toString())
        drag(bar, bar.width / 5f)
        val miles = shown.text.toString().removeSuffix("mi").toInt()
        feed.findViewById<View>(R.id.btn_distance_done).performClick()
        AppHost.idle()
        val range = JsonParser.parseString(SharedPrefUtils.read("FILTER_MAP", "")).asJsonObject.get("range").asInt
        assertEquals(400 + (miles * 1.60934f).roundToInt(), range)
    }

    /** Drags a slider's thumb to [x] with a finger. */
    private fun drag(bar: View, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        .forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, bar.height / 2f, 0)) }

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
