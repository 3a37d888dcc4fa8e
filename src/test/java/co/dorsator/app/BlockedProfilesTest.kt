package co.dorsator.app

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesFragment
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StubServer

/** The blocked profiles list (app settings) shows whom I blocked, and unblocking takes them off it and back to the feed. */
class BlockedProfilesTest : AppTest() {

    @Test
    fun unblockingTakesTheProfileOffTheList() {
        val other = userIdOf(ProfileHost.signUp(name = "Sam", gender = "female", signedIn = false))
        val token = ProfileHost.signUp()
        AppHost.call("block", "userid" to other, token = token)
        val main = SettingsHost.settings(R.string.app_settings)
        SettingsHost.await<AppSettingsFragment>(main)
        SettingsHost.tap(main, R.string.settings_fragment_button_blocked_profiles)
        val fragment = SettingsHost.await<BlockedProfilesFragment>(main)
        val list = { fragment.requireView().firstOf<RecyclerView>() }
        AppHost.waitFor("the blocked profile") { list()?.findViewById<View>(R.id.btn) != null }
        AppHost.waitFor("Sam shown") { SettingsHost.shows(main, "Sam") }

        list()!!.findViewById<View>(R.id.btn).performClick()
        AppHost.waitFor("the unblock") { list()!!.adapter!!.itemCount == 0 }
        assertEquals(0, AppHost.call("blocklist", token = token).getAsJsonArray("count").size())
    }

    @Test
    fun theListOpenedWithoutAConnectionStopsLoading() {
        ProfileHost.signUp()
        val main = SettingsHost.settings(R.string.app_settings)
        SettingsHost.await<AppSettingsFragment>(main)
        StubServer.stop()
        try {
            SettingsHost.tap(main, R.string.settings_fragment_button_blocked_profiles)
            val fragment = SettingsHost.await<BlockedProfilesFragment>(main)
            AppHost.waitFor("the spinner gone") { fragment.requireView().firstOf<ProgressBar>()?.visibility == View.GONE }
        } finally {
            AppHost.startServer()
        }
    }

    @Test
    fun unblockingRefreshesTheFeedOnReturn() {
        val kim = userIdOf(ProfileHost.member("Kim", "female", signedIn = false))
        val me = ProfileHost.member("Alex", "male", signedIn = true)
        // The user has passed everyone the feed would show, and blocked Kim.
        AppHost.call("home_matches", "seek2" to "f", "expand_age" to "1", token = me).getAsJsonArray("count")
            .forEach { AppHost.call("dislike", "userid" to it.asJsonObject.get("userid").asString, token = me) }
        AppHost.call("block", "userid" to kim, token = me)
        val main = SettingsHost.dashboard(2)
        AppHost.waitFor("the empty feed") { DiscoverHost.feed(main)?.findViewById<View>(R.id.ll_no_matches)?.visibility == View.VISIBLE }
        // Someone new joins while the user is in the settings; the feed shows them once it reloads.
        ProfileHost.member("Sam", "female", signedIn = false)
        SettingsHost.tap(main, R.string.app_settings)
        SettingsHost.await<AppSettingsFragment>(main)
        SettingsHost.tap(main, R.string.settings_fragment_button_blocked_profiles)
        val fragment = SettingsHost.await<BlockedProfilesFragment>(main)
        AppHost.waitFor("the blocked profile") { fragment.requireView().firstOf<RecyclerView>()?.findViewById<View>(R.id.btn) != null }
        fragment.requireView().firstOf<RecyclerView>()!!.findViewById<View>(R.id.btn).performClick()
        AppHost.waitFor("the unblock") { fragment.requireView().firstOf<RecyclerView>()!!.adapter!!.itemCount == 0 }
        // Leaving the list, the feed is refreshed.
        main.onBackPressedDispatcher.onBackPressed()
        main.navigateToTab(0)
        DiscoverHost.profileShown(main) { it.contains("Sam") }
    }
}

/** The first view of type [V] in this view's tree (data-binding layouts name their views by tag, not id). */
inline fun <reified V : View> View.firstOf(): V? = firstOf(V::class.java)

fun <V : View> View.firstOf(type: Class<V>): V? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
    return null
}

/** The server's id of the account signed in with [token]. */
fun userIdOf(token: String): String =
    AppHost.profile(token).get("userid").asString
