/*
 * Backs SharedPreferenceLiveData with String sets, read through getStringSet.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(
	sharedPrefs: SharedPreferences,
	key: String,
	defValue: Set<String>
) : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {
	override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
		// An absent key yields defValue, and any null result also falls back to defValue.
		return sharedPrefs.getStringSet(key, defValue) ?: defValue
	}
}
