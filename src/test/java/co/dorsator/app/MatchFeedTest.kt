/*
 * Drives the match feed against the stub server. DiscoverHost reads the profile on top and taps
 * the like, pass and spark buttons, and the server's liked and disliked lists confirm what was
 * stored. Two tests reach paywall screens, one by setting the stub's free likes to zero and one by
 * sparking. The last test passes every profile, so the feed's profile view must end up not
 * visible.
 */
package co.dorsator.app

import android.view.View
import co.dorsator.app.ui.outOfLikes.OutOfLikesFragment
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksFragment
import co.dorsator.app.view.MainActivity
import stubserver.StubServer
import org.junit.Assert.assertTrue
import org.junit.Test

/** The match feed shows the server's users; a like and a pass are stored. Its rules. */
class MatchFeedTest : AppTest() {

    @Test
    fun aLikeAndAPassAreStored() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        val liked = DiscoverHost.profileShown(main)
        DiscoverHost.tapFeed(main, R.id.fab_like)
        AppHost.waitFor("the like on the server") { liked in DiscoverHost.names(me, "get_my_liked", "data") }
        // The next profile must differ from the liked one, so the pass lands on a different card.
        val passed = DiscoverHost.profileShown(main) { it != liked }
        DiscoverHost.tapFeed(main, R.id.fab_dislike)
        AppHost.waitFor("the pass on the server") { passed in DiscoverHost.names(me, "disliked", "count") }
    }

    @Test
    fun outOfLikesShowsTheOutOfLikesScreen() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        // With zero free likes the next like is refused. The finally puts back 25, so that later
        // tests keep their likes even if the wait fails, because this field is static state shared
        // on StubServer.
        StubServer.freeLikesPerWindow = 0
        try {
            DiscoverHost.tapFeed(main, R.id.fab_like)
            AppHost.waitFor("the out-of-likes screen") { DiscoverHost.find<OutOfLikesFragment>(main) != null }
        } finally {
            StubServer.freeLikesPerWindow = 25
        }
    }

    @Test
    fun aSparkWithoutSparksShowsTheOutOfSparksScreen() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        DiscoverHost.tapFeed(main, R.id.fab_spark)
        AppHost.waitFor("the out-of-sparks screen") { DiscoverHost.find<OutOfSparksFragment>(main) != null }
    }

    @Test
    fun aFeedWithNobodyLeftShowsTheEmptyState() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        // Pass everyone the server would show, so nobody is left for this user.
        val main = DiscoverHost.emptyFeed(me)
        assertTrue(DiscoverHost.feed(main)!!.findViewById<View>(R.id.nsv_profile).visibility != View.VISIBLE)
    }
}
