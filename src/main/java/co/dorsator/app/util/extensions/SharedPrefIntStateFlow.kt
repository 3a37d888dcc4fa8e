/*
 * Exposes one int preference as a SharedPrefStateFlow, adding only the typed read of the key.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SharedPrefIntStateFlow(
        sharedPrefs: SharedPreferences,
        key: String,
        defValue: Int,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) : SharedPrefStateFlow<Int>(
        sharedPrefs,
        key,
        defValue,
        scope
) {
    /**
     * An absent key yields defValue, so a default of 0 reads back as 0 until something is stored.
     */
    override fun getValueFromPreferences(key: String, defValue: Int): Int =
            sharedPrefs.getInt(key, defValue)
}
