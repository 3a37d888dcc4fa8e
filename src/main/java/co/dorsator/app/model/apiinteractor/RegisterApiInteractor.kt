/*
 * Signs a user up through Facebook, Google or mobile, then logs them in and emits the result as an
 * ApiResult stream. registerAccount picks the sign-up endpoint and reads the JSON reply. On
 * success, or on error code 7, it hands off to the matching private login method. Each login
 * method ends in syncProfile, which stores the session token before it loads the profile into
 * shared preferences and refreshes the profile repository.
 */
package co.dorsator.app.model.apiinteractor

import android.os.Bundle
import android.util.Log
import co.dorsator.app.logcat
import co.dorsator.app.model.models.RegisterData
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.saveUserInfo
import io.reactivex.Observable
import timber.log.Timber

class RegisterApiInteractor : BaseApiInteractor() {
    fun registerAccount(registerData: RegisterData): Observable<ApiResult<String>> {
        // Facebook is checked before Google, so if both fbToken and googleToken are non-null, the
        // Facebook sign-up and login paths are used.
        var isFacebookRegister = false
        if (registerData.fbToken != null)
            isFacebookRegister = true

        var isGoogleRegister = false
        if (registerData.googleToken != null)
            isGoogleRegister = true

        return (when {
            isFacebookRegister -> baseApi.fbSignUp(registerData.toHashMap())
            isGoogleRegister -> baseApi.googleSignUp(registerData.toHashMap())
            else -> baseApi.mobileSignUp(registerData.toHashMap())
        }).onMain()
                .flatMap { jsonObject ->
                    logcat("register account response: $jsonObject")
                    // An error reply never reaches analytics; any code other than 7 becomes an
                    // ApiError wrapping the "error" text, with an empty second field.
                    if (jsonObject.has("error")) {
                        // Error code 7: the account already exists, so log in instead
                        when (jsonObject.getInt("error_code")) {
                            7 -> return@flatMap when {
                                isFacebookRegister -> fbLogin(registerData.fbToken!!)
                                isGoogleRegister -> googleLogin(registerData.googleToken!!)
                                else -> mobileLogin(registerData.mobileLoginCode!!)
                            }.map { ApiResult.Success(it) }
                        }
                        return@flatMap Observable.just(ApiResult.ApiError(
                                Error.StructuralError(jsonObject.getString("error")),
                                ""
                        ))
                    }
                    // Analytics records the method only on a clean sign-up, not on the code 7
                    // fallback.
                    val bundle = Bundle()

                    bundle.putString("Register_method", if (isFacebookRegister) "Facebook" else if (isGoogleRegister) "Google" else "Mobile")
                    firebaseAnalytics.logEvent("Register_Success", bundle)
                    // The following step refreshes the profile and then re-emits this same result,
                    // and it does so for ApiError values too.
                    return@flatMap when {
                        isFacebookRegister -> fbLogin(registerData.fbToken!!)
                        isGoogleRegister -> googleLogin(registerData.googleToken!!)
                        else -> mobileLogin(registerData.mobileLoginCode!!)
                    }
                            .map { ApiResult.Success(it) }
                }.flatMap { response ->
                    MyProfileRepository().refreshProfile()
                            .flatMap { Observable.just(response) }
                }
    }

    private fun mobileLogin(token: String): Observable<String> =
            baseApi.mobileLogin(token).onMain().flatMap { loginJson ->
                Log.d("mobileLogin", "token received")
                // If the token is null, the stream ends with IllegalStateException and syncProfile
                // is never called.
                syncProfile((loginJson.getString("token")
                        ?: return@flatMap Observable.error<String>(IllegalStateException("Login response has no token"))).toString())
            }

    private fun fbLogin(token: String): Observable<String> =
            baseApi.fbLogin(token).onMain()
                    .flatMap { syncProfile(it.token) }

    private fun googleLogin(token: String): Observable<String> =
            baseApi.googleLogin(token).onMain()
                    .flatMap { syncProfile(it.token) }

    private fun syncProfile(token: String): Observable<String> =
            UtilApiInteractor().updateToken(token).run {
                Timber.d("syncProfile checkIfSafeSignInRequired")
                baseApi.myProfile()
                        .flatMap { response ->
                            val arr = response.getAsJsonArray("count")
                            // Only the first element of "count" is saved; an empty array makes
                            // first() throw NoSuchElementException, which the stream reports as an
                            // error.
                            val profile = arr.first().asJsonObject
                            sharedPreferences.saveUserInfo(profile)
                            // The emitted string is the Success result cast to String, or empty
                            // when the refresh gives anything else.
                            MyProfileRepository().refreshProfile()
                                    .map { ((it as? ApiResult.Success<*>)?.result as String?).orEmpty() }
                        }
            }

    /**
     * The email is paired with true only when the reply has a "success" field equal to "0"; a
     * missing field gives false.
     */
    fun checkEmailFree(email: String): Observable<Pair<String, Boolean>> =
            (baseApi.userExists(email)
                    .map { email to (it.has("success") && it.getString("success") == "0") }).onMain()
}
