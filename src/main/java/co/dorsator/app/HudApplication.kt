/*
 * Boots the app process: onCreate applies the saved night mode, attaches crash reporting and
 * attribution, starts AWS, registers lifecycle observers, starts Koin, restores the cached user
 * profile, then sets up the web socket repository, Braze and Adapty. The order matters because the
 * injected fields and get() only work after startKoin, so initUser, the webSocketRepo assignment
 * and initAdapty all come after it. Once running, process ON_START and ON_STOP events flip
 * appInBackground, and activity resume and pause callbacks flip the two visibility flags. The
 * static appResources exposes Resources to code that has no Context.
 */
package co.dorsator.app

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.common.exception.LoggedOutException
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.faceverification.AmplifyPlugin
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.koin.getAllModules
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.deleteAccount.DeactivatedActivity
import co.dorsator.app.ui.paywall.adapty.AdaptyUseCase
import co.dorsator.app.ui.splash.SplashActivity2
import co.dorsator.app.util.IntegrityUtil
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.braze.CustomBrazeDeeplinkHandler
import co.dorsator.app.util.braze.ui.CustomInAppMessageViewFactory
import co.dorsator.app.util.changeregistry.MeChangeRegistry
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.util.notifications.NotificationsUtil
import co.dorsator.app.util.sentry.SentryUsecase
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.view.ItsAMatchActivity
import co.dorsator.app.view.MaintenanceActivity
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.SplashActivity
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.view.VideoChatActivity
import co.dorsator.app.view.debug.DebugActivity
import co.dorsator.app.view.onboard.OnboardActivity
import co.dorsator.app.view.register.AgeRestrictionActivity
import co.dorsator.app.view.register.RegisterActivity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.android.billingclient.api.ProxyBillingActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.giphy.sdk.ui.Giphy
import com.google.gson.Gson
import iknow.android.UtilEngine
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.android.core.performance.AppStartMetrics
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class HudApplication : Application(), LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Key handed to AppsFlyerLib.init in setupAppsFlyer.
         */
        const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        /**
         * Set once in onCreate; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appResources: Resources
    }

    /**
     * Set true in onActivityResumed and false in onActivityPaused, so it is true only while a
     * MessageActivity is in the resumed state.
     */
    var isMessageActivityVisible = false
    /**
     * Same resume/pause rule as isMessageActivityVisible, applied to ItsAMatchActivity.
     */
    var isItsAMatchActivityVisible = false

    /**
     * Starts at -1 and is never reassigned within this class.
     */
    var activeChatUserId: Long = -1
    /**
     * Tag shared by every AppsFlyer deep-link and conversion log line.
     */
    val LOG_TAG = "AppsFlyerFeedMeApp"

    /**
     * Resolved lazily by Koin on first access, which must happen after startKoin in onCreate;
     * initUser is the first reader.
     */
    val sharedPref: SharedPreferences by inject()

    /**
     * Lazily injected like sharedPref; only initAdapty reads it.
     */
    private val adaptyUseCase: AdaptyUseCase by inject()

    private val gson = Gson()

    /**
     * Stays null until onCreate fills it from Koin after startKoin, and only this class can assign
     * it.
     */
    var webSocketRepo: WebSocketRepo? = null
        private set

    override fun onCreate() {
        // Paired with onApplicationPostCreate at the end of onCreate, so the measured app-start
        // span covers every setup step between them.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        SharedPrefUtils.init(this)
        UtilEngine.init(this)

        // Runs before any activity exists, so the first screen already uses the stored night mode.
        initializeTheme()
        setupSentry()
        setupAppsFlyer()
        setupAWS()
        AmplifyPlugin.onPreload(this)
        NotificationsUtil().createNotificationChannels(this)
        appResources = resources
        // Registers this object so onAppForegrounded and onAppBackgrounded receive the
        // process-wide ON_START and ON_STOP events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setupRxJavaPlugins()
        // Makes this object's own activity callbacks fire, which is what keeps the two visibility
        // flags current.
        registerActivityLifecycleCallbacks(this)
        Giphy.configure(this, "YOUR_GIPHY_API_KEY")

        // Launched without keeping the Deferred, so onCreate does not wait for it and nothing
        // awaits its result.
        GlobalScope.async {
            IntegrityUtil.prepareIntegrityTokenProviderSafe(this@HudApplication)
        }
        setupSentry()
        // Must precede every inject() or get() use below; initUser, the webSocketRepo assignment
        // and initAdapty all depend on it.
        startKoin {
            androidContext(applicationContext)
            modules(getAllModules())
        }
        DependencyInjector.initialize(this)

        initUser()
        webSocketRepo = get()
        setupBraze()
        initAdapty()
        AppStartMetrics.onApplicationPostCreate(this)
    }

    private fun initializeTheme() {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Get theme with fallback to default value
        val storedTheme = sharedPrefs.getTheme() ?: "system"

        val nightMode = when (storedTheme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM // For SYSTEM theme and any unknown values
        }
        // For example, a stored "dark" gives MODE_NIGHT_YES, while a missing value becomes
        // "system" and gives MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    private fun initUser() {

        // The "spme" entry holds a Gson-serialized Me; when it is absent, nothing is published to
        // MeChangeRegistry.
        val userJson = sharedPref.getString("spme", null)
        if (userJson != null) {
            try {
                val me = gson.fromJson(userJson, Me::class.java)
                MeChangeRegistry.updateValue(me)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse user profile JSON")
            }
        }
    }


    private fun setupSentry() {
        SentryUsecase.attach(this)
    }

    private fun setupBraze() {
        // These activities are given to the Braze listener as exclusions, so it skips them when
        // handling activity lifecycle events.
        val excludedActivities = HashSet<Class<out Any>>(
            listOf<Class<out Any>>(
                ProxyBillingActivity::class.java,
                AgeRestrictionActivity::class.java,
                OnboardActivity::class.java,
                SplashActivity::class.java,
                SplashActivity2::class.java,
                RegisterActivity::class.java,
                TeleSignActivity::class.java,
                DeactivatedActivity::class.java,
                MaintenanceActivity::class.java,
                VideoChatActivity::class.java,
                DebugActivity::class.java,
                VerificationActivity::class.java,
            )
        )
        // This listener is registered alongside this class's own callbacks, and both receive every
        // activity event.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(excludedActivities))

        // The view factory and deeplink handler are set on process-wide singletons, so they affect
        // every in-app message and Braze link.
        val brazeInAppMessageManager = BrazeInAppMessageManager.getInstance()
        val customInAppMessageViewFactory = CustomInAppMessageViewFactory(this)
        brazeInAppMessageManager.setCustomInAppMessageViewFactory(customInAppMessageViewFactory)
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(CustomBrazeDeeplinkHandler())
        BrazeInteractor.init()
    }

    private fun setupAWS() {
        logcat("AWS init")
        // Initialization completes asynchronously; both outcomes are only logged, and onCreate
        // carries on without waiting.
        AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) {
                logcat("AWS result -- $result")
            }

            override fun onError(e: Exception) {
                logcat("AWS error -- $e")
            }
        })
        // Creates the network-loss handler singleton with this context before any S3 transfer is
        // started.
        TransferNetworkLossHandler.getInstance(this);
    }

    private fun setupRxJavaPlugins() {
        // Global sink for errors RxJava cannot deliver to a subscriber. Checks run in order and
        // the first match returns. For example, an UndeliverableException wrapping an
        // UnknownHostException is unwrapped to its cause, logged at info level, and dropped.
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            // Errors that could not be delivered are classified by their cause
            val cause: Throwable? = if (e is UndeliverableException) e.cause else e
            if (cause is LoggedOutException) {
                Timber.e("LoggedOutException caught in RxJava: ${cause.message}")
                return@setErrorHandler
            }

            // UnknownHostException is itself an IOException, so this check must stay before the
            // IOException one to keep its lower log level.
            if (cause is UnknownHostException) {
                Timber.i("UnknownHostException caught in RxJava: ${cause.message}")
                return@setErrorHandler
            }
            if ((cause is IOException) || (cause is SocketException)) {
                Timber.e("IOException caught in RxJava: ${cause?.message}")
                return@setErrorHandler
            }
            // Interruptions, which are typical when a subscription is disposed mid-call, are
            // dropped silently.
            if (cause is InterruptedException) {
                return@setErrorHandler
            }
            // Programming errors are passed, wrapper included, to the thread's uncaught handler,
            // so they surface as crashes instead of being swallowed.
            if ((cause is NullPointerException) || (cause is IllegalArgumentException)) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (cause is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            // Any other error is only logged, so the process keeps running.
            Timber.e(e, "Unhandled exception caught in RxJava")
        }

    }

    private fun setupAppsFlyer() {

        val appsFlyerInstance = AppsFlyerLib.getInstance()

        // Debug logging is switched on regardless of build type.
        appsFlyerInstance.setDebugLog(true)

        // Subscribed before init and start so that the deep-link callback is already in place when
        // the SDK resolves a link.
        appsFlyerInstance.subscribeForDeepLink { deepLinkResult ->
            when (deepLinkResult.status) {
                // Only logs the link and whether it was deferred; nothing is routed from this
                // branch.
                DeepLinkResult.Status.FOUND -> {
                    Log.d(LOG_TAG, "Deep link found")
                    val deepLinkObj = deepLinkResult.deepLink

                    try {
                        Log.d(LOG_TAG, "The DeepLink data is: ${deepLinkObj}")
                    } catch (e: Exception) {
                        Log.d(LOG_TAG, "DeepLink data came back null")
                        return@subscribeForDeepLink
                    }

                    val isDeferredDeepLink = deepLinkObj.isDeferred
                    if (isDeferredDeepLink!!) {
                        Log.d(LOG_TAG, "This is a deferred deep link")
                    } else {
                        Log.d(LOG_TAG, "This is a direct deep link")
                    }


                }

                // Any status other than FOUND or NOT_FOUND falls through to the error branch.
                DeepLinkResult.Status.NOT_FOUND -> Log.d(LOG_TAG, "Deep link not found")
                else -> {
                    val deepLinkError = deepLinkResult.error
                    Log.d(LOG_TAG, "There was an error getting Deep Link data: $deepLinkError")
                }
            }
        }

        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            // Logs every attribute, then classifies the install from af_status. For example,
            // {af_status=Organic} takes the organic branch, while {af_status=Non-organic,
            // is_first_launch=true} logs a first launch.
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                for (attrName in conversionData.keys)
                    Log.d(LOG_TAG, "Conversion attribute: $attrName = ${conversionData[attrName]}")

                val status: String? = Objects.requireNonNull(conversionData["af_status"]).toString()
                if (status == "Non-organic") {
                    val isFirstLaunch: String? =
                        Objects.requireNonNull(conversionData["is_first_launch"]).toString()
                    if (isFirstLaunch == "true") {
                        Log.d(LOG_TAG, "Conversion: First Launch")
                    } else {
                        Log.d(LOG_TAG, "Conversion: Not First Launch")
                    }
                } else {
                    Log.d(LOG_TAG, "Conversion: This is an organic install.")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                Log.d(LOG_TAG, "error getting conversion data: $errorMessage")
            }

            // This callback and onAttributionFailure only log.
            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                Log.d(LOG_TAG, "onAppOpenAttribution: This is fake call.")
            }

            override fun onAttributionFailure(errorMessage: String) {
                Log.d(LOG_TAG, "error onAttributionFailure : $errorMessage")
            }
        }
        // init registers the key and listener; start must follow it to begin tracking for this
        // context.
        appsFlyerInstance.init(AF_DEV_KEY, conversionListener, this)
        appsFlyerInstance.start(this)
    }

    fun initAdapty() {
        // Uses the injected adaptyUseCase, so this must only be called after startKoin has run.
        adaptyUseCase.init(this@HudApplication)
    }

    /**
     * Lifecycle receiver
     * Executed when the app goes in background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Flushes pending Braze data before the flag marks the app as backgrounded.
        BrazeInteractor.flush()
        appInBackground = true
    }

    /**
     * Lifecycle receiver
     * Executed when the app goes in foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Cleared on every process ON_START, so the flag is false whenever any activity of the app
        // is visible.
        appInBackground = false
    }

    /**
     * App current state
     */
    var appInBackground = false

    fun getBillingClientLifecycle(): BillingClientLifecycle {
        // Delegates to BillingClientLifecycle.getInstance on each call; this class caches nothing.
        return BillingClientLifecycle.getInstance(this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the two tracked activity types clear a flag; pauses of other activities are
        // ignored.
        when (activity) {
            is MessageActivity -> {
                isMessageActivityVisible = false
            }

            is ItsAMatchActivity -> {
                isItsAMatchActivityVisible = false
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Mirror of onActivityPaused: a resumed MessageActivity or ItsAMatchActivity sets its flag
        // true.
        when (activity) {
            is MessageActivity -> {
                isMessageActivityVisible = true
            }

            is ItsAMatchActivity -> {
                isItsAMatchActivityVisible = true
            }
        }
    }

    /**
     * The remaining callbacks are empty and exist only to satisfy ActivityLifecycleCallbacks.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
