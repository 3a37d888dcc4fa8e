package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes one preference key as a StateFlow, starting from its stored value or defValue.
 */
abstract class SharedPrefStateFlow<T>(
    protected val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defValue: T,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
) {
    /**
     * The initial value is read when the flow is first used, after a subclass has set its own
     * fields, and read again whenever collection starts. StateFlow drops repeats that are equal.
     * The listener is removed 5 seconds after the last collector leaves.
     */
    val flow: StateFlow<T> by lazy {
        callbackFlow<T> {
            channel.trySend(getValueFromPreferences(key, defValue))
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
                if (key == s) {
                    channel.trySend(getValueFromPreferences(key, defValue))
                }
            }
            sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
            awaitClose {
                sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.conflate()
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), getValueFromPreferences(key, defValue))
    }

    protected abstract fun getValueFromPreferences(key: String, defValue: T): T
}
