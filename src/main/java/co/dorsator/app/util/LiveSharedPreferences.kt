/*
 * Exposes one integer preference as LiveData. While it has an active observer, it loads the
 * current value and listens for changes to that key; when no observer is active, it stops
 * listening.
 */
package co.dorsator.app.util

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

class LiveSharedPreferences(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String,
) : LiveData<Int>() {
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly, so an
     * unreferenced lambda could be garbage-collected and stop firing.
     */
    private val mListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == preferenceKey) {
            // Changes to other keys are ignored, and a missing or removed key reads as
            // DEFAULT_VALUE, which is 0.
            value = sharedPreferences.getInt(preferenceKey, DEFAULT_VALUE)
        }
    }

    override fun onActive() {
        super.onActive()
        // The value is read before registering, so a new observer gets the stored value even if
        // the preference never changes afterwards.
        value = sharedPreferences.getInt(preferenceKey, DEFAULT_VALUE)
        sharedPreferences.registerOnSharedPreferenceChangeListener(mListener)
    }

    override fun onInactive() {
        super.onInactive()
        // Unregistering while inactive means no updates arrive and none are set until onActive
        // reads the value again.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(mListener)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
