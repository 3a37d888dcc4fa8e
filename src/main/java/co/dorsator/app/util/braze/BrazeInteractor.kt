/*
 * Wraps the Braze SDK so the app can authenticate the signed-in user with Braze, log custom
 * events, attributes and purchases, and relay feature flag updates. The cached profile ("spme")
 * and JWT ("spusertoken") are read from the injected preferences. onLaunch uses a separate
 * preferences file to decide whether to re-authenticate. If so, changeBrazeUser gets an SDK auth
 * token from the API, switches the Braze user, clears the attribute cache, flushes, registers with
 * the backend and logs user info. logUserAttribute checks an in-memory cache to skip values
 * already sent. Flag updates only reach brazeFeatureFlagFlow after init has subscribed the
 * listener.
 */
package co.dorsator.app.util.braze

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.core.content.pm.PackageInfoCompat

import co.dorsator.app.logerr
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.AuthUtil
import co.dorsator.app.util.logException
import co.dorsator.app.util.extensions.joinToString

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * A Koin singleton whose dependencies are resolved by inject on first access, so Koin must be
 * started before any member touching context, api, preferences or scope runs.
 */
object BrazeInteractor : KoinComponent {
    private const val TAG = "BrazeInteractor"


    // The Braze token is refreshed once it is 29 days old.
    private const val TOKEN_EXPIRY_THRESHOLD = (1000L * 60 * 60 * 24) * 29
    /**
     * These keys live in the private "braze_shared_prefs" file, not in the injected sharedPrefs
     * that hold the profile and JWT.
     */
    private const val SHAREDPREF_KEY_LAST_USER_ID = "braze_last_user_id"
    private const val SHAREDPREF_KEY_LAST_TOKEN_DATE = "braze_last_token_date"
    private const val SHARED_PREF_NAME = "braze_shared_prefs"

    /**
     * Has no replay, so flag entries emitted while nothing collects are not kept for later
     * collectors.
     */
    internal val _brazeFeatureFlagFlow = MutableSharedFlow<BrazeFeatureFlags>()
    private val scope: CoroutineScope by inject<CoroutineScope>(named("AppScope"))
    private val api: ApiContract by inject()
    private val gson = Gson()
    private val sharedPrefs: SharedPreferences by inject()
    /**
     * Maps attribute name to last value sent. Every read, write and clear is done inside
     * synchronized(attributeCache).
     */
    private val attributeCache = mutableMapOf<String, Any?>()
    /**
     * Lazy, so the injected context is only resolved when the refresh bookkeeping first runs.
     */
    private val brazeSharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Only init sets this, after the feature flag subscription is in place.
     */
    var isInitialized = false
        private set

    private val context: Context by inject()

    fun getBraze(): Braze {
        return Braze.getInstance(context)
    }

    /**
     * The long version code keeps versionCodeMajor in its upper 32 bits. Only the low 32 bits are
     * returned, e.g. (2 shl 32) + 150 logs major 2 and returns 150.
     */
    @Suppress("DEPRECATION")
    fun getCurrentVersionCode(): Long {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val returnValue = PackageInfoCompat.getLongVersionCode(pInfo)
        val low = returnValue and 0xFFFFFFFFL
        val high = returnValue shr 32
        Timber.d("returnValue:$returnValue majorCode:$high Version code: $low")
        return low
    }

    /**
     * Reads the JWT token stored in the shared preferences; the context is not used.
     */
    private fun getJwtToken(context: Context): String? {
        return sharedPrefs.getString("spusertoken", null)
    }

    /**
     * Logs an error on null. Callers such as logUserAttribute then return without sending
     * anything.
     */
    private fun getBrazeUser(): BrazeUser? {
        val brazeUser = getBraze().currentUser
        if (brazeUser == null) {
            logerr("BrazeUser is null", TAG)
        }
        return brazeUser
    }

    val brazeFeatureFlagFlow: SharedFlow<BrazeFeatureFlags>
        get() = _brazeFeatureFlagFlow

    /**
     * An absent key and a stored empty string both give null. Otherwise the JSON is parsed by Gson
     * on every call, with no caching.
     */
    private fun getMe(): Me? {
        val meRaw = sharedPrefs.getString("spme", "")
        return if (meRaw.isNullOrEmpty()) null else gson.fromJson(meRaw, Me::class.java)
    }

