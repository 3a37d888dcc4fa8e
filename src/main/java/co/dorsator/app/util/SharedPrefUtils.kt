/*
 * Wraps one SharedPreferences instance behind string and long accessors that Java can call
 * statically. init must run before any read, write or has, because prefs is lateinit and is set
 * only there. Writes use apply, so they are visible in memory at once and reach disk in the
 * background.
 */
package co.dorsator.app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** Key-value access to the app's default shared preferences; [init] runs once in HudApplication. */
object SharedPrefUtils {
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    @JvmStatic
    fun read(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    @JvmStatic
    fun read(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    @JvmStatic
    fun write(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun write(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun has(key: String): Boolean = prefs.contains(key)
}
