/*
 * Tests the match-feed filters sheet for an account signed in with DiscoverHost.account. The usual
 * path is to launch MainActivity, wait for a first profile, open the sheet with openFilters,
 * change a control and dismiss the sheet. The saved filters are then read as JSON from the
 * FILTER_MAP preference, or the reloaded feed is checked through DiscoverHost.profileShown. The
 * drag helpers send synthetic touch events at computed x positions. OfflineGeocoder is a
 * Robolectric shadow that one test puts in place of Geocoder's lookup.
 */
package co.dorsator.app

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import co.dorsator.app.databinding.FragmentMatchFeedFiltersBinding
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.view.MainActivity
import com.google.gson.JsonParser
import java.io.IOException
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The feed filters; a changed filter reloads the feed with the profiles it lets through, and the Premium Plus filters are gated. */
class FiltersTest : AppTest() {

    /**
     * Clicks males and then females, and expects the stored filter map to hold seek2 as "m". The
     * four names then refused must not be the profile the reloaded feed shows.
     */
    @Test
    fun aGenderFilterReloadsTheFeedWithIt() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        val filters = openFilters(main)
        filters.requireView().findViewById<View>(R.id.btn_filter_males).performClick()
        filters.requireView().findViewById<View>(R.id.btn_filter_females).performClick()
        // Dismissing the sheet and idling lets the sheet's close save the filters before
        // FILTER_MAP is read.
        filters.dismiss()
        AppHost.idle()
        assertTrue(SharedPrefUtils.read("FILTER_MAP", "")!!.contains("\"seek2\":\"m\""))
        DiscoverHost.profileShown(main) { it !in setOf("Maya", "Priya", "Chloe", "Robin") }
    }

    /**
     * Turns off age-range expansion and drags the age range from 18–80 down to 30–40.
     */
    @Test
    fun afterTheAgeRangeIsNarrowedTheFeedShowsAProfileInTheNewRange() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        val filters = openFilters(main)
        val b = DataBindingUtil.getBinding<FragmentMatchFeedFiltersBinding>(filters.requireView())!!
        b.expandAgeSwitch.isChecked = false
        // Moves the lower thumb first. Its x positions are 0 for 18 and 12/62 of the width for 30.
        dragAge(b.sbAge, 18, 30)
        // Moves the upper thumb from the right edge (80) to 22/62 of the width (40).
        dragAge(b.sbAge, 80, 40)
        filters.dismiss()
        AppHost.idle()
        // Chloe (33) came in the first batch, which the app reports as seen, shown or not.
        DiscoverHost.profileShown(main) { it.contains("Chloe") }
    }

    /**
     * Turning on the verified-profiles filter must bring up the Premium Plus sheet as a fragment
     * of the main activity.
     */
    @Test
    fun aPremiumPlusFilterShowsThePaywall() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        DataBindingUtil.getBinding<FragmentMatchFeedFiltersBinding>(openFilters(main).requireView())!!.switchVerifiedProfiles.performClick()
        AppHost.waitFor("the paywall") { DiscoverHost.find<PremiumPlusBottomSheetDialog>(main) != null }
    }

    /**
     * The slider on the empty feed is read in miles, and the range it stores is in km added to the
     * current 400.
     */
    @Test
    fun theEmptyFeedsDistanceSliderWidensTheRangeByTheMilesItShows() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val feed = DiscoverHost.feed(DiscoverHost.emptyFeed(me))!!
        val bar = feed.findViewById<View>(R.id.sb_distance)
        val shown = feed.findViewById<TextView>(R.id.tv_expand_distance)
        // A new account counts in miles; the server's range is 400 km of at most 1000, so 600 km (372 mi) are left.
        drag(bar, bar.width.toFloat())
        // Dragging to the full width gives 600 / 1.60934 = 372.8, which toInt truncates to the
        // expected "372mi".
        assertEquals("${(600 / 1.60934f).toInt()}mi", shown.text.toString())
        // A fifth of the width sets a smaller distance. The test reads the miles shown and does
        // not assume them.
        drag(bar, bar.width / 5f)
        val miles = shown.text.toString().removeSuffix("mi").toInt()
        feed.findViewById<View>(R.id.btn_distance_done).performClick()
        AppHost.idle()
        val range = JsonParser.parseString(SharedPrefUtils.read("FILTER_MAP", "")).asJsonObject.get("range").asInt
        // Converting back rounds the shown miles: shown as 74mi, 74 × 1.60934 = 119.09 becomes
        // 119, so the stored range must be 519.
        assertEquals(400 + (miles * 1.60934f).roundToInt(), range)
    }

    /** A place picked while the geocoder can't be reached still becomes the search location. */
    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun aSearchLocationPickedWithoutANetworkIsStillSet() {
        // The place picker is answered by hand, and the geocoder lookup made for the picked place
        // throws.
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        // The premium type is written before the sheet opens, and the location row is tapped only
        // afterwards.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit().putInt("spuserpremium_type", 2).apply()
        val filters = openFilters(main)
        SettingsHost.tap(main, R.string.searching_location)
        // The place picker the tap started is taken from the shadow, and its result is delivered
        // back with latitude and longitude extras.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("places.latitude", 48.85).putExtra("places.longitude", 2.35))
        AppHost.idle()
        filters.dismiss()
        AppHost.idle()
        // The latitude must come back exactly, so the delta is 0.0.
        assertEquals(48.85, JsonParser.parseString(SharedPrefUtils.read("FILTER_MAP", "")).asJsonObject.get("lat").asDouble, 0.0)
    }

    /** Drags a slider's thumb to [x] with a finger. */
    private fun drag(bar: View, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        .forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, bar.height / 2f, 0)) }

    /** Drags the age slider's thumb at [from] to [to] with a finger (ages 18 to 80 across its width). */
    private fun dragAge(bar: View, from: Int, to: Int) {
        // Maps an age to x on the slider: 18 is at the left edge and 80 at the full width (62
        // steps). For example, 40 is 22/62 of the width.
        fun event(action: Int, age: Int) = MotionEvent.obtain(0, 0, action, bar.width * (age - 18) / 62f, bar.height / 2f, 0)
        // Down at the thumb's age, then move and up at the target age, as one drag.
        listOf(event(MotionEvent.ACTION_DOWN, from), event(MotionEvent.ACTION_MOVE, to), event(MotionEvent.ACTION_UP, to)).forEach { bar.dispatchTouchEvent(it) }
    }

    /**
     * Opens the sheet with the match fragment's filters button and waits until the sheet's view
     * exists before returning it.
     */
    private fun openFilters(main: MainActivity): MatchFeedFiltersFragment {
        DiscoverHost.find<MatchFragment>(main)!!.binding.filtersButton.performClick()
        AppHost.waitFor("the filters") { DiscoverHost.find<MatchFeedFiltersFragment>(main)?.view != null }
        return DiscoverHost.find<MatchFeedFiltersFragment>(main)!!
    }
}

/** A geocoder with no network: each lookup fails as the platform's does. */
@Implements(Geocoder::class)
class OfflineGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("no network")
}
