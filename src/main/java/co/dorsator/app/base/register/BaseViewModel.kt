/*
 * Gives register-flow ViewModels a one-shot event channel typed by T, Koin-injected analytics and
 * preferences, the current user and JSON request headers.
 */
package co.dorsator.app.base.register

import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import co.dorsator.app.model.models.Me
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.changeregistry.MeChangeRegistry

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Base ViewModel for Register flow which keeps a lazy Firebase instance
 * and a lazy Gson instance. Extends [KoinComponent] so implementations can
 * easily access injection when needed.
 */
abstract class BaseViewModel<T : BaseEvent> : ViewModel(), KoinComponent {

    private val firebaseAnalytics: FirebaseAnalytics by inject()
    protected val gson by lazy { Gson() }

    private val _events = SingleLiveEvent<T>()
    val events: LiveData<T> get() = _events
    val sharedPrefs: SharedPreferences by inject()
    /**
     * Reads MeChangeRegistry again on every access rather than keeping a copy.
     */
    open val user: Me?
        get() = MeChangeRegistry.value

    /**
     * When sync is true, the value is set at once and the call must run on the main thread.
     * Otherwise postValue hands the event to the main thread later, so it can be called from a
     * background thread.
     */
    protected open fun postEvent(event: T, sync: Boolean = false) {
        if (sync) _events.value = event else _events.postValue(event)
    }

    open fun logFirebaseEventWithProperties(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    /**
     * The bundle key is the event name itself. For example, ("step", "email") logs the event step
     * with the parameter step=email.
     */
    open fun logFirebaseEventSimple(eventName: String, eventValue: String) {
        val bundle = Bundle().apply { putString(eventName, eventValue) }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Each access builds a new map, so a caller that adds headers does not change what other
     * callers receive.
     */
    protected val authHeaders: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/json")
        }
}
