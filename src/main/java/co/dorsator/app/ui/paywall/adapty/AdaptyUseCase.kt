/*
 * Connects the app to the Adapty paywall SDK. init activates the SDK with the stored user's id and
 * profile, then registerObservers starts paywall prefetching plus collectors for a Braze flag and
 * timer events. A welcome-back promo flow runs in a loop: setupBrazeForIntroPromoOffer starts a
 * looping timer from a flag's hours, and each timer event sets a preference flag. The activity
 * tracker callback then runs startTimerForIntroPromoOffer, which may show a
 * GenericAdaptyPaywallFragment and re-arms the timer. getPaywallView fetches a paywall, its
 * products and view configuration, and builds a view whose actions go to defaultActionHandler,
 * while Callback turns Adapty's result callbacks into suspend results.
 */
package co.dorsator.app.ui.paywall.adapty

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.model.AndroidToggles
import co.dorsator.app.model.apiinteractor.BillingApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.activity.CurrentActivityTracker
import co.dorsator.app.util.activity.ignoreCommonActivities
import co.dorsator.app.util.alarm.GlobalTimerManager
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.changeregistry.MeChangeRegistry
import co.dorsator.app.util.changeregistry.ToggleOptionChangeRegistry
import co.dorsator.app.util.extensions.getShowAdaptyWelcomeBack
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.setShowAdaptyWelcomeBack
import co.dorsator.app.view.PrivacyActivity
import co.dorsator.app.view.TOSActivity

import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval
import com.adapty.utils.seconds
import com.google.gson.Gson

import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.measureTimedValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

/**
 * The default scope uses a SupervisorJob, so one failing launched child, such as a prefetch, does
 * not cancel the other collectors started in registerObservers.
 */
