/*
 * Exposes one long preference as a SharedPrefStateFlow, adding only the typed read of the key.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SharedPrefLongStateFlow(
        sharedPrefs: SharedPreferences,
        key: String,
        defValue: Long,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) : SharedPrefStateFlow<Long>(
        sharedPrefs,
        key,
        defValue,
        scope
) {
    /**
     * getLong returns defValue when the key is missing; a non-long entry under the key makes it
     * throw ClassCastException.
     */
    override fun getValueFromPreferences(key: String, defValue: Long): Long =
            sharedPrefs.getLong(key, defValue)
}
