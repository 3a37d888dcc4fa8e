/*
 * Holds state and helpers shared by screen view models: one-off events and a loader flag exposed
 * as read-only LiveData, Firebase and logcat analytics, the signed-in user cached from shared
 * preferences, and auth headers. Dependencies are fetched lazily from Koin's root scope on first
 * use. Rx subscriptions registered through track are disposed in onCleared, and
 * calculateProfileCompletionPercentage reads the user through the same cache and stores its result
 * back in shared preferences.
 */
package co.dorsator.app.base

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.AuthUtil
import co.dorsator.app.util.LocationHelper
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.analytics.AnalyticsData
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.getProfileCompletionPercentage
import co.dorsator.app.util.extensions.joinToString
import co.dorsator.app.util.extensions.setProfileCompletionPercentage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.KoinComponent
import org.koin.core.rootScope

abstract class BaseViewModel<T : BaseEvent> : ViewModel(), KoinComponent {
    private val firebaseAnalytics: FirebaseAnalytics by lazy { getKoin().rootScope.get<FirebaseAnalytics>() }

    protected val compositeDisposable = CompositeDisposable()

    val sharedPrefs: SharedPreferences  by lazy { getKoin().rootScope.get<SharedPreferences>() }

    val locationHelper: LocationHelper  by lazy { getKoin().rootScope.get<LocationHelper>() }

    @JvmName("sharedPrefsOf") fun getSharedPrefs(): SharedPreferences = sharedPrefs

    val events: LiveData<T>
        get() = _events
    open val _events: MutableLiveData<T> = SingleLiveEvent<T>()

    val loaderVisibility: LiveData<Boolean>
        get() = _loaderVisibility
    private val _loaderVisibility: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * With sync the value is set directly, which LiveData only allows on the main thread;
     * otherwise postValue hands it to the main thread later. A null event throws at the non-null
     * assertion in either branch.
     */
    fun postEvent(event: T?, sync: Boolean = false) {
        if (sync) {
            _events.value = event!!
        } else {
            _events.postValue(event!!)
        }
    }

    open fun logFirebaseEventWithProperties(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    /**
     * The value is stored under the event name itself, so the event carries a single parameter
     * keyed like the event.
     */
    open fun logFirebaseEventSimple(eventName: String, eventValue: String) {
        val bundle = Bundle().apply {
            putString(eventName, eventValue)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    open fun logFirebaseEventBoolean(eventName: String, eventValue: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(eventName, eventValue)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private var _user: Me? = null
        set(value) {
            field = value
        }
    /**
     * Parsed from the JSON stored under spme on first read and cached in _user; later reads reuse
     * the cache until refreshUser clears it or the setter replaces it.
     */
    open var user: Me
        get() {
            return _user ?: gson.fromJson<Me>(
                sharedPrefs.getString("spme", ""),
                Me::class.java
            ).also {
                _user = it
            }
        }
        set(value) {
            _user = value
        }

    @JvmName("userOf") fun getUser(): Me = user

    open fun refreshUser() {
        _user = null
    }

    var gson : Gson = Gson()

    @JvmName("gsonOf") fun getGson(): Gson = gson

    /**
     * Values from the builder block come first, then value is added under the event name,
     * replacing any builder entry with that key. For example logAnalytics("share", "link") logs
     * the bundle {share: link}. With no values the event is logged with a null bundle, and the
     * logcat line is written even when firebase is false.
     */
    fun logAnalytics(eventName: String, value: String? = null, firebase: Boolean = true, block: ((AnalyticsData) -> Unit)? = null) {
        var values: Map<String, String>? = null
        if (block != null) {
            val data = AnalyticsData()
            block(data)
            values = data.getData()
        }

        if (value != null) {
            val nVal = eventName to value
            values = if (values == null) {
                mapOf(nVal)
            } else {
                values + nVal
            }
        }

        if (firebase) {
            val bundle = if (values?.isNotEmpty() == true) {
                Bundle().apply {
                    values.forEach { putString(it.key, it.value) }
                }
            } else {
                null
            }

            firebaseAnalytics.logEvent(eventName, bundle)
        }

        "Analytics: $eventName, firebase:$firebase values:${values?.joinToString()}".logcat(tag = "Analytics")
    }

    /**
     * Returns the stored token, or an empty string when it is missing or blank, so the headers are
     * always built from a non-null value.
     */
    private fun getAuthToken() = sharedPrefs.getString("spusertoken", null)
        .takeIf { !it.isNullOrBlank() } ?: ""

    val authHeaders: Map<String, String> @JvmName("authHeadersOf") get() = getAuthHeaders()

    fun getAuthHeaders(): Map<String, String> {
        return AuthUtil.getAuthHeaders(getAuthToken())
    }

    /**
     * Adds the subscription to compositeDisposable so onCleared disposes it with the rest.
     */
    protected fun <D : Disposable> D.track() = this.addTo(compositeDisposable)

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun updateUser() {
        // Reparses at once instead of only clearing the cache, so the new user is in place before
        // the next read.
        user = Gson().fromJson(sharedPrefs.getString("spme", ""), Me::class.java)
    }

    private var isProfileComplete = false

    /**
     * Sums seven sections worth 10, 10, 25, 25, 10, 10 and 10 points, at most 100; the infix
     * and/or operators evaluate every check. For example five photos, liveness verified and an
     * intro give 25 + 25 + 10 = 60.
     */
    fun calculateProfileCompletionPercentage(): Int {
        var percentageComplete = 0
        user.apply {
            if ((bedroom2?.intoNotEmpty() ?: false) or
                (bedroom2?.openToNotEmpty() ?: false) or
                (bedroom2?.notIntoNotEmpty() ?: false)
            ) {
                percentageComplete += 10
            }

            if ((lookingFor.isNotEmpty()) and
                (openTo.isNotEmpty()) and
                (sexualOrientation != 0) and
                (height != 0) and
                (pronouns != 0) and
                (objectPronouns == null || objectPronouns != 0) and
                (zodiac != 0) and
                (politicalLeanings != 0) and
                (lifestylePrefs.isNotEmpty()) and
                (vibe.isNotEmpty()) and
                (languages.isNotEmpty())
            ) {
                percentageComplete += 10
            }

            if (photos.size >= 5) {
                percentageComplete += 25
            }

            if (isLivenessVerified == 1) {
                percentageComplete += 25
            }

            if ((intro?.isNotEmpty() == true)) {
                percentageComplete += 10
            }

            if (spotify?.listening?.isNotEmpty() == true) {
                percentageComplete += 10
            }

            if (datingPrompts?.isNotEmpty() == true) {
                percentageComplete += 10
            }
        }

        isProfileComplete = (percentageComplete == 100)

        // The Braze event fires only on crossing from below 60 to 60 or more, judged against the
        // value stored by the previous call, which is then overwritten.
        if (getProfileCompletionPercentage(sharedPrefs) < 60 && percentageComplete >= 60) {
            BrazeInteractor.logEvent(BrazeEvent.Profile60PercentComplete)
        }

        setProfileCompletionPercentage(sharedPrefs, percentageComplete)

        return percentageComplete
    }
}
