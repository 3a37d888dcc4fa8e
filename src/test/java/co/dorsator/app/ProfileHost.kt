package co.dorsator.app

import androidx.fragment.app.Fragment
import co.dorsator.app.databinding.FragmentDashboardBinding
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.editprofile.EditProfileActivity

/** The safety, verification and my-profile jobs' steps, from the main screen as the user reaches them. */
object ProfileHost {
    private var numbers = 7700960000L

    /** A new account on a number no other test of this JVM used; its token. */
    fun signUp(name: String = "Alex", gender: String = "male", signedIn: Boolean = true): String =
        AppHost.signUpByApi("44", (numbers++).toString(), name = name, gender = gender, signedIn = signedIn)

    /**
     * A new account with a photo, looking for the other gender, so the match feed can show it to
     * (and show it) others; [signedIn] makes it this app's user.
     */
    fun member(name: String, gender: String, signedIn: Boolean): String = signUp(name, gender, signedIn).also {
        AppHost.call("account", "seek2" to if (gender == "male") "f" else "m", token = it)
        DiscoverHost.givePhoto(it)
        if (signedIn) androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit()
            .putString("spme", AppHost.profile(it).toString()).commit()
    }

    /** Launches the app signed in as a man and waits for [name]'s profile in the match feed. */
    fun feedShowing(name: String): Pair<MainActivity, String> {
        val other = userIdOf(member(name, "female", signedIn = false))
        val me = member("Alex", "male", signedIn = true)
        // The user has passed everyone else the feed would show first (the seed users).
        AppHost.call("home_matches", "seek2" to "f", "expand_age" to "1", token = me).getAsJsonArray("count")
            .map { it.asJsonObject.get("userid").asString }.filter { it != other }
            .forEach { AppHost.call("dislike", "userid" to it, token = me) }
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main) { it.contains(name) }
        return main to other
    }

    /** Opens the report / block sheet of the profile the feed shows. */
    fun reportBlockSheet(main: MainActivity) {
        DiscoverHost.feed(main)!!.findViewById<android.view.View>(R.id.btn_report_block).performClick()
        AppHost.idle()
    }

    /** Launches the signed-in app and opens the edit-profile hub from the dashboard's profile card. */
    fun hub(): EditProfileActivity {
        val main = SettingsHost.dashboard(0)
        SettingsHost.binding<FragmentDashboardBinding>(main).btnCompleteProfile.performClick()
        return AppHost.follow<EditProfileActivity>()
    }

    /** In the hub's basic info, taps the row [label] and waits for the page [T] it opens. */
    inline fun <reified T : Fragment> basicInfoPage(hub: EditProfileActivity, label: Int): T {
        SettingsHost.await<EditProfileBasicInfoFragment>(hub)
        SettingsHost.tap(hub, label)
        return SettingsHost.await<T>(hub)
    }
}
