/*
 * Delegates a Kotlin property to one SharedPreferences entry, picking the typed getter or putter
 * from the runtime type of the default or assigned value. Every read and write goes straight to
 * the preferences; nothing is cached.
 */
package co.dorsator.app.util.extensions

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferenceExtension<T>(
    val prefs: SharedPreferences,
    val key: String,
    val defaultValue: T
) {

    /**
     * Uses the preferences file named after the app's package, opened in private mode.
     */
    constructor(context: Context, key: String, defaultValue: T) : this(
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE),
        key,
        defaultValue
    )

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreferences(key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        savePreference(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findPreferences(key: String, default: T): T = with(prefs) {
        val res: Any? = when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is String -> getString(key, default)
            // A null default returns null without touching the preferences.
            null -> return default
            else -> throw IllegalArgumentException()
        }
        res as T
    }

    /**
     * A null or unsupported value falls to the else branch and throws; apply() writes
     * asynchronously.
     */
    private fun savePreference(name: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Boolean -> putBoolean(name, value)
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            is Float -> putFloat(name, value)
            is String -> putString(name, value)
            else -> throw IllegalArgumentException()
        }.apply()
    }
}
