/*
 * Supplies the string read for the base StateFlow wrapper; the class is open so other wrappers can
 * extend it.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/*****
 * this function returns string
 * in case key not found it return defValue
 *****/
open class SharedPrefStringStateFlow(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
): SharedPrefStateFlow<String>(sharedPrefs, key, defValue, scope) {
    /**
     * A null from getString, which the platform type allows, falls back to defValue.
     */
    override fun getValueFromPreferences(key: String, defValue: String) = sharedPrefs.getString(key, defValue) ?: defValue
}
