/*
 * Mirrors one preference key as LiveData only while it is observed. Activation reads the current
 * value and registers a listener, each change to that key re-reads it, and deactivation
 * unregisters the listener.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import co.dorsator.app.logcat

abstract class SharedPreferenceLiveData<T>(
    val sharedPrefs: SharedPreferences,
    val key: String,
    val defValue: T
) : LiveData<T>() {

    /**
     * A null changed key never matches, since key is non-null.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
        if (s == key) {
            value = getValueFromPreferences(key, defValue)
        }
    }

    override fun onActive() {
        super.onActive()
        // Reading here picks up any change missed while inactive.
        value = getValueFromPreferences(key, defValue)
        logcat("onActive, key: $key, value: $value", "SharedPreferenceLiveData")
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T
}