    /**
     * The first attribute log always reaches Braze, because the cache starts empty. Subscribing
     * before setting isInitialized means the flag is only true once updates can arrive.
     */
    fun init() {
        Timber.d("BrazeInteractor init, context:$context CurrentVersionCode:${getCurrentVersionCode()}")


        logUserAttribute(BrazeAttribute.IsEligibleForIntroOffer(false), false)

        getBraze().subscribeToFeatureFlagsUpdates(IEventSubscriber(featureFlagUpdateListener))
        isInitialized = true
    }

    private fun setBrazeLogLevel(level: BrazeLogLevel) {
        BrazeLogger.logLevel = level.level
    }

    /**
     * Each level carries the matching android.util.Log priority, which is what
     * BrazeLogger.logLevel takes.
     */
    enum class BrazeLogLevel(val level: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR),
        ASSERT(Log.ASSERT),
    }

    /**
     * Re-authenticates only when needed: no saved profile means nothing happens, and force
     * bypasses the skip check. The context argument is passed to getJwtToken only.
     */
    suspend fun onLaunch(context: Context, force: Boolean = false) {
        val me = getMe()
        if (me == null) {
            logerr("Me is null", TAG)
            return
        }

        val currentUserIdBraze = getBraze().currentUser?.userId
        val currentUserId = me.userId.toString()

        Timber.d("BrazeInteractor onLaunch, braze user id:$currentUserIdBraze me user id:${me.userId} isBrazeRegistered:${me.isBrazeRegistered}")

        val now = System.currentTimeMillis()
        // Computed before the skip check. A change of user or an expired or missing date makes
        // re-authentication happen even for a registered user.
        val shouldForceRefresh = checkTokenNeedsRefresh(currentUserId, now)

        // If the user is registered with Braze, the braze user ID equals the me user ID
        // and the token does not need to be refreshed, skip re-authentication
        if (me.isBrazeRegistered && !force && currentUserIdBraze == me.userId.toString() && !shouldForceRefresh) {
            Timber.d("User already migrated to braze, skipping re-authentication")
            return
        }

        // First, get the JWT ID token
        val token = getJwtToken(context)
        // A missing JWT is reported to Crashlytics rather than thrown, so callers see a normal
        // return.
        if (token == null) {
            val exception = Exception("Braze token register for user - JWT token not found")
            Firebase.crashlytics.recordException(exception)
            return
        }

        // Next, authenticate the user with Braze
        changeBrazeUser(token, currentUserId)
        // changeBrazeUser catches its own exceptions, so this date is saved whatever the outcome
        // of authentication.
        saveTokenRefreshDate(currentUserId, now)
        // Wait for the changeUser and users/track to be processed
        delay(200)
    }

    /**
     * Returns false only when the saved user id equals currentUserId and a saved date is under 29
     * days old. For example, a date saved 10 days ago gives false, and 30 days gives true. -1
     * marks "never saved".
     */
    private fun checkTokenNeedsRefresh(currentUserId: String, now: Long): Boolean {
        val lastUserId = brazeSharedPrefs.getString(SHAREDPREF_KEY_LAST_USER_ID, null)
        if (lastUserId != null && lastUserId == currentUserId) {
            val lastTokenDate = brazeSharedPrefs.getLong(SHAREDPREF_KEY_LAST_TOKEN_DATE, -1L)
            if (lastTokenDate == -1L) {
                Timber.d("No saved date found, refreshing token")
                return true
            } else {
                if (now - lastTokenDate >= TOKEN_EXPIRY_THRESHOLD) {
                    Timber.d("Token expired, refreshing token")
                    return true
                } else {
                    return false
                }
            }
        } else {
            Timber.d("No saved user id found or user id changed, refreshing token")
            return true
        }
    }

    private fun saveTokenRefreshDate(currentUserId: String, now: Long) {
        Timber.d("Saving token refresh data, userId:$currentUserId current:$now")
        // apply updates the in-memory values at once and writes to disk in the background.
        brazeSharedPrefs.edit()
            .putString(SHAREDPREF_KEY_LAST_USER_ID, currentUserId)
            .putLong(SHAREDPREF_KEY_LAST_TOKEN_DATE, now)
            .apply()
    }


    /**
     * Reads the user id synchronously, then returns at once while the work runs on GlobalScope.
     * The Braze user id captured here is only used for logging.
     */
    fun refreshUserToken(jwtToken: String) {
        val me = getMe()
        val userId = me?.userId?.toString()
        if (userId == null) {
            Timber.e("Me is null")
            return
        }
        val existingUserId = getBraze().currentUser?.userId
        GlobalScope.launch {
            refreshUserTokenCoroutine(
                jwtToken, existingUserId, userId
            )
        }
    }

    /**
     * Authenticates [userId] with Braze under the new JWT and records when that happened.
     * [existingUserId] is the Braze user id read when the refresh was asked for.
     */
    private suspend fun refreshUserTokenCoroutine(jwtToken: String, existingUserId: String?, userId: String) {
        Timber.d("Refreshing Braze token, braze user id:$existingUserId user id:$userId")
        val now = System.currentTimeMillis()
        changeBrazeUser(jwtToken, userId)
        saveTokenRefreshDate(userId, now)
    }

    /**
     * Unlike onLaunch, this throws when the JWT or user id is missing. The throw happens before
     * the inner overload's try block.
     */
    suspend fun changeBrazeUser(context: Context) {
        val token = getJwtToken(context) ?: throw Exception("JWT token not found")
        val userId = getMe()?.userId?.toString() ?: throw Exception("User id not found")
        changeBrazeUser(token, userId)
    }

    /**
     * Order matters: the Braze token is fetched with the JWT headers, and changeUser runs before
     * the cache is cleared so later attributes are resent for the new user. The flush and delays
     * give the SDK time before backend registration. Any exception from these steps is logged and
     * swallowed.
     */
    suspend fun changeBrazeUser(jwtToken: String, userId: String) {
        Timber.d("Authenticating Braze SDK - auth, userId=$userId")
        try {
            val headers = AuthUtil.getAuthHeaders(jwtToken)
            val token = api.getBrazeSdkAuth(headers).token
            getBraze().changeUser(userId, token)
            synchronized(attributeCache) { attributeCache.clear() }
            flush()
            // Wait for the changeUser and flush to finish
            delay(200)

            api.brazeRegister(headers)

            // Wait for the users/track to propagate
            delay(250)
        } catch (e: Exception) {
            logException(e)
        }

        // Runs even after a failure above. Because the cache was just cleared on success,
        // external_id is sent again.
        getMe()?.let { logUserInfo(it) }
    }

    fun logoutBrazeSdk(context: Context) {
        Timber.d("Authenticating Braze SDK - logout")
    }

    /**
     * Merge order decides conflicts: properties overwrite extra on equal keys, and "error"
     * overwrites both. For example, extra {a=1} plus properties {a=2} with an error gives {a=2,
     * error=...}.
     */
    fun logEvent(event: BrazeEvent, properties: Map<String, Any>? = null) {
        // Properties are only attached when there is extra data or an error to log
        if (event.extra.isNullOrEmpty() && properties.isNullOrEmpty() && event.error == null) {
            logEvent(event.eventName)
        } else {
            val propertiesMap = hashMapOf<String, Any>()
            if (!event.extra.isNullOrEmpty()) {
                propertiesMap.putAll(event.extra)
            }
            if (!properties.isNullOrEmpty()) {
                propertiesMap.putAll(properties)
            }
            if (event.error != null) {
                propertiesMap["error"] = event.error.toString()
            }
            logEvent(
                event.eventName, propertiesMap
            )
        }
    }

    fun logEvent(eventName: String, properties: Map<String, Any>? = null) {
        Timber.d("Logging event: $eventName with properties: ${properties?.joinToString { k, v -> "[$k]:[$v]" }}")
        // With no properties, null is passed and the event is logged without a property object.
        val brazeProperties = properties?.let { BrazeProperties(it) }
        getBraze().logCustomEvent(eventName, brazeProperties)
    }

    fun logUserAttribute(attribute: BrazeAttribute, ignoreCacheCheck: Boolean = false) {
        // Either the attribute's own flag or the argument being true forces the value to be sent.
        logUserAttribute(attribute.key, attribute.value, attribute.ignoreCacheCheck || ignoreCacheCheck)
    }

    fun logUserAttribute(map: Map<String, Any>, ignoreCacheCheck: Boolean = false) {
        // Each entry is cache-checked and sent on its own.
        map.forEach { (name, value) ->
            logUserAttribute(name, value, ignoreCacheCheck)
        }
    }

    fun logUserAttribute(name: String, value: Any?, ignoreCacheCheck: Boolean = false) {
        Timber.d("Logging attribute name:$name value:$value ignoreCacheCheck:$ignoreCacheCheck")
        // The user is fetched before the cache is touched, so a missing Braze user leaves the
        // cache unchanged.
        val user = getBrazeUser() ?: return
        synchronized(attributeCache) {
            if (!ignoreCacheCheck) {
                // An attribute never logged is not in the cache, so it is always sent. Arrays
                // compare by identity, so a fresh array with equal contents is sent
                // again.
                if (attributeCache.containsKey(name) && attributeCache[name] == value) {
                    // Skip attributes whose value has not changed
                    Timber.d("Attribute $name already logged with value $value")
                    return
                }
            }
            // The cache is in memory only and keyed by name alone. It is written before the Braze call
            // and is cleared by changeBrazeUser when the user changes.
            attributeCache[name] = value
        }
        // Null unsets the attribute. Arrays become string arrays, with null elements kept as null.
        // Any other type is sent as its toString.
        when (value) {
            null -> user.unsetCustomUserAttribute(name)
            is String -> user.setCustomUserAttribute(name, value)
            is Float -> user.setCustomUserAttribute(name, value)
            is Int -> user.setCustomUserAttribute(name, value)
            is Long -> user.setCustomUserAttribute(name, value)
            is Double -> user.setCustomUserAttribute(name, value)
            is Boolean -> user.setCustomUserAttribute(name, value)
            is Array<*> -> user.setCustomAttributeArray(name, value.map { it?.toString() }.toTypedArray())
            else -> {
                logerr("Unsupported value type for attribute: $name", TAG)
                user.setCustomUserAttribute(name, value.toString())
            }
        }
    }

    /**
     * Only external_id is sent, so repeated calls for the same user are skipped by the cache until
     * changeBrazeUser clears it.
     */
    fun logUserInfo(user: Me) {
        Timber.d("Logging user info: $user")
        Timber.d("Logging user age verification: ${user.ageVerification}, status: ${user.ageVerification?.statusParsed}")
        val userInfoAttributes = mapOf(
            "external_id" to user.userId.toString(),
        )
        logUserAttribute(userInfoAttributes)
    }

    /**
     * Fields are passed to Braze unchanged, with no validation here.
     */
    fun logConsumablePurchase(purchase: BrazeConsumablePurchase) {
        Timber.d("Logging consumable purchase: $purchase")
        getBraze().logPurchase(
            purchase.productId,
            purchase.currencyCode,
            purchase.price,
            purchase.quantity,
        )
    }


    /**
     * Braze invokes this callback outside a coroutine. Launching in the app scope lets the handler
     * call the suspending emit.
     */
    private val featureFlagUpdateListener: (FeatureFlagsUpdatedEvent) -> Unit = {
        scope.launch {
            handleFeatureFlagUpdate(it)
        }
    }

    /**
     * Passes each updated flag that the app knows to its [BrazeFeatureFlags] entry and announces
     * the entry on [brazeFeatureFlagFlow].
     */
    private suspend fun handleFeatureFlagUpdate(event: FeatureFlagsUpdatedEvent) {
        event.featureFlags.forEach { flag ->
            val entry = BrazeFeatureFlags.entries.firstOrNull { it.key == flag.id } ?: return@forEach
            entry.notifyFlagChanged(flag.enabled, flag.properties)
            // Emits once per matched flag, in the order Braze lists them.
            _brazeFeatureFlagFlow.emit(entry)
        }
    }

    /**
     * Asks Braze to send queued data now instead of on its own schedule.
     */
    fun flush() {
        getBraze().requestImmediateDataFlush()
        Timber.d("Flushing Braze data")
    }

}
