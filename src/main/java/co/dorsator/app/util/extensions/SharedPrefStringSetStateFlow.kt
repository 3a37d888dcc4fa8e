/*
 * Supplies the string-set read for the base StateFlow wrapper, which calls it for the initial
 * value and again after each change to the key.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/*****
 * this function returns stringSet
 * in case key not found it return defValue
 *****/
class SharedPrefStringSetStateFlow(
    sharedPrefs: SharedPreferences,
    key: String, defValue: Set<String>,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
): SharedPrefStateFlow<Set<String>>(sharedPrefs, key, defValue, scope) {
    /**
     * The elvis keeps the result non-null even if the platform call returns null.
     */
    override fun getValueFromPreferences(key: String, defValue: Set<String>) = sharedPrefs.getStringSet(key, defValue) ?: defValue
}
