package co.dorsator.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import co.dorsator.app.util.extensions.saveMe
import co.dorsator.app.util.extensions.saveUserInfo
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.view.onboard.OnboardActivity
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Runs the app as its host would: the stand-in server on the port of BuildConfig.SERVER_URL, the
 * launcher activity from the manifest, the broadcasts and activity starts the app waits for.
 */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Exceptions nothing in the app caught, on any thread. */
    val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    /** Starts the stand-in server once per JVM. */
    fun startServer() {
        StubServer.start(URI(BuildConfig.SERVER_URL).port)
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    fun launch(): Activity {
        startServer()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Creates, starts and resumes the activity [intent] names. */
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The connectivity broadcast the splash waits for before it does anything. */
    fun deliverConnectivity() {
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done] holds. Network calls finish on their own threads; the
     * looper's clock moves on with the time waited, so the app's delayed messages come due.
     */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            pass(20)
        }
    }

    /** Lets [ms] pass for the app's threads and for the main looper's clock. */
    fun pass(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Starts the activity the app asked for last, or returns null if it asked for none. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { start(it) }

    /**
     * Follows the activities the app starts until one is a [T]. The splash may wait out its 5 s update
     * check on the main looper's clock, which [pass] moves 20 ms a step, slowly on a loaded machine.
     */
    inline fun <reified T : Activity> follow(timeoutMs: Long = 30_000): T {
        var current: Activity? = null
        waitFor(T::class.java.simpleName, timeoutMs) {
            next()?.let { current = it }
            current is T
        }
        return current as T
    }

    /** Launches the app, lets the splash see the network and follows it to a [T]. */
    inline fun <reified T : Activity> launchTo(timeoutMs: Long = 30_000): T {
        val splash = launch()
        deliverConnectivity()
        return if (splash is T) splash else follow(timeoutMs)
    }

    /** The texts shown on the activity's screen and on a dialog open over it. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
        return out
    }

    /** A view of the current screen by id, for typing and tapping. */
    fun <V : View> view(activity: Activity, id: Int): V = activity.findViewById<V>(id)
        ?: error("no view ${app.resources.getResourceEntryName(id)} on ${activity.javaClass.simpleName}")

    /** On the phone screen of TeleSignActivity: picks the country code, types the number, taps Next. */
    fun enterPhone(tele: Activity, prefix: String, number: String) {
        waitFor("phone entry") { tele.findViewById<View>(R.id.phone_num_et)?.isShown == true }
        view<CountryCodePicker>(tele, R.id.ccp).setCountryForPhoneCode(prefix.toInt())
        view<EditText>(tele, R.id.phone_num_et).setText(number)
        view<View>(tele, R.id.btn_next).performClick()
    }

    /** Waits for the code screen and types the code; six digits submit it. */
    fun enterOtp(tele: Activity, code: String) {
        waitFor("code entry") { tele.findViewById<View>(R.id.otpEntryEditText)?.isShown == true }
        view<EditText>(tele, R.id.otpEntryEditText).setText(code)
    }

    /** From a fresh launch: walkthrough, Get started and the number, up to the code screen. */
    fun toCodeScreen(prefix: String, number: String): Activity {
        val onboard = launchTo<OnboardActivity>()
        waitFor("walkthrough") { onboard.findViewById<View>(R.id.get_started_btn)?.isShown == true }
        view<View>(onboard, R.id.get_started_btn).performClick()
        val tele = follow<TeleSignActivity>()
        enterPhone(tele, prefix, number)
        waitFor("the code screen") { tele.findViewById<View>(R.id.otpEntryEditText)?.isShown == true }
        return tele
    }

    /** Signs in by phone from a fresh launch with the texted code; the screen the app asks for next (not started). */
    fun signInByPhone(prefix: String, number: String): Intent {
        val tele = toCodeScreen(prefix, number)
        enterOtp(tele, otp(prefix, number))
        var asked: Intent? = null
        waitFor("the screen after sign-in") { shadowOf(app).nextStartedActivity?.let { asked = it } != null }
        return asked!!
    }

    /** The code the server texted to the number, as the user would read it. */
    fun otp(prefix: String, number: String): String =
        StubServer.lastOtp(prefix, number) ?: error("no OTP sent to +$prefix $number")

    /**
     * Signs a new user up through the server's API as the app does (request_otp, swap_otp_for_code,
     * mobile_signup, mobile_login); with [signedIn] the token goes where the app looks for it, so the
     * next launch starts signed in. Returns the token.
     */
    fun signUpByApi(prefix: String, number: String, name: String = "Alex", gender: String = "male", year: Int = 1995, signedIn: Boolean = true): String {
        startServer()
        call("request_otp", "country_prefix" to prefix, "national_number" to number, "is_android" to "1")
        val code = call("swap_otp_for_code", "otp" to otp(prefix, number), "country_prefix" to prefix, "national_number" to number)
            .get("mobile_login_code").asString
        val signup = call("mobile_signup", "mobile_login_code" to code, "fname" to name, "gender" to gender, "day" to "1",
            "month" to "6", "year" to "$year", "seek2" to "female", "platform" to "2")
        check(!signup.has("error")) { "sign-up refused: $signup" }
        val token = call("mobile_login", "mobile_login_code" to code).get("token").asString
        if (signedIn) {
            // What the app keeps from a sign-in: the profile's fields and the profile itself.
            val me = profile(token)
            val prefs = PreferenceManager.getDefaultSharedPreferences(app)
            prefs.saveUserInfo(me)
            prefs.saveMe(com.google.gson.Gson().fromJson(me, co.dorsator.app.model.models.Me::class.java))
            prefs.edit().putString("spusertoken", token).commit()
        }
        return token
    }

    /** The account's profile as the server holds it. */
    fun profile(token: String): JsonObject = call("myprofile", token = token).getAsJsonArray("count")[0].asJsonObject

    /** The account's number as the app sends it (country prefix, national number), which the server's moderator hooks take. */
    fun phone(token: String): Pair<String, String> =
        profile(token).getAsJsonObject("phone").let { it.get("country_prefix").asString to it.get("national_number").asString }

    /** One GET to the server's REST API; the JSON answer, also for error statuses. */
    fun call(endpoint: String, vararg query: Pair<String, String>, token: String? = null): JsonObject {
        val q = query.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }
        val c = URL("$baseURL/$endpoint?$q").openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "JWT $it") }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(body).asJsonObject
    }
}

