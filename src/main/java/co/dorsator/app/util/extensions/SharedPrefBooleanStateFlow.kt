/*
 * Exposes one boolean preference as a SharedPrefStateFlow, supplying only how the value is read.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The default scope uses Main.immediate with a SupervisorJob, so one failing child does not cancel
 * the others.
 */
class SharedPrefBooleanStateFlow(
        sharedPrefs: SharedPreferences,
        key: String,
        defValue: Boolean,
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) : SharedPrefStateFlow<Boolean>(
        sharedPrefs,
        key,
        defValue,
        scope
) {
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean =
            sharedPrefs.getBoolean(key, defValue)
}
