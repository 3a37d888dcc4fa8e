/*
 * Backs SharedPreferenceLiveData with any type T stored as a String, turning the raw preference
 * text into T through the supplied converter.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences

class SharedPreferenceObjectLiveData<T>(
	sharedPrefs: SharedPreferences,
	key: String,
	defValue: T,
	val converter: (String) -> T
) : SharedPreferenceLiveData<T>(sharedPrefs, key, defValue) {
	override fun getValueFromPreferences(key: String, defValue: T): T {
		// An absent key yields null here, so defValue is returned and converter is never called.
		return sharedPrefs.getString(key, null)?.let {
			converter(it)
		} ?: defValue
	}
}
