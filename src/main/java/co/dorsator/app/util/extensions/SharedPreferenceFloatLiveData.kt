package co.dorsator.app.util.extensions

import android.content.SharedPreferences

/*****
 * this function returns float
 * in case key not found it return defValue
 *****/
class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float) : SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {
    /**
     * getFloat throws ClassCastException if this key was stored as another type.
     */
    override fun getValueFromPreferences(key: String, defValue: Float): Float = sharedPrefs.getFloat(key, defValue)
}
