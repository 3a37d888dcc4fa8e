/*
 * Exposes one optional string preference as a SharedPrefStateFlow, where a missing key can read
 * back as null.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class SharedPrefNullableStringStateFlow(
        sharedPrefs: SharedPreferences,
        key: String,
        defValue: String?,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) : SharedPrefStateFlow<String?>(
        sharedPrefs,
        key,
        defValue,
        scope
) {
    /**
     * An absent key gives defValue, which may itself be null; the elvis also maps a null from
     * getString back to defValue.
     */
    override fun getValueFromPreferences(key: String, defValue: String?): String? =
            sharedPrefs.getString(key, defValue) ?: defValue
}
