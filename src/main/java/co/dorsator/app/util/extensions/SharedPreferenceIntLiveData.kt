package co.dorsator.app.util.extensions

import android.content.SharedPreferences

/*****
 * this function returns int
 * in case key not found it return defValue
 *****/
class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int) : SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
    /**
     * getInt throws ClassCastException if this key was stored as another type.
     */
    override fun getValueFromPreferences(key: String, defValue: Int): Int = sharedPrefs.getInt(key, defValue)
}
