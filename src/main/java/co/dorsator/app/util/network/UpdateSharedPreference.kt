/*
 * Writes user profile, Facebook identity and balance data into the sharedPreferences inherited
 * from BaseApiInteractor. The two network methods subscribe to baseApi calls through onMain, store
 * the response, and invoke the caller's callback after both success and failure. Their
 * subscriptions are added to compositeDisposable. getUserInfo and getUserBalance write through one
 * editor created with the instance, while the other methods use a local editor or extension
 * helpers.
 */
package co.dorsator.app.util.network

import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.BaseApiInteractor
import co.dorsator.app.model.response.UserResponse
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.extensions.saveUserInfo

import io.reactivex.rxkotlin.addTo

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class UpdateSharedPreference : BaseApiInteractor() {
    private val TAG: String = "UpdateSharedPreference"
    private var updateProfileURL: String? = null
    private val userResponse: UserResponse = UserResponse()
    /**
     * Created once per instance and shared by getUserInfo and getUserBalance, so edits staged by
     * one are flushed by whichever commits or applies next.
     */
    private val editor = this.sharedPreferences.edit()
    companion object {
        // Resolved once, when the companion is first used, and used only to look up preference key
        // names.
        private val sysResource = HudApplication.appResources
    }
    fun updateProfileSharedPreference(callBack: () -> Unit) {
        Timber.d("updateProfileSharedPreference checkIfSafeSignInRequired")
        // The callback runs once either way, so callers continue even when the profile request
        // fails.
        val disposable = baseApi.myProfile().onMain().subscribe({
            // Only the first element of the "count" array is stored. Any further elements are
            // ignored.
            val jsonObject = it.getAsJsonArray("count").get(0).asJsonObject
            sharedPreferences.saveUserInfo(jsonObject)
            callBack()
        }, { error ->
            logcat(error.localizedMessage)
            callBack()
        })
        disposable.addTo(compositeDisposable)
    }

    fun insertFBUserIdSharedPreference(FBUsid: String, FBEmail: String, FBGender: String, FBPicture: String) {
        val editor = sharedPreferences.edit()
        editor.putString(sysResource.getString(R.string.sp_user_fbuid), FBUsid)
        editor.putString(sysResource.getString(R.string.sp_fbemail), FBEmail)
        editor.putString(sysResource.getString(R.string.sp_fbgender), FBGender)
        editor.putString(sysResource.getString(R.string.sp_fbpicture), FBPicture)
        editor.apply()
    }

    fun getUserInfo(jsonObject: JSONObject, callBack: () -> Unit) {
        val keysItr : Iterator<String> = jsonObject.keys()
        // Iterate through all keys
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            try {
                // Each top-level key is stored under a "spuser" prefix, so key "name" becomes
                // "spusername". Values are saved as strings whatever their JSON type.
                editor.putString("spuser$key",jsonObject.get(key).toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // commit writes synchronously before the callback, so the callback can read the new values
        // back immediately.
        editor.commit()
        callBack()
    }

    fun getUserBalance(callBack: () -> Unit) {
        val disposable = baseApi.quickbalance().onMain().subscribe({
            logcat("Quickbalance 6 used in register")
            // Drops the last three characters before parsing. For example, a 19-character
            // expiryDate leaves 16 characters. The value must have at least three characters.
            var toComp = it.expiryDate.substring(0, it.expiryDate.length - 3)
            val parsedCompCutoffDate = parseDateTime(toComp)
            // A date that fails to parse is saved as the current time.
            sharedPreferences.saveDate("spuserpremium_expire", parsedCompCutoffDate ?: Date())
            sharedPreferences.savePremiumType(it.premiumType)
            editor.putString("spuserbalance", it.balance.toString())
            editor.putString("spuserdeleted", it.deleted.toString())
            editor.apply()
            callBack()
        }, { error ->
            callBack()
        })
        disposable.addTo(compositeDisposable)
    }
}
