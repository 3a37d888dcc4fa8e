/*
 * Stores an arbitrary value as a string preference and exposes it as a SharedPrefStateFlow, with
 * caller-supplied functions turning strings into values and values into strings.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SharedPrefObjectStateFlow<T>(
        sharedPrefs: SharedPreferences,
        key: String,
        defValue: T,
        private val converter: (String) -> T,
        private val deconverter: (T) -> String,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) : SharedPrefStateFlow<T>(
        sharedPrefs,
        key,
        defValue,
        scope
) {
    override fun getValueFromPreferences(key: String, defValue: T): T {
        // A null default marks a missing key, which skips converter and yields defValue.
        val prefString = sharedPrefs.getString(key, null)
        return prefString?.let(converter) ?: defValue
    }
}
