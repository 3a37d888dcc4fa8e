package co.dorsator.app.util.extensions

import android.content.SharedPreferences

/*****
 * this function returns boolean
 * in case key not found it return defValue
 *****/
class SharedPreferenceBooleanLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Boolean) : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {
    /**
     * getBoolean throws ClassCastException if this key holds a non-boolean value.
     */
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defValue)
}