/**
 * What a device does between creating the application and its onCreate: the content providers
 * start. Firebase's provider sets up the default Firebase app (the app's resources hold no
 * google-services values, so its options are given here) and Facebook's initializes its SDK;
 * Robolectric starts no providers.
 * Each test's application also starts Koin anew.
 */
@Implements(Application::class)
class ProvidersBeforeOnCreate : ShadowApplication() {
    @RealObject
    private lateinit var app: Application

    @Implementation
    protected fun onCreate() {
        stopKoin()
        // Android's own last handler ends the app; here the test fails instead of the JVM exiting
        // (Crashlytics hands uncaught exceptions on to this handler).
        AppHost.uncaught.clear()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in ${thread.name}: $e")
            e.printStackTrace()
            AppHost.uncaught += e
        }
        // A device on a network has internet there; Robolectric's default network claims none.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Every device has an ANDROID_ID; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f2a9c1e7b4d6a80")
        // A new process per test: none of the app's singletons from the test before (each test class
        // runs in a JVM of its own; this covers the tests of one class).
        listOf("util.network.retrofit.TokenInterceptor" to "_instance", "util.network.NetworkConnectionObserver" to "INSTANCE",
            "util.BoostCountDownTimer" to "instance", "billing.BillingUsecase" to "INSTANCE", "billing.BillingClientLifecycle" to "instance")
            .forEach { (c, f) -> Class.forName("co.dorsator.app.$c").getDeclaredField(f).apply { isAccessible = true }.set(null, null) }
        // A new process per test: no activities of the test before, which AppCompat would otherwise
        // recreate on a night-mode change.
        (androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // A new process per test: no Firebase apps from the test before.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(app)
    }
}

/** Base of the app's tests: each starts from a fresh application. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersBeforeOnCreate::class])
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        AppHost.uncaught.firstOrNull()?.let { throw AssertionError("the app threw on another thread", it) }
    }
}
