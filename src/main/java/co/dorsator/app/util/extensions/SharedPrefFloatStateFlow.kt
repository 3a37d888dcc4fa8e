/*
 * Exposes one float preference as a SharedPrefStateFlow; the subclass only defines the read.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SharedPrefFloatStateFlow(
        sharedPrefs: SharedPreferences,
        key: String,
        defValue: Float,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) : SharedPrefStateFlow<Float>(
        sharedPrefs,
        key,
        defValue,
        scope
) {
    /**
     * Returns defValue when the key is absent; a non-float entry under the key makes getFloat
     * throw ClassCastException.
     */
    override fun getValueFromPreferences(key: String, defValue: Float): Float =
            sharedPrefs.getFloat(key, defValue)
}
