/*
 * Logs a user in, then chains the follow-up requests that fill local storage before reporting
 * through ResultCallback. After a successful login, the returned token is handed to updateToken
 * and the profile is fetched and saved. Next the repository profile is refreshed, and only then
 * does updateBalances store the premium expiry and type and call onSuccess with the deleted flag.
 * Failures along this chain report onIncorrectDetails, except a login HTTP error whose error_code
 * is 2, which reports onSuspendedAccount. resetPw is a separate single request reporting through
 * BoolResultCallback.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.DetailsLoginResponse
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.extensions.saveUserInfo
import io.reactivex.rxkotlin.addTo
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class DetailsLoginApiInteractor : BaseApiInteractor() {

    fun login(callback: ResultCallback<DetailsLoginResponse>, userName: String, password: String) {
        baseApi.login(userName, password)
            .onMain()
            .subscribe({ response ->
                UtilApiInteractor().updateToken(response.token)
                Timber.d("login checkIfSafeSignInRequired")
                // The profile request starts only after the login reply arrives. It is subscribed
                // on its own, and its disposable also joins compositeDisposable.
                baseApi.myProfile()
                    .flatMap {
                        // The first entry of "count" is taken as the member. An empty array ends
                        // in the error handler, which reports onIncorrectDetails.
                        val member = it.getAsJsonArray("count").first()
                        sharedPreferences.saveUserInfo(member.asJsonObject)
                        // The refresh result is reduced to its success value, which the next step
                        // ignores. The chain only waits for it to emit.
                        MyProfileRepository().refreshProfile()
                            .map { (it as? ApiResult.Success)?.result ?: "" }
                    }
                    .subscribe(
                        {
                            // Runs once for each value the refreshed-profile stream emits, so
                            // balances are read after the profile is saved.
                            updateBalances(callback)
                        }, {
                            logcat(it.localizedMessage)
                            callback.onIncorrectDetails()
                        }
                    ).addTo(compositeDisposable)
            }, { error ->
                if (error is HttpException) {
                    try {
                        val jObjError = JSONObject(error.response()?.errorBody()?.string()!!)
                        // error_code 2 is passed on with the server's "error" string as the
                        // message. A missing error_code makes getInt throw JSONException, which
                        // the catch turns into onIncorrectDetails.
                        if (jObjError.getInt("error_code") == 2) {
                            callback.onSuspendedAccount(jObjError.getString("error"))
                        } else {
                            callback.onIncorrectDetails()
                        }
                    } catch (e: JSONException) {
                        logcat(e.message)
                        callback.onIncorrectDetails()
                    }
                } else {
                    callback.onIncorrectDetails()
                }
            }).addTo(compositeDisposable)
    }

    interface ResultCallback<T>{
        fun onSuspendedAccount(message: String)
        fun onIncorrectDetails()
        fun onSuccess(delted: Boolean)
    }

    private fun updateBalances(callback: ResultCallback<DetailsLoginResponse>) {
        Timber.i("test updateBalances called in DetailsLoginApiInteractor")
        baseApi.quickbalance()
            .onMain()
            .subscribe({ response ->
                logcat("Quickbalance 2")
                // The last three characters of expiryDate are cut before parsing, e.g. a
                // 19-character value keeps its first 16.
                val expiryDate = response.expiryDate.substring(0, response.expiryDate.length - 3)
                val spPremiumExpire = parseDateTime(expiryDate)
                // If parsing gives null, the current time is stored as the expiry.
                sharedPreferences.saveDate("spuserpremium_expire", spPremiumExpire ?: Date())
                sharedPreferences.savePremiumType(response.premiumType)
                // A deleted value of 1 is passed as true, and any other value as false.
                callback.onSuccess(response.deleted == 1)
            }, {
                Timber.e(it, "Error updating balances in DetailsLoginApiInteractor")
                callback.onIncorrectDetails()
            })
            .addTo(compositeDisposable)
    }

    interface BoolResultCallback{
        fun onSuccess()
        fun onError()
        fun onPauseSuccess()
    }

    fun resetPw(callback: BoolResultCallback, email: String) {
        baseApi.resetPassword(email)
            .onMain()
            .subscribe({
                when {
                    // Only a reply containing a "success" key counts as success. Other replies and
                    // stream failures both call onError.
                    it.has("success") -> callback.onSuccess()
                    else -> callback.onError()
                }
            }, {
                callback.onError()
            }).addTo(compositeDisposable)
    }
}
