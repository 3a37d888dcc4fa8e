/*
 * Backs SharedPreferenceLiveData with String values; the class is open, so subclasses can override
 * the read.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences

open class SharedPreferenceStringLiveData(
	sharedPrefs: SharedPreferences,
	key: String,
	defValue: String
) : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {
	override fun getValueFromPreferences(key: String, defValue: String): String {
		// The elvis turns a null result from getString into defValue, keeping the return type
		// non-null.
		return sharedPrefs.getString(key, defValue) ?: defValue
	}
}
