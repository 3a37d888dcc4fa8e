/*
 * Gives SharedPreferences one-call extension functions that each build a typed wrapper for a
 * single key and return that wrapper's StateFlow. The JvmName annotation fixes the class name that
 * Java callers see. Each call creates a new wrapper. Unless a scope is passed, each call also
 * creates a new scope on the main dispatcher with a supervisor job, so two calls for the same key
 * give two separate flows.
 */
@file:JvmName("SharedPrefStateFlowKt")

package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

/**
 * Only the wrapper's lazily built flow is returned; the wrapper object itself is not handed back.
 */
fun SharedPreferences.intStateFlow(key: String, defValue: Int, scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
) = SharedPrefIntStateFlow(this, key, defValue, scope).flow

fun SharedPreferences.stringStateFlow(key: String, defValue: String, scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
) = SharedPrefStringStateFlow(this, key, defValue, scope).flow

/**
 * With defValue left at null, a missing key reads as null.
 */
fun SharedPreferences.stringNullableStateFlow(key: String, defValue: String? = null, scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
) = SharedPrefNullableStringStateFlow(this, key, defValue, scope).flow

fun SharedPreferences.booleanStateFlow(key: String, defValue: Boolean,scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
) = SharedPrefBooleanStateFlow(this, key, defValue, scope).flow

fun SharedPreferences.floatStateFlow(key: String, defValue: Float, scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
) = SharedPrefFloatStateFlow(this, key, defValue, scope).flow

fun SharedPreferences.longStateFlow(key: String, defValue: Long, scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
) = SharedPrefLongStateFlow(this, key, defValue, scope).flow

/**
 * Unlike the other functions here, this one declares its return type instead of letting it be
 * inferred.
 */
fun SharedPreferences.stringSetStateFlow(key: String, defValue: Set<String>, scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate)
): StateFlow<Set<String>> = SharedPrefStringSetStateFlow(this, key, defValue, scope).flow

/**
 * Hands both conversion functions, along with the key, default and scope, to
 * SharedPrefObjectStateFlow.
 */
fun <T> SharedPreferences.objectStateFlow(
    key: String,
    defValue: T,
    converter: (String) -> T,
    deconverter: (T) -> String,
    scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )
) = SharedPrefObjectStateFlow(this, key, defValue, converter, deconverter, scope).flow
