package co.dorsator.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.databinding.FragmentContactUsBinding
import co.dorsator.app.ui.contactUs.ContactUsFragment
import co.dorsator.app.ui.dashboard.DashboardFragment
import co.dorsator.app.view.MainActivity

/** The dashboard and settings jobs' steps, from the main screen as the user reaches them. */
object SettingsHost {
    private var numbers = 7700930000L

    /** A new account signed in on this app; its token. */
    fun signUp(name: String = "Alex"): String = AppHost.signUpByApi("44", (numbers++).toString(), name = name)

    /** Opens the link of the verification mail the server sent for the pending email address. */
    fun verifyEmail(token: String) {
        val c = java.net.URL("$baseURL/verify_email").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "JWT $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"code":"${stubserver.SettingsFixtures.emailCode(token)}"}""".toByteArray()) }
        check(c.responseCode == 200 && "\"success\":1" in c.inputStream.bufferedReader().readText()) { "verify_email refused" }
    }

    /** Launches the signed-in app and opens the dashboard tab on its page [page] (0 explore, 1 safety, 2 settings). */
    fun dashboard(page: Int): MainActivity {
        val main = AppHost.launchTo<MainActivity>()
        main.navigateToTab(3)
        val dash = await<DashboardFragment>(main)
        dash.requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(page, false)
        AppHost.idle()
        return main
    }

    /** Opens the dashboard's settings page and taps its row [row] (a string resource). */
    fun settings(row: Int): MainActivity = dashboard(2).also { tap(it, row) }

    /** On the contact-us page that [activity] shows: fills the form and taps Send. */
    fun writeToSupport(activity: FragmentActivity, email: String, subject: String, message: String): FragmentContactUsBinding {
        await<ContactUsFragment>(activity)
        val b = binding<FragmentContactUsBinding>(activity)
        b.etContactUsEmail.setText(email)
        b.etContactUsSubject.setText(subject)
        b.etContactUsMsg.setText(message)
        AppHost.idle()
        first<AppCompatButton>(b.content)!!.performClick()
        return b
    }

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded }

    /** Waits until a [T] is on screen in [activity] and returns it. */
    inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        AppHost.waitFor(T::class.java.simpleName) { find<T>(activity)?.let { it.isResumed && (it.view != null || it is DialogFragment) } == true }
        return find<T>(activity)!!
    }

    /** Every window's root on screen: the activity's and each dialog's. */
    fun roots(activity: FragmentActivity): List<View> = listOf(activity.window.decorView) +
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView } +
        listOfNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /** Taps the shown view that reads the string [text] (or the clickable row holding it). */
    fun tap(activity: FragmentActivity, text: Int) = tap(activity, activity.getString(text))

    fun tap(activity: FragmentActivity, text: String) {
        var v: View = textView(activity, text)
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        AppHost.idle()
    }

    /** The shown view that reads [text]. */
    fun textView(activity: FragmentActivity, text: String): View {
        var target: View? = null
        AppHost.waitFor("\"$text\" on screen") {
            target = roots(activity).firstNotNullOfOrNull { shownText(it, text) }
            target != null
        }
        return target!!
    }

    private fun shownText(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) shownText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The data binding of type [T] found in any window of [activity] (views bound by tag have no id). */
    inline fun <reified T : ViewDataBinding> binding(activity: FragmentActivity): T {
        var found: T? = null
        AppHost.waitFor("a ${T::class.java.simpleName}") {
            found = roots(activity).firstNotNullOfOrNull { bindingIn(it, T::class.java) }
            found != null
        }
        return found!!
    }

    fun <T : ViewDataBinding> bindingIn(v: View, type: Class<T>): T? {
        DataBindingUtil.getBinding<ViewDataBinding>(v)?.let { if (type.isInstance(it)) return type.cast(it) }
        if (v is ViewGroup) for (i in 0 until v.childCount) bindingIn(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The view [id] in any window of [activity] (layouts bound by view binding keep their ids). */
    fun <V : View> view(activity: FragmentActivity, id: Int): V {
        var found: V? = null
        AppHost.waitFor("view ${activity.resources.getResourceEntryName(id)}") {
            found = roots(activity).firstNotNullOfOrNull { it.findViewById<V>(id) }
            found != null
        }
        return found!!
    }

    /** The first view of type [T] under [v]. */
    inline fun <reified T : View> first(v: View): T? = firstOf(v, T::class.java)

    fun <T : View> firstOf(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) firstOf(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Lets the app run for [ms] (looper and the app's own threads) when nothing on screen is awaited. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20) }
    }

    /** Whether [text] shows in any window of [activity]. */
    fun shows(activity: FragmentActivity, text: String): Boolean = roots(activity).any { root ->
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        out.any { text in it }
    }
}