class AdaptyUseCase(
    context: Context,
    private val sharedPref: SharedPreferences,
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    internal val adapty: Adapty = Adapty
) : KoinComponent {
    /**
     * Two preference sources coexist: the constructor's sharedPref is read only by getUser, while
     * this injected instance backs the welcome-back flag and premium checks.
     */
    private val sharedPrefs by inject<SharedPreferences>()
    internal val billingUsecase by inject<BillingUsecase>()
    internal val apiInteractor by inject<BillingApiInteractor>()
    /**
     * Only the application context is kept, so holding this object does not hold on to an
     * Activity.
     */
    private val context = context.applicationContext
    /**
     * Set once by registerObservers; it is never reset, so the collectors and prefetch are
     * launched at most once per instance even if init runs again.
     */
    private var observersRegistered = false

    private val gson = Gson()
    private val globalTimer by inject<GlobalTimerManager>()
    private val toggleOptionChangeRegistry = ToggleOptionChangeRegistry

    /**
     * Null means "not yet queried". Once set, this value and userHadPurchases are cached for the
     * life of the instance; nothing in this class resets them.
     */
    private var userEligibleForIntroOffer: Boolean? = null
    private var userHadPurchases: Boolean? = null

    /**
     * Runs whenever the tracker invokes it, but only while the welcome-back flag reads false;
     * non-FragmentActivity activities are skipped because the paywall is shown as a fragment.
     */
    private val currentActivityTrackerAction: (Activity) -> Unit = { activity ->
        if (!sharedPrefs.getShowAdaptyWelcomeBack()) {
            scope.launch {
                if (activity is FragmentActivity) {
                    startTimerForIntroPromoOffer(activity)
                }
            }
        }
    }

    /**
     * Does nothing until init registers it with the Application's lifecycle callbacks.
     */
    internal val currentActivityTracker = CurrentActivityTracker(currentActivityTrackerAction).apply {
        ignoreCommonActivities()
    }

    companion object {
        private const val SHOW_INTRO_OFFER_TIMER_KEY = "show_intro_promo_offer"

        private val DEFAULT_FETCH_POLICY = AdaptyPlacementFetchPolicy.Default
        /**
         * Used both for prefetching and as the fallback when a caller passes no loadTimeout.
         */
        private val DEFAULT_LOAD_TIMEOUT = 5.seconds
        /**
         * All eight placement ids, in enum order, are prefetched at startup.
         */
        private val PRELOAD_PLACEMENT_IDS = AdaptyPlacementId.allIds.toTypedArray()

        // Adapty paywall placement ids
        enum class AdaptyPlacementId(val id: String) {
            PROMO_WELCOME_BACK_PAYWALL("promo_welcome_back_paywall_android"),
            WELCOME_BACK_PAYWALL("welcome_back_paywall_android"),
            BOOST_PRODUCT("boost_product"),
            SPARK_PRODUCT("spark_product"),
            PREMIUM("premium_paywall"),
            PREMIUM_PLUS("premium_plus_paywall"),
            PREMIUM_FEATURE("premium_feature_paywall"),
            PREMIUM_PLUS_FEATURE("premium_plus_feature_paywall"),
            ;

            companion object {
                val allIds: List<String> = entries.map { it.id }
                /**
                 * Returns null for an id that matches no entry, rather than throwing.
                 */
                fun fromId(id: String): AdaptyPlacementId? = entries.firstOrNull { it.id == id }
            }
        }
    }

    /**
     * Takes the language of the first configured locale, or the JVM default when that slot is
     * null; for example, en-US gives "en".
     */
    internal val locale: String
        get() = context.resources.configuration
            .let { config ->
                config.locales[0] ?: Locale.getDefault()
            }
            .language

    fun init(app: Application) {
        val context = app.applicationContext
        Adapty.setLogLevel(AdaptyLogLevel.ERROR)
        app.registerActivityLifecycleCallbacks(currentActivityTracker)
        // The in-memory profile is preferred; getUser falls back to the JSON cached in
        // preferences. If both are absent, Adapty is not activated and no observers start.
        val profile = MeChangeRegistry.value ?: getUser()
        Timber.d("Adapty initializing with profile:$profile")
        if (profile == null) {
            Timber.e("User profile is null, cannot initialize Adapty")
            return
        }

        // The Adapty customer user id is the profile's userId as a string, so purchases are tied
        // to the app's own user.
        val adaptyConfig = AdaptyConfig.Builder("YOUR_ADAPTY_PUBLIC_SDK_KEY")
            .withCustomerUserId(profile.userId.toString())
            .build()

        Adapty.activate(context, adaptyConfig)

        val gender = when (profile.gender) {
            "m" -> AdaptyProfile.Gender.MALE
            "f" -> AdaptyProfile.Gender.FEMALE
            else -> AdaptyProfile.Gender.OTHER
        }

        // Parses an ISO-like date string. For example, "1990-05-17T00:00:00" gives year 1990,
        // month "05" from the text between the first two dashes, and day "17" from after the last
        // dash, cut at "T". Any other shape makes toInt throw NumberFormatException out of init.
        val dob = AdaptyProfile.Date(
            year = profile.dob.substringBefore("-").toInt(),
            month = profile.dob.substringAfter("-").substringBefore("-").toInt(),
            day = profile.dob.substringAfterLast("-")
                .substringBefore("T")
                .toInt()
        )
        // Failures are only logged through the ErrorCallback; initialization continues regardless.
        Adapty.updateProfile(
            AdaptyProfileParameters.Builder()
                .withEmail(profile.email)
                .withFirstName(profile.userName)
                .withGender(gender)
                .withBirthday(dob)
                .build(),
            ErrorCallback { Timber.e(it, "Failed to update Adapty profile") }
        )

        Timber.d("Adapty initialization completed")

        // Runs after activate, so the prefetch it starts calls an already activated SDK.
        registerObservers()
    }

    private fun registerObservers() {
        if (observersRegistered) {
            Timber.i("Adapty observers already registered, skipping...")
            return
        }
        observersRegistered = true

        // Prefetches every placement with at most 3 requests in flight; the returned map is
        // discarded, so this only warms Adapty's cache.
        scope.launch {
            Timber.d("Adapty prefetching paywalls...")
            prefetchPaywalls(PRELOAD_PLACEMENT_IDS, DEFAULT_FETCH_POLICY, 3)
            Timber.d("Adapty prefetch paywalls completed")
        }

        scope.launch {
            toggleOptionChangeRegistry
                .stateFlow
                .collectLatest { saveToggleOption(it) }
        }

        // collectLatest cancels a setup still in progress when the flag emits again, so only the
        // newest flag value finishes configuring the timer.
        scope.launch {
            BrazeFeatureFlags.ShowIntroPromoOffer
                .valueStateFlow
                .collectLatest { setupBrazeForIntroPromoOffer() }
        }

        // Each firing of the intro-offer timer only sets the preference flag; the paywall itself
        // is shown later from startTimerForIntroPromoOffer.
        scope.launch {
            globalTimer.timerEvents
                .filter { it == SHOW_INTRO_OFFER_TIMER_KEY }
                .collect { sharedPrefs.setShowAdaptyWelcomeBack(true) }
        }
    }

    /**
     * The eligibility check targets the one-week premium plus product with the "freetrial" offer.
     */
    private suspend fun checkUserEligibleForIntroPromoOffer(): Boolean {
        userEligibleForIntroOffer?.let { return it }
        val eligible = billingUsecase.checkOfferEligible(
            BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK,
            "freetrial"
        )
        userEligibleForIntroOffer = eligible
        return eligible
    }

    /**
     * Queries "subs" purchases once; any non-empty list counts as having purchased before.
     */
    private suspend fun getUserHadPurchases() =
        userHadPurchases ?: run {
            val purchases = billingUsecase.queryPurchases("subs").isNotEmpty()
            userHadPurchases = purchases
            purchases
        }


    /**
     * Only userHadPurchases picks the placement: true gives the plain welcome-back paywall, false
     * gives the promo one. Eligibility is fetched and logged but does not change the choice.
     */
    internal suspend fun getIntroPromoOfferPlacementId(): String {
        val userHadPurchases = getUserHadPurchases()
        val userEligibleForIntroOffer = checkUserEligibleForIntroPromoOffer()
        Timber.d("Determining intro promo offer placementId with userHadPurchases: $userHadPurchases, userEligibleForIntroOffer: $userEligibleForIntroOffer")
        return if (userHadPurchases)
            AdaptyPlacementId.WELCOME_BACK_PAYWALL.id
        else
            AdaptyPlacementId.PROMO_WELCOME_BACK_PAYWALL.id
    }

    /**
     * Premium plus users never get the promo; userStatusUpdatedIsPremium also cancels the timer.
     */
    fun startTimerForIntroPromoOffer(activity: FragmentActivity) {
        if (userStatusUpdatedIsPremium()) {
            Timber.d("User is premium plus, not starting timer for intro promo offer")
            globalTimer.cancelTimer(SHOW_INTRO_OFFER_TIMER_KEY)
            return
        }
        scope.launch {
            val placementId = getIntroPromoOfferPlacementId()

            // Shows the paywall when the raw preference key is absent or the flag is true. The
            // flag is reset before showing, so the next call will not show it again until a timer
            // event sets it back.
            if (!sharedPrefs.contains("spShowAdaptyWelcomeBack") || sharedPrefs.getShowAdaptyWelcomeBack()) {
                sharedPrefs.setShowAdaptyWelcomeBack(false)
                globalTimer.cancelTimer(SHOW_INTRO_OFFER_TIMER_KEY)
                GenericAdaptyPaywallFragment
                    .newInstance(placementId = placementId)
                    .showSingle(activity.supportFragmentManager, SHOW_INTRO_OFFER_TIMER_KEY)
            }
            // Runs whether or not the paywall was shown, so the looping timer is kept in line with
            // the current Braze flag.
            setupBrazeForIntroPromoOffer()
        }
    }

    /**
     * Starts, keeps or restarts the looping intro-offer timer from the Braze flag's hours; a
     * missing hours value cancels it.
     */
    internal suspend fun setupBrazeForIntroPromoOffer() {
        val flag = BrazeFeatureFlags.ShowIntroPromoOffer
        val shortFlag = BrazeFeatureFlags.ShowIntroPromoOfferShort
        val hours = flag.hours?.toFloat()
        // Converts hours to milliseconds; for example, 1.5 hours gives 1.5 × 3,600,000 = 5,400,000
        // ms. Fractional hours are kept because hours is a Float.
        val intervalMs = hours?.let { hrs -> (hrs * 60 * 60 * 1000).toLong() }
        val placementId = getIntroPromoOfferPlacementId()
        val existingTimerState = globalTimer.getTimerState(SHOW_INTRO_OFFER_TIMER_KEY)
        Timber.d("Setting up Braze ShowIntroPromoOffer timer with properties: hours=$hours (intervalMs:$intervalMs), placementId=$placementId, existingTimerState=$existingTimerState")

        if (intervalMs == null || placementId == null) {
            Timber.d("Braze ShowIntroPromoOffer flag is disabled or missing required properties, cancelling timer")
            globalTimer.cancelTimer(SHOW_INTRO_OFFER_TIMER_KEY)
            return
        }

        // A zero interval returns without cancelling, so any timer already running keeps going.
        if (hours == 0f) {
            Timber.w("Braze ShowIntroPromoOffer can't have interval of 0 hours, skipping...")
            return
        }

        // Keeping a timer with the same interval avoids resetting its countdown each time the flag
        // emits or an activity is shown.
        if (existingTimerState != null) {
            if (existingTimerState.intervalMillis == intervalMs) {
                Timber.d("Braze ShowIntroPromoOffer timer already running with the same interval ($intervalMs ms), skipping restart. existingTimerState:$existingTimerState")
                return
            } else {
                Timber.d("Braze ShowIntroPromoOffer timer already exists with different interval (${existingTimerState.intervalMillis} ms -> $intervalMs ms), restarting")
                globalTimer.cancelTimer(SHOW_INTRO_OFFER_TIMER_KEY)
            }
        }

        Timber.d("Braze ShowIntroPromoOffer flag is enabled with hours: $hours(intervalMs:$intervalMs) and placementId: $placementId, setting up timer...")
        // The first firing comes one full interval after start, then the timer repeats at that
        // interval.
        globalTimer.startLoopingTimer(
            key = SHOW_INTRO_OFFER_TIMER_KEY,
            startDelay = intervalMs,
            intervalMillis = intervalMs,
            times = -1,
        )
    }

    internal fun saveToggleOption(toggle: AndroidToggles?) {
        Timber.d("Saving toggle option change: $toggle")
    }

    /**
     * Reads the cached user JSON from the constructor's preferences; malformed JSON is logged and
     * treated like a missing user.
     */
    private fun getUser(): Me? =
        sharedPref.getString("spme", null)?.let {
            try {
                gson.fromJson(it, Me::class.java)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse user profile JSON")
                null
            }
        }

    /**
     * Loads each placement concurrently and returns a map of placement id to its raw AdaptyResult,
     * so errors are returned rather than thrown. maxConcurrency must be positive, or Semaphore
     * throws IllegalArgumentException. If an id appears twice, toMap keeps the later result.
     */
    suspend fun prefetchPaywalls(
        placementIds: Array<String>,
        strategy: AdaptyPlacementFetchPolicy = DEFAULT_FETCH_POLICY,
        maxConcurrency: Int = 3,
    ): Map<String, AdaptyResult<AdaptyPaywall>> = coroutineScope {
        // Limits how many placements are loaded at the same time
        val semaphore = Semaphore(maxConcurrency)
        // With 8 ids and 3 permits, 8 coroutines start but only 3 Adapty requests run at once; the
        // rest wait for a permit.
        placementIds.map { placementId ->
            async {
                semaphore.withPermit {
                    // Each ResultCallback must fire exactly once; a second resume on the same
                    // continuation throws IllegalStateException.
                    val result = suspendCoroutine<AdaptyResult<AdaptyPaywall>> { continuation ->
                        Adapty.getPaywall(
                            placementId,
                            locale,
                            strategy,
                            DEFAULT_LOAD_TIMEOUT,
                            object : ResultCallback<AdaptyPaywall> {
                                override fun onResult(result: AdaptyResult<AdaptyPaywall>) {
                                    continuation.resume(result)
                                }
                            }
                        )
                    }
                    // Products are also loaded to warm the cache; their failure is swallowed by
                    // runCatching and does not change the placement's result.
                    if (result is AdaptyResult.Success) {
                        runCatching { getPaywallProducts(result.value) }
                    }
                    placementId to result
                }
            }
        }.awaitAll().toMap()
    }

    /**
     * Fire-and-forget wrapper in this class's scope; onLoaded runs in that scope's context, Main
     * by default.
     */
    fun prefetchPaywallsAsync(
        placementIds: Array<String>,
        strategy: AdaptyPlacementFetchPolicy = DEFAULT_FETCH_POLICY,
        maxConcurrency: Int = 3,
        onLoaded: ((Map<String, AdaptyResult<AdaptyPaywall>>) -> Unit)? = null,
    ) {
        scope.launch {
            val result = prefetchPaywalls(
                placementIds = placementIds,
                strategy = strategy,
                maxConcurrency = maxConcurrency,
            )
            onLoaded?.invoke(result)
        }
    }

    /**
     * Public entry point: it resolves the locale and timeout, then fetches the paywall and records
     * it as shown before building the view. Fetch errors are thrown from Callback as exceptions.
     */
    suspend fun getPaywallView(
        activity: Activity,
        placementId: String,
        scope: CoroutineScope = this.scope,
        locale: String? = null,
        loadTimeout: TimeInterval? = null,
        fetchPolicy: AdaptyPlacementFetchPolicy = DEFAULT_FETCH_POLICY,
        callback: AdaptyCallback,
    ): View {
        // An empty locale string is treated like null and falls back to the device language.
        val resolvedLocale = (locale?.takeIf { locale.isNotEmpty() } ?: this.locale)
        val resolvedLoadTimeout = loadTimeout ?: DEFAULT_LOAD_TIMEOUT
        // The work runs in the context of the given scope, which defaults to this class's
        // Main-dispatched scope, and the total time is logged.
        return withContext(scope.coroutineContext) {
            measureTimedValue {
                getPaywall(
                    placementId = placementId,
                    locale = resolvedLocale,
                    loadTimeout = resolvedLoadTimeout,
                    fetchPolicy = fetchPolicy,
                ).let { paywall ->
                    Adapty.logShowPaywall(paywall)
                    getPaywallView(
                        paywall = paywall,
                        activity = activity,
                        callback = callback,
                    )
                }
            }.let {
                Timber.d("getPaywallView completed in ${it.duration.inWholeMilliseconds} ms")
                it.value
            }
        }
    }

    /**
     * Suspending form of Adapty.getPaywall. Success resumes with the paywall and an Adapty error
     * is thrown, with the same empty-locale and timeout fallbacks as getPaywallView.
     */
    suspend fun getPaywall(
        placementId: String,
        locale: String? = null,
        loadTimeout: TimeInterval? = null,
        fetchPolicy: AdaptyPlacementFetchPolicy = DEFAULT_FETCH_POLICY,
    ) = suspendCoroutine<AdaptyPaywall> {
        Adapty.getPaywall(
            placementId = placementId,
            locale = locale?.takeIf { locale.isNotEmpty() } ?: this.locale,
            fetchPolicy = fetchPolicy,
            loadTimeout = loadTimeout ?: DEFAULT_LOAD_TIMEOUT,
            callback = Callback(it)
        )
    }

    /**
     * Throws the Adapty error on failure; callers either wrap it in runCatching or turn the
     * failure into null.
     */
    private suspend fun getPaywallProducts(paywall: AdaptyPaywall) =
        suspendCoroutine<List<AdaptyPaywallProduct>> { Adapty.getPaywallProducts(paywall, Callback(it)) }

    /**
     * Returns null without a network call when the paywall has no view configuration.
     */
    private suspend fun getViewConfiguration(paywall: AdaptyPaywall): AdaptyUI.LocalizedViewConfiguration? =
        (
                if (paywall.hasViewConfiguration) {
                    suspendCoroutine<AdaptyUI.LocalizedViewConfiguration> {
                        AdaptyUI.getViewConfiguration(paywall, callback = Callback(it))
                    }
                } else {
                    null
                }
                ).also {
                Timber.d("getViewConfiguration completed for paywall ${paywall.placement}, hasViewConfiguration: ${paywall.hasViewConfiguration}, result: $it")
            }

    private fun defaultTagResolver(placementId: String, tag: String): String? = when (placementId) {
        AdaptyPlacementId.PREMIUM_FEATURE.id -> {
            null
        }

        else -> null
    }

    /**
     * Returns true when the action was handled. URLs containing "terms" open TOSActivity and those
     * containing "privacy" open PrivacyActivity, both matched case-insensitively. Other URLs go to
     * an external viewer.
     */
    internal fun defaultActionHandler(
        activity: Activity,
        action: AdaptyUI.Action,
        callback: AdaptyCallback,
    ): Boolean = when (action) {
        is AdaptyUI.Action.Close -> {
            callback.onDismiss()
            true
        }

        is AdaptyUI.Action.OpenUrl -> {
            val url = action.url
            // Terms is tested first, so a URL containing both words opens TOSActivity.
            if (url.contains("terms", true)) {
                activity.startActivity(Intent(activity, TOSActivity::class.java))
                true
            } else if (url.contains("privacy", true)) {
                activity.startActivity(Intent(activity, PrivacyActivity::class.java))
                true
            } else {
                // Collects any failure as a value: no matching app, a failing startActivity, or an
                // exception from parsing or resolving. The single error branch below then logs it
                // and shows a toast.
                val error: Exception? = try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        try {
                            activity.startActivity(intent)
                            null
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to start activity for URL: $url")
                            e
                        }
                    } else {
                        Timber.e("No application found to handle URL: $url")
                        RuntimeException("No application found to handle URL: $url")
                    }
                } catch (e: Exception) {
                    e
                }
                if (error != null) {
                    Timber.e(error, "Error handling URL action: $url")
                    Toast.makeText(
                        activity,
                        "Cannot open link $url",
                        Toast.LENGTH_SHORT
                    ).show()
                    false
                } else {
                    true
                }
            }
        }

        is AdaptyUI.Action.Custom -> {
            // Custom actions are left to the caller and report false.
            Timber.d("No default handling for custom actions, customId: ${action.customId}")

            false
        }
    }

    /**
     * Products are optional: if they fail to load, the view is built without them. A missing view
     * configuration throws IllegalStateException.
     */
    private suspend fun getPaywallView(
        paywall: AdaptyPaywall,
        activity: Activity,
        callback: AdaptyCallback,
    ): View {
        val placementId = paywall.placement.id
        val products = try {
            getPaywallProducts(paywall)
        } catch (e: Exception) {
            null
        }
        val config = getViewConfiguration(paywall) ?: error("Paywall has no view configuration")
        // Tags are resolved by the caller's callback first; defaultTagResolver is asked only when
        // that returns null.
        val tagResolver = AdaptyUiTagResolver { tag ->
            callback.resolveTag(tag) ?: defaultTagResolver(
                placementId = paywall.placement.id,
                tag = tag
            )
        }

        // The view is created on the main thread, which Android views require, even if the fetch
        // ran elsewhere.
        return withContext(Dispatchers.Main) {
            AdaptyUI.getPaywallView(
                activity,
                config,
                products,
                object : AdaptyUiDefaultEventListener() {
                    // The Boolean from defaultActionHandler is ignored here; the action's effects
                    // happen inside the handler.
                    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
                        defaultActionHandler(activity, action, callback)
                    }
                },
                tagResolver = tagResolver,
            )
        }
    }

    /**
     * Besides answering, this cancels the intro-offer timer for premium plus users, so callers
     * stop the promo loop just by asking.
     */
    internal fun userStatusUpdatedIsPremium(): Boolean {
        val premiumType = sharedPrefs.isPremiumPlusType()
        Timber.d("userStatusUpdatedIsPremium, User is premium plus:$premiumType")
        if (premiumType) globalTimer.cancelTimer(key = SHOW_INTRO_OFFER_TIMER_KEY)
        return premiumType
    }

}

/**
 * Adapts a ResultCallback to a continuation: Success resumes with its value, and Error or any
 * other result resumes with an exception.
 */
private class Callback<T>(
    private val continuation: Continuation<T>,
) : ResultCallback<T> {
    override fun onResult(result: AdaptyResult<T>) {
        when (result) {
            is AdaptyResult.Error -> continuation.resumeWithException(result.error)
            is AdaptyResult.Success -> continuation.resume(result.value)
            else -> continuation.resumeWithException(IllegalStateException("Unexpected AdaptyResult: $result"))
        }
    }
}

/**
 * Like Callback, but passes a successful value through transfer before resuming, so the suspend
 * result can have a different type P.
 */
private class CallbackTransfer<T, P>(
    private val continuation: Continuation<P>,
    private val transfer: (T) -> P,
) : ResultCallback<T> {
    override fun onResult(result: AdaptyResult<T>) {
        when (result) {
            is AdaptyResult.Error -> continuation.resumeWithException(result.error)
            is AdaptyResult.Success -> continuation.resume(transfer(result.value))
            else -> continuation.resumeWithException(IllegalStateException("Unexpected AdaptyResult: $result"))
        }
    }
}
