package co.dorsator.app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesFragment
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 39: the blocked profiles list (app settings) shows whom I blocked, and unblocking takes them off it. */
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
