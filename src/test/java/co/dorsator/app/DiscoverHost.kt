package co.dorsator.app

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding
import co.dorsator.app.ui.activity.ActivityFragment
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.view.MainActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** The discover and activity jobs' steps, from the main screen as the user reaches them. */
object DiscoverHost {
    private var numbers = 7700700100L

    /**
     * A new account through the server's API, with a photo and interested in the other gender;
     * [signedIn] makes it this app's user, with the profile the app keeps from signing in.
     */
    fun account(name: String, signedIn: Boolean, gender: String = "male"): String =
        AppHost.signUpByApi("44", (numbers++).toString(), name = name, gender = gender, signedIn = signedIn).also {
            AppHost.call("account", "seek2" to if (gender == "male") "f" else "m", token = it)
            givePhoto(it)
            if (signedIn) remember(it)
        }

    /** Keeps the account's current profile as the app's own ("spme"), as the app does after changing it. */
    fun remember(token: String) {
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit()
            .putString("spme", AppHost.profile(token).toString()).commit()
    }

    /** One request with a body to the server's REST API, as the app sends JSON; the answer's text. */
    fun send(token: String, method: String, url: String, type: String, body: ByteArray): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.setRequestProperty("Authorization", "JWT $token")
        c.outputStream.use { it.write(body) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Uploads a profile photo as the app does: a presigned slot, the upload, user_media_uploaded. */
    fun givePhoto(token: String) {
        val request = "{\"request_presign_number\":1,\"file_extention_name\":\"jpg\"}".toByteArray()
        val slot = JsonParser.parseString(send(token, "POST", "$baseURL/create_upload_presigned_urls", "application/json", request))
            .asJsonObject.getAsJsonArray("urls")[0].asString
        send(token, "PUT", slot, "image/jpeg", ByteArray(64) { it.toByte() })
        val name = slot.substringAfterLast('/').substringBefore('?')
        AppHost.call("user_media_uploaded", "filename" to name, "is_profile" to "1", "photo_crop_type" to "1", token = token)
    }

    fun userId(token: String): Long =
        AppHost.profile(token).get("userid").asLong

    /** The first names in the list [field] of the server's answer to [endpoint]. */
    fun names(token: String, endpoint: String, field: String): List<String> =
        AppHost.call(endpoint, token = token).getAsJsonArray(field).map { it.asJsonObject.get("fname").asString }

    /** Every fragment of the activity, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) { out += f; if (f.isAdded) f.childFragmentManager.fragments.forEach(::walk) }
        activity.supportFragmentManager.fragments.forEach(::walk)
        return out
    }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        fragments(activity).firstOrNull { it is T && it.isAdded } as T?

    /** The For You page of the match feed (the first page of the discover tab). */
    fun feed(main: MainActivity): View? =
        find<MatchFragment>(main)?.childFragmentManager?.findFragmentByTag("f0")?.view

    /** Passes everyone the server would show [me], opens the main screen and waits for the empty feed. */
    fun emptyFeed(me: String): MainActivity {
        AppHost.call("home_matches", token = me).getAsJsonArray("count").forEach {
            AppHost.call("dislike", "userid" to it.asJsonObject.get("userid").asString, token = me)
        }
        val main = AppHost.launchTo<MainActivity>()
        AppHost.waitFor("the empty feed") { feed(main)?.findViewById<View>(R.id.ll_no_matches)?.visibility == View.VISIBLE }
        return main
    }

    /** Waits until the feed shows a profile [ok] accepts and returns its name. */
    fun profileShown(main: MainActivity, ok: (String) -> Boolean = { true }): String {
        var name = ""
        AppHost.waitFor("a profile in the feed") {
            name = feed(main)?.findViewById<TextView>(R.id.tv_name)?.text?.toString().orEmpty()
            name.isNotEmpty() && feed(main)?.findViewById<View>(R.id.nsv_profile)?.visibility == View.VISIBLE && ok(name)
        }
        return name
    }

    /** Taps one of the feed page's floating action buttons (like, pass, spark, chat). */
    fun tapFeed(main: MainActivity, id: Int) {
        DataBindingUtil.getBinding<FragmentMatchFeedProfileBinding>(feed(main)!!)!!.floatingActionBtns.root.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /** Opens the activity tab on [page] (0 matches, 1 viewed me, 2 liked me). */
    fun openActivity(main: MainActivity, page: Int): ActivityFragment {
        main.navigateToTab(1)
        AppHost.waitFor("the activity tab") { find<ActivityFragment>(main)?.view != null }
        val activity = find<ActivityFragment>(main)!!
        activity.requireView().findViewById<ViewPager2>(R.id.activity_pager).currentItem = page
        AppHost.idle()
        return activity
    }

    fun shows(activity: FragmentActivity, text: String) = AppHost.texts(activity).any { text in it }
}
