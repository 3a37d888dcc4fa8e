/*
 * Backs SharedPreferenceLiveData with Long values, read through getLong with the supplied default
 * when the key is absent.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(
	sharedPrefs: SharedPreferences,
	key: String,
	defValue: Long
) : SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {
	override fun getValueFromPreferences(key: String, defValue: Long): Long {
		return sharedPrefs.getLong(key, defValue)
	}
}
