/*
 * Wraps the server API calls used for sign-in, OTP, profile photos, locations, rewards, feature
 * toggles and premium balances, and turns each RxJava response into a call on one of the listener
 * interfaces declared here. Each login route (mobile code, fbLogin, googleLogin, returning user,
 * safe sign-in) runs the same chain: store the new token through UtilApiInteractor, fetch
 * myProfile, save it to shared preferences, refresh MyProfileRepository, then call quickbalance,
 * whose handler picks which ResultCallback success method fires. Login failures go to loginError,
 * which reads the server's error_code from the HTTP error body. Subscriptions are added to
 * compositeDisposable, so disposing it cancels pending work, and most results reach callbacks on
 * the main thread through onMain. Two suspend functions expose photo updates and deletion to
 * coroutines.
 */
package co.dorsator.app.model.apiinteractor

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.data.models.IceBreaker
import co.dorsator.app.data.models.SuspendedUserError
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.ServerToggles
import co.dorsator.app.model.callback.SettingsTogglesCallback
import co.dorsator.app.model.callback.UpdatePriorityCallback
import co.dorsator.app.model.models.Location
import co.dorsator.app.model.models.LocationCoords
import co.dorsator.app.model.models.LoginResult
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.MultiAccount
import co.dorsator.app.model.models.Photo
import co.dorsator.app.model.models.UpdateAppMessageResult
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.model.models.UserProfilePhotoResponse
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel
import co.dorsator.app.util.OTPSignatureHelper
import co.dorsator.app.util.changeregistry.ToggleOptionChangeRegistry
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.extensions.saveUserInfo
import co.dorsator.app.util.extensions.setAppUpdatePreVersion
import co.dorsator.app.util.extensions.setFallbackSignupMethodDelay
import co.dorsator.app.util.extensions.setFreeTrialButtonTitle
import co.dorsator.app.util.extensions.setFreeTrialScreenVersion
import co.dorsator.app.util.extensions.setHideFreeTrial
import co.dorsator.app.util.extensions.setIsFacebookDisabled
import co.dorsator.app.util.extensions.setIsVDayBadgeToggleVisible
import co.dorsator.app.util.extensions.setLatestTosVersion
import co.dorsator.app.util.extensions.setLivenessVerificationRequired
import co.dorsator.app.util.extensions.setMaxPreviousUserIds
import co.dorsator.app.util.extensions.setOtpResendDelay
import co.dorsator.app.util.extensions.setRegisterPhotosToAddForNewCroppedPhotos
import co.dorsator.app.util.extensions.setShowAdaptyPaywalls
import co.dorsator.app.util.extensions.setShowAdaptyWelcomeBack
import co.dorsator.app.util.extensions.setShowPremiumPlusPaywall
import co.dorsator.app.util.extensions.setTrialScreenGender
import co.dorsator.app.util.extensions.shouldShowAppUpdateMessage
import co.dorsator.app.util.extensions.toggleBedroom
import co.dorsator.app.util.extensions.toggleGPSCheck
import co.dorsator.app.util.extensions.toggleSafeSignIn
import co.dorsator.app.view.register.photos.PhotoDeletedListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.collections.first
import kotlin.collections.joinToString
import kotlin.collections.toMutableList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import kotlin.Result

/**
 * Requests go through baseApi, and subscriptions are tracked in compositeDisposable; neither is
 * declared in this class. Every public method starts its own request and reports back through the
 * callback passed in, so no per-request state is kept between calls.
 */
class ApiInteractor : BaseApiInteractor() {
    /**
     * Used only to look up R.string.noErrorMsg, the generic text passed to onFacebookError
     * whenever a failure carries no more specific meaning.
     */
    private val resources = HudApplication.appResources

    /**
     * Exchanges a mobile login code for a session token and, on success, runs the full
     * teleSignLoginSuccess chain. Network or HTTP failures go through loginError with every
     * provider flag false.
     */
    fun mobileLogin(mobileLoginCode: String, callback: ResultCallback<Any>) {
        baseApi.mobileLogin(mobileLoginCode)
            .onMain()
            .subscribe({
                logcat("login result received")
                // When the response has no usable "token" string, the let block is skipped and no
                // callback fires at all.
                it.getString("token")?.let { token ->
                    teleSignLoginSuccess(token, callback)
                }
            }, {
                // With fbLogin, googleLogin and returningUserLogin all false, an error_code 1
                // reply becomes onMobileNewUser(mobileLoginCode). The token argument only matters
                // for the fbLogin and googleLogin branches of loginError.
                loginError(it, callback, token, fbLogin = false, googleLogin = false, returningUserLogin = false, mobileLoginCode)
            }).addTo(compositeDisposable)
    }

    /**
     * Asks the server to text an OTP. It first checks whether signed requests are enforced, then
     * tries the signed flow (nonce, signature, request) and may fall back to the legacy unsigned
     * request. Every outcome ends in exactly one onRequestOTP call, plus on403error for a 403
     * failure.
     */
    fun requestOTP(
        countryPrefix: String,
        nationalNumber: String,
        captchaToken: String? = null,
        deviceId: String,
        callback: ResultCallback<Any>
    ) {
        // The cleaned values are used both to build the signature and in the request itself, so
        // the signed data matches what the server receives.
        val countryPrefixClean = OTPSignatureHelper.cleanCountryPrefix(countryPrefix)
        val nationalNumberClean = OTPSignatureHelper.cleanPhoneNumber(nationalNumber)

        Timber.d("requesting otp, countryPrefix: $countryPrefixClean, nationalNumber: $nationalNumberClean, deviceId: $deviceId")

        // Only the first toggle emission is used. As a side effect, the android toggles are also
        // pushed into ToggleOptionChangeRegistry.
        val otpSignatureEnforced = baseApi
            .toggleOptions()
            .map {
                // A missing flag counts as enforced, so a server that omits it never gets the
                // legacy fallback.
                val isEnforced = it.android.otpSignatureEnforced ?: true
                ToggleOptionChangeRegistry.updateValue(it.android)
                Timber.d("it.android.otpSignatureEnforced: $isEnforced")

                isEnforced
            }
            .firstOrError()

        // Steps run in order: toggle lookup, nonce for deviceId, signature, signed request. A
        // failure of the toggle lookup itself sits outside the inner onErrorResumeNext, so it goes
        // straight to the error handler without any fallback.
        otpSignatureEnforced
            .flatMap { otpSignatureEnforced ->
                baseApi.getOTPSignatureNonce(deviceId)
                    .flatMap {
                        val nonce = it.getString("nonce")
                        // An empty nonce becomes an error here, and that error then passes through
                        // the enforced-or-fallback decision below.
                        if (nonce.isNullOrEmpty()) {
                            return@flatMap Single.error(RuntimeException("unable to get nonce for otp requests"))
                        }

                        val signature = OTPSignatureHelper.generateSignature(
                            nonce, nationalNumberClean, countryPrefixClean
                        )

                        // A null or empty signature is handled the same way as a missing nonce and
                        // can likewise fall back to the legacy request.
                        if (signature.isNullOrEmpty()) {
                            return@flatMap Single.error(RuntimeException("unable to get signature for otp requests"))
                        }

                        Timber.d("requesting otp with signed nonce")
                        baseApi.requestOTP(countryPrefixClean, nationalNumberClean, nonce, signature, "1", captchaToken)
                    }
                    .onErrorResumeNext { error ->
                        return@onErrorResumeNext if (otpSignatureEnforced) {
                            Single.error(error)
                        } else {
                            Timber.w(error, "OTP signature generation failed, falling back to legacy login")
                            baseApi.requestOTPLegacy(countryPrefixClean, nationalNumberClean, "1", captchaToken)
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
            .onMain()
            .subscribe({
                Timber.d("request otp result: $it")
                // success is true only when "success" reads as integer 1. A missing field or any
                // other number counts as false.
                val success =  it.getInt("success")?.let { success ->
                    success == 1
                } ?: false

                val error = it.getString("error")
                val errorCode = it.getInt("error_code")

                // Branch order decides the outcome. For example, {success: 0, error_code: captcha
                // code, error: "x"} reports "captcha", not "x", because the captcha check comes
                // before the error string.
                when {
                    success -> callback.onRequestOTP("success")
                    errorCode == ErrorCode.RequestOtpError.ERROR_REQUEST_OTP_CAPTCHA_VERIFICATION_FAILED.code -> callback.onRequestOTP("captcha")
                    error != null || error == "No phone number supplied" -> {
                        Timber.e("request otp error: $error")
                        callback.onRequestOTP(error)
                    }

                    else -> callback.onRequestOTP("Something went wrong, please try again")
                }
            }, {
                // The callback first gets "error". A Retrofit HttpException message includes the
                // status code, so a 403 response also triggers on403error after that.
                Timber.e(it, "request otp error: $it")
                callback.onRequestOTP("error")
                val message = it.localizedMessage
                if (message?.contains("403") == true) {
                    callback.on403error()
                }

            }).addTo(compositeDisposable)
    }

    /**
     * Exchanges a received OTP plus the phone parts for a mobile_login_code. A success reply that
     * carries a code is reported through onSwapOTPForCode; every other path ends in onSwapOTPFail,
     * with the server's error text where one exists.
     */
    fun swapOTPForCode(otp: String, countryPrefix: String, nationalNumber: String, callback: ResultCallback<Any>) {
        baseApi.swapOTPForCode(otp, countryPrefix, nationalNumber)
            .onMain()
            .subscribe({
                logcat("swap otp for code result received")
                val mobileLoginCode = it.getString("mobile_login_code")
                val error = it.getString("error")
                logcat("swap otp mobile login code success: ${mobileLoginCode != null}")
                logcat("swap otp mobile login code error: $error")
                // If a reply carries both a code and an error, the code wins and the error is
                // ignored.
                when {
                    mobileLoginCode != null -> callback.onSwapOTPForCode(it.getString("mobile_login_code"))
                    error != null -> callback.onSwapOTPFail(error)
                    else -> callback.onSwapOTPFail(null)
                }

            }, {
                // An HTTP failure may still carry a JSON body with an "error" message, which is
                // passed on so the user sees the server's reason.
                if (it is HttpException) {
                    try {
                        // When the body lacks "error" or isn't JSON, onSwapOTPFail(null) is
                        // reported, as for non-HTTP errors.
                        val jsonObject = JSONObject(it.response()?.errorBody()?.string())
                        if (jsonObject.has("error")) {
                            val error = jsonObject.getString("error")
                            logcat("swap otp for code threw an error: $error")
                            callback.onSwapOTPFail(error)
                        } else {
                            callback.onSwapOTPFail(null)
                        }

                    } catch (e: JSONException) {
                        logcat("swap otp for code threw an error: ${e.message}")
                        callback.onSwapOTPFail(null)
                    }
                } else {
                    logcat("swap otp for code threw non http error: ${it.message}")
                    callback.onSwapOTPFail(null)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Returns the subscription from track(). On success the callback always runs once, either with
     * the announcement itself or with UpdateAppMessageResult.Dismissal.
     */
    fun checkUpdateAppMessage(callback: (UpdateAppMessageResult) -> Unit) =
        baseApi.getAppUpdateAnnouncement()
            .map {
                // Both conditions must hold. An available update is still turned into Dismissal
                // when the stored preference says the message should not be shown.
                if (it.updateAvailable && sharedPreferences.shouldShowAppUpdateMessage()) {
                    it
                } else {
                    UpdateAppMessageResult.Dismissal
                }
            }
            .onMain()
            .subscribe {
                logcat("checkUpdateAppMessage: $it")
                callback.invoke(it)
            }
            .track()

    /**
     * Writes the update version marker to shared preferences right away, then invokes the optional
     * callback. No network call is made.
     */
    fun dismissUpdateAppMessage(callback: (() -> Unit)? = null) {
        sharedPreferences.setAppUpdatePreVersion()
        callback?.invoke()
    }


    /**
     * One listener shared by every login flow; each flow calls only the subset that applies to it.
     * onFacebookError serves as the generic error for mobile, safe sign-in and returning-user
     * flows too, and onGoogleSuccess(Unit) is the final success signal for the fbLogin,
     * googleLogin and mobile paths once balances load.
     */
    interface ResultCallback<T> {
        fun onFacebookSuccess(response: T)
        fun onFacebookError(reason: String)
        fun onGoogleSuccess(response: T)
        fun onGoogleError(reason: String)
        fun onFbNewUser(fbToken: String)
        fun onGoogleNewUser(googleToken: String)
        fun onMobileNewUser(akToken: String)
        fun onMobileLoginSuccess(token: String)
        fun existingAccountWithPhoneNum(accounts: List<MultiAccount>?)
        fun safeSignInConnectSuccess()
        fun safeSignInConnectFailure(error: String)
        fun onAccountSuspended(suspendedUserError: SuspendedUserError)
        fun continueFacebookRegister()
        fun onSwapOTPForCode(mobileLoginCode: String?)
        fun onSwapOTPFail(error: String?)
        fun onRequestOTP(response: String?)
        fun on403error()
        fun onReturningUserLoginSuccess()
        fun onNonReturningUser()
        fun continueGoogleRegister()
    }

    /**
     * Looks up existing accounts tied to the phone behind mobileLoginCode. There is no onMain
     * here, so callbacks run on whichever thread baseApi emits on, and failures are reported as
     * the generic onFacebookError.
     */
    fun safeSignInCheck(mobileLoginCode: String, callback: ResultCallback<Any>) {
        baseApi.safeSignInCheck(mobileLoginCode).subscribe({
            logcat("safeSignInCheck: $it")
            if (it != null) {
                callback.existingAccountWithPhoneNum(it.accounts)
            } else {
                callback.existingAccountWithPhoneNum(null)
            }

        }, {
            logcat("safeSignInCheck error: ${it.localizedMessage}")
            callback.onFacebookError(resources.getString(R.string.noErrorMsg))
        }).addTo(compositeDisposable)
    }

    /**
     * Links the phone login to one account, with accountToKeep chosen by the caller. Only a
     * "success" value of exactly 1 continues to safeConnectSuccess; a missing or different value,
     * or a network failure, gives safeSignInConnectFailure. Like safeSignInCheck, it does not
     * switch to the main thread.
     */
    fun safeSignInConnect(mobileLoginCode: String, accountToKeep: Long?, callback: ResultCallback<Any>) {
        baseApi.safeSignInConnect(mobileLoginCode, accountToKeep)
            .subscribe({ safeSignInConnectResultJson ->
                logcat("safeSignInConnect result: success=${safeSignInConnectResultJson.getInt("success")}")

                val success = safeSignInConnectResultJson.getInt("success")
                if (success == null || success != 1) {
                    callback.safeSignInConnectFailure("Failed to SafeSignIn")
                } else {
                    safeConnectSuccess(safeSignInConnectResultJson.getString("token"), callback)
                }
            }, {
                logcat("safeSignInConnect error: ${it.localizedMessage}")
                callback.safeSignInConnectFailure("Failed to SafeSignIn")
            })
            .addTo(compositeDisposable)
    }


    /**
     * On success it runs loginFbSuccess. On failure, loginError with fbLogin true turns error_code
     * 1 into onFbNewUser(fbToken), so the caller can start registration with the same token.
     */
    fun fbLogin(fbCallback: ResultCallback<Any>, fbToken: String) {
        baseApi.fbLogin(fbToken)
            .onMain()
            .subscribe({
                loginFbSuccess(it, fbCallback)
            }, {
                loginError(it, fbCallback, fbToken, true, false, false, "")
            }).addTo(compositeDisposable)
    }

    /**
     * Same shape as fbLogin, but error_code 1 becomes onGoogleNewUser(googleToken).
     */
    fun googleLogin(googleCallback: ResultCallback<Any>, googleToken: String) {
        baseApi.googleLogin(googleToken)
            .onMain()
            .subscribe({
                logcat("Login succs")
                loginGoogleSuccess(it, googleCallback)
            }, {
                logcat("Login errr ${it.localizedMessage}")
                loginError(it, googleCallback, googleToken, false, true, false, "")
            }).addTo(compositeDisposable)
    }

    /**
     * The profile is the first object of the "count" array. Only has_phone equal to 0 calls
     * safeSignInRequired; any other value produces no callback.
     */
    fun checkIfSafeSignInRequired(callback: MyProfileCallBack<Any>) {
        Timber.d("myProfile checkIfSafeSignInRequired")
        baseApi.myProfile()
            .onMain()
            .subscribe { jsonResponse ->
                val me = jsonResponse
                    .getAsJsonArray("count")
                    .first()
                    .asJsonObject

                //If has phone === 0
                if(me["has_phone"].asInt == 0){
                    callback.safeSignInRequired()
                }
            }.addTo(compositeDisposable)
    }


    /**
     * Stores the token before myProfile is requested, the same order every login success path here
     * follows. onMobileLoginSuccess fires only after refreshProfile succeeds, while updateBalances
     * runs whether the refresh succeeds or fails.
     */
    private fun teleSignLoginSuccess(token: String, callback: ResultCallback<Any>) {
        UtilApiInteractor().updateToken(token)
        Timber.d("teleSignLoginSuccess checkIfSafeSignInRequired")
        baseApi.myProfile()
            .onMain()
            .subscribe({ jsonObject ->
                val me = jsonObject
                    .getAsJsonArray("count")
                    .first()
                    .asJsonObject

                // The profile is saved to preferences before the repository refresh, so both hold
                // the newly logged-in user.
                saveUserInfo(sharedPreferences, me)

                MyProfileRepository().refreshProfile()
                    .subscribe({
                        // updateBalances later calls onGoogleSuccess(Unit) if quickbalance
                        // succeeds, so a mobile login can deliver both onMobileLoginSuccess and
                        // onGoogleSuccess.
                        updateBalances(callback, false)
                        callback.onMobileLoginSuccess(token)
                    }, {
                        updateBalances(callback, false)
                    }).addTo(compositeDisposable)
            }, {
                logcat(it.localizedMessage)
                callback.onFacebookError(resources.getString(R.string.noErrorMsg))
            }).addTo(compositeDisposable)
    }


    /**
     * Balances are fetched with isSafeSignIn true in every branch, whether the token is null, the
     * refresh succeeds or it fails. safeSignInConnectSuccess therefore depends only on
     * quickbalance succeeding.
     */
    private fun safeConnectSuccess(loginResultToken: String?, callback: ResultCallback<Any>) {
        if (loginResultToken != null) {
            UtilApiInteractor().updateToken(loginResultToken)
            MyProfileRepository().refreshProfile()
                .subscribe({
                    updateBalances(callback, true)
                }, {
                    updateBalances(callback, true)
                }).addTo(compositeDisposable)
        } else {
            updateBalances(callback, true)
        }
    }

    /**
     * A failure to load the profile is only logged, and the callback hears nothing. Success ends
     * through updateBalances with onGoogleSuccess(Unit), the shared success signal.
     */
    private fun loginFbSuccess(loginResult: LoginResult, callback: ResultCallback<Any>) {
        UtilApiInteractor().updateToken(loginResult.token)
        baseApi.myProfile()
            .onMain()
            .subscribe({ jsonObject ->
                val me = jsonObject
                    .getAsJsonArray("count")
                    .first()
                    .asJsonObject

                saveUserInfo(sharedPreferences, me)

                MyProfileRepository().refreshProfile()
                    .subscribe({
                        updateBalances(callback, false)
                    }, {
                        updateBalances(callback, false)
                    }).addTo(compositeDisposable)
            }, {
                logcat(it.localizedMessage)
            }).addTo(compositeDisposable)
    }

    /**
     * Identical to loginFbSuccess apart from the debug log, so both providers finish with the same
     * callbacks.
     */
    private fun loginGoogleSuccess(loginResult: LoginResult, callback: ResultCallback<Any>) {
        UtilApiInteractor().updateToken(loginResult.token)
        Timber.d("loginGoogleSuccess checkIfSafeSignInRequired")
        baseApi.myProfile()
            .onMain()
            .subscribe({ jsonObject ->
                val me = jsonObject
                    .getAsJsonArray("count")
                    .first()
                    .asJsonObject

                saveUserInfo(sharedPreferences, me)

                MyProfileRepository().refreshProfile()
                    .subscribe({
                        updateBalances(callback, false)
                    }, {
                        updateBalances(callback, false)
                    }).addTo(compositeDisposable)
            }, {
                logcat(it.localizedMessage)
            }).addTo(compositeDisposable)
    }

    /**
     * Only a successful refreshProfile passes isReturningUser true. If the refresh fails, balances
     * still load, but the callback gets onGoogleSuccess instead of onReturningUserLoginSuccess.
     */
    private fun returningUserLoginSuccess(token: String, callback: ResultCallback<Any>) {
        UtilApiInteractor().updateToken(token)
        baseApi.myProfile()
            .onMain()
            .subscribe({ jsonObject ->
                val me = jsonObject
                    .getAsJsonArray("count")
                    .first()
                    .asJsonObject

                saveUserInfo(sharedPreferences, me)

                MyProfileRepository().refreshProfile()
                    .subscribe({
                        updateBalances(callback, false, true)
                    }, {
                        updateBalances(callback, false)
                    }).addTo(compositeDisposable)
            }, {
                logcat(it.localizedMessage)
            }).addTo(compositeDisposable)
    }

    /**
     * Maps a login failure to a callback. error_code 1 means no account exists; the flags are
     * checked in the order fbLogin, googleLogin, returningUserLogin, and anything else is a mobile
     * login. error_code 2 means suspended, and any other code gives the generic error. A 403
     * status is checked after the body, so it adds on403error to whatever was already reported.
     */
    private fun loginError(
        error: Throwable,
        callback: ResultCallback<Any>,
        token: String,
        fbLogin: Boolean,
        googleLogin: Boolean,
        returningUserLogin: Boolean,
        mobileLoginCode: String
    ) {
        Timber.e("loginError: ${error.localizedMessage} error:$error")
        if (error is HttpException) {
            try {
                val jsonObject = JSONObject(error.response()?.errorBody()?.string())
                // getInt throws JSONException when "error_code" is absent, which sends an HTTP
                // error without that field into the catch block.
                when (jsonObject.getInt("error_code")) {
                    1 -> when {
                        fbLogin -> {
                            callback.onFbNewUser(token)
                        }
                        googleLogin -> {
                            callback.onGoogleNewUser(token)
                        }
                        returningUserLogin -> {
                            callback.onNonReturningUser()
                        }
                        else -> {
                            callback.onMobileNewUser(mobileLoginCode)
                        }
                    }
                    2 -> {
                        // The whole error body is turned back into a string and parsed with Gson,
                        // so SuspendedUserError fields are read from the same JSON.
                        val suspendedUserError: SuspendedUserError = Gson().fromJson(jsonObject.toString(), SuspendedUserError::class.java)
                        callback.onAccountSuspended(suspendedUserError)
                    }
                    else -> {
                        callback.onFacebookError(resources.getString(R.string.noErrorMsg))
                    }
                }
            } catch (e: JSONException) {
                // An unreadable body counts as "not a returning user" for the returning-user flow,
                // and as the generic error for every other flow.
                logcat(e.message)
                if (returningUserLogin) {
                    callback.onNonReturningUser()
                } else {
                    callback.onFacebookError(resources.getString(R.string.noErrorMsg))
                }
            }
            if (error.code() == 403) {
                callback.on403error()
            }
        } else {
            if (returningUserLogin) {
                callback.onNonReturningUser()
            } else {
                callback.onFacebookError(resources.getString(R.string.noErrorMsg))
            }

        }
    }

    /**
     * Like loginError, but error_code 1 only acts when fbLogin is true, calling
     * continueFacebookRegister; otherwise nothing is reported for that code.
     */
    @Throws(IOException::class)
    private fun attemptLoginError(error: Throwable, callback: ResultCallback<Any>, token: String?, fbLogin: Boolean, mobileLoginCode: String) {
        if (error is HttpException) {
            try {
                val jsonObject = JSONObject(error.response()?.errorBody()?.string())
                when (jsonObject.getInt("error_code")) {
                    1 -> {
                        if (fbLogin) {
                            callback.continueFacebookRegister()
                        }
                    }
                    2 -> {
                        val suspendedUserError: SuspendedUserError = Gson().fromJson(jsonObject.toString(), SuspendedUserError::class.java)
                        callback.onAccountSuspended(suspendedUserError)
                    }
                    else -> {
                        callback.onFacebookError(resources.getString(R.string.noErrorMsg))
                    }
                }
            } catch (e: JSONException) {
                logcat(e.message)
                callback.onFacebookError(resources.getString(R.string.noErrorMsg))
            }
            if (error.code() == 403) {
                callback.on403error()
            }
        } else {

            callback.onFacebookError(resources.getString(R.string.noErrorMsg))
        }
    }

    /**
     * Emits a single Unit when the server's "show" equals 1, and otherwise completes without
     * emitting. Subscribers act in onNext only when the promo should appear.
     */
    fun checkShowPromo(): Observable<Unit> =
        baseApi.showPromoUI()
            .flatMap { jsonObject ->

                val showPromoUI = jsonObject.getInt("show")


                if (showPromoUI == null || showPromoUI != 1) {
                    Observable.empty()
                } else {
                    Observable.just(Unit)
                }
            }
            .onMain()

    /**
     * Takes a snapshot of the cached Me profile from "spme" before uploading. Each returned
     * filename is appended to a copy of its photo list and written back, and local picture files
     * are deleted only after a non-empty result.
     */
    fun uploadMultiplePhotos(jsonObject: JsonObject, context: Context) {
        val gson = Gson()
        val me = gson.fromJson(sharedPreferences.getString("spme", ""), Me::class.java)
        val meCopy = me.photos.toMutableList()
        baseApi.uploadMultiplePhotos(jsonObject)
            .onMain()
            .subscribe({ uploadResult ->
                logcat("upload result: $uploadResult", tag = "multiPhotosUpload")
                // A null or empty result leaves both the cached profile and the local files
                // untouched.
                if (uploadResult?.result.isNullOrEmpty()) {
                    logcat("uploadMultiplePhotos result was null or empty: $uploadResult", tag = "multiPhotosUpload")
                } else {
                    logcat("jsonObject = $jsonObject", tag = "multiPhotosUpload")

                    uploadResult.result.forEach { photoResult ->
                        logcat("uploadMultiplePhotos add sp photo for each photo", tag = "multiPhotosUpload")
                        meCopy.add(Photo(photoResult.filename, 1, 0, 0, 0, -1))
                        // The preference is rewritten after every addition, so the last write
                        // holds all new photos. Other Me fields come from the snapshot taken
                        // before the request.
                        sharedPreferences.edit().putString("spme", gson.toJson(me.copy(photos = meCopy))).apply()
                    }
                    deletePhotosInStorage(jsonObject, context)
                }

            }, {
                logcat("uploadMultiplePhotos throwable: $it", tag = "multiPhotosUpload")
            }).addTo(compositeDisposable)
    }

    /**
     * For each "images" entry that has a filename, deletes MediaStore rows whose DATA column
     * equals that file under the fixed Pictures path. Entries without a filename are skipped, and
     * only IllegalArgumentException is caught.
     */
    fun deletePhotosInStorage(jsonObject: JsonObject, context: Context) {
        val photos = jsonObject.getAsJsonArray("images")
        for (photo in photos) {
            photo.asJsonObject.getString("filename")?.let { filename ->
                try {
                    val deletePhotoPath = "/storage/emulated/0/Pictures/$filename"
                    val deletePhotoUri1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    logcat("deletePhotosInStorage uri = $deletePhotoUri1 path = $deletePhotoPath")
                    context.contentResolver.delete(deletePhotoUri1, "${MediaStore.Images.Media.DATA} = ?", arrayOf(deletePhotoPath))
                } catch (e: IllegalArgumentException) {
                    logcat("delete failed: $e", tag = "multiPhotosUpload")
                }
            }
        }
    }

    /**
     * Fire-and-forget: the response is only logged and nothing is reported back to the caller.
     */
    fun updateGpsLocation(latGps: Double, lngGps: Double, gm_cnt_gps: String, gm_aal1_gps: String?, gm_aal2_gps: String?, gm_loc_gps: String) {
        baseApi.updateGpsLocation(latGps, lngGps, gm_cnt_gps, gm_aal1_gps, gm_aal2_gps, gm_loc_gps)
            .subscribe {
                logcat("updateGpsLocation JSON" + it)
            }.addTo(compositeDisposable)
    }

    /**
     * Coordinates are sent as strings, and a null admin level is sent as an empty string. The
     * callback runs only when the reply contains a "success" key, whatever its value.
     */
    fun updateGoWorldwideLocation(location: Location, callback: GoWorldwideViewModel.GoWorldwideCallback) {
        baseApi.updateLocation(
            location.lat.toString(),
            location.long.toString(),
            location.country,
            location.adminL1 ?: "",
            location.adminL2 ?: "",
            location.locale
        ).onMain()
            .subscribe { response ->
                logcat("updateGoworldwideLocation JSON" + response)
                response.takeIf { it.has("success") }?.let {
                    logcat("updateGoworldwideLocation success" + it)
                    callback.updateGoWorldwideLocationSuccess(location)
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Converts a reply with a non-null error into an exception, so API errors and thrown
     * exceptions both come back as Result.failure.
     */
    suspend fun updatePhotos(photos: List<UserProfilePhoto>): Result<UserProfilePhotoResponse?> {
        try {
            val response = baseApi.updatePhotos(photos)
            response.error?.let {
                throw Exception("API error: $it, errorCode: ${response.errorCode}")
            }

            // On success, the pending cropped-photo list in preferences is cleared, and a profile
            // refresh is started without waiting for it to finish.
            setRegisterPhotosToAddForNewCroppedPhotos(sharedPreferences, null)
            MyProfileRepository().refreshProfile().subscribe()
            Timber.d("updatePhotos, result:$response, photos:${photos.joinToString { it.croppedImage.fileName }}")
            return Result.success(response.result)
        } catch (e: Exception) {
            logerr("updatePhotos, e:$e, photos:${photos.joinToString { it.croppedImage.fileName }}", "ApiInteractor")
            return Result.failure(e)
        }
    }

    /**
     * Bridges the Rx delete into a coroutine that suspends until the server answers. The listener
     * is told before the coroutine resumes, and the catch covers exceptions thrown while building
     * or subscribing.
     */
    suspend fun deletePhoto(fileName: String, callback: PhotoDeletedListener) {
        suspendCoroutine<Unit> { continuation ->
            try {
                baseApi.deletePhoto(fileName).subscribe({
                    callback.onDeleteSuccess(fileName)
                    continuation.resume(Unit)
                }, {
                    logerr("deletePhoto, e:$it, photo fileName:$fileName", "ApiInteractor")
                    continuation.resumeWithException(it)
                }).addTo(compositeDisposable)
            } catch (e: Exception) {
                logerr("deletePhoto, e:$e, photo fileName:$fileName", "ApiInteractor")
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Reads the saved country (gm_cnt), city (gm_loc) and location coordinates from the profile. A
     * missing field, JSON null or missing location object throws inside the try and ends in
     * noCountryAndCityFound.
     */
    fun updateLocationSuccess(callback: GoWorldwideViewModel.GoWorldwideCallback) {
        Timber.d("updateLocationSuccess checkIfSafeSignInRequired")
        baseApi.myProfile()
            .onMain()
            .subscribe { jsonObject: JsonObject ->
                val me = jsonObject
                    .getAsJsonArray("count")
                    .first()
                    .asJsonObject

                logcat("updateLocationSuccess $me")

                val location = me.getAsJsonObject("location")

                try {
                    val country_name = me.get("gm_cnt").asString
                    val city_name = me.get("gm_loc").asString
                    val lat = location.get("lat").asDouble
                    val lon = location.get("lon").asDouble

                    // Blank names are treated the same as missing ones, so the callback only gets
                    // retrieveCountryAndCity with both names present.
                    if (country_name.isNullOrBlank() || city_name.isNullOrBlank()) {
                        callback.noCountryAndCityFound()
                    } else {
                        callback.retrieveCountryAndCity(city_name, country_name, lat, lon)
                    }
                } catch (e: Exception) {
                    logcat("updateLocationSuccess caught error: $e")
                    callback.noCountryAndCityFound()
                }
            }.addTo(compositeDisposable)

    }

    /**
     * Builds the location history from the "data" array. One malformed entry throws, which drops
     * the whole list, and the callback is then never called.
     */
    fun getRecentLocations(callback: GoWorldwideViewModel.GoWorldwideCallback) {
        baseApi.getLocationHistory()
            .onMain()
            .subscribe { jsonObject: JsonObject ->
                try {
                    logcat("getRecentLocations = $jsonObject")

                    val locations = ArrayList<LocationCoords>()

                    jsonObject.getAsJsonArray("data").forEach {
                        val lat = it.asJsonObject.getAsJsonPrimitive("lat").asDouble
                        val lng = it.asJsonObject.getAsJsonPrimitive("lon").asDouble
                        val loc = it.asJsonObject.getAsJsonPrimitive("location_name").asString
                        locations.add(LocationCoords(lat, lng, loc))
                    }
                    logcat("getlocationHistory $locations")
                    callback.retrieveLocationHistory(locations)
                } catch (e: Exception) {
                    logcat("getRecentLocations Exception = $e")
                }
            }.addTo(compositeDisposable)

    }

    /**
     * Stores the provided location history on the server. The reply is only logged, and the
     * callback is not invoked.
     */
    fun setRecentLocations(locationHistory: JsonObject, callback: GoWorldwideViewModel.GoWorldwideCallback) {
        baseApi.setLocationHistory(locationHistory)
            .onMain()
            .subscribe {
                logcat("setRecentLocations = $it")
            }.addTo(compositeDisposable)
    }

    /**
     * The presence of a "success" key counts as success, whatever its value.
     */
    fun androidApologyOffer(callback: ClaimApologyOfferCallback) {
        baseApi.claimReward("android_apology_offer")
            .onMain()
            .subscribe { jsonObject ->
                logcat("androidApologyOffer $jsonObject")
                if (jsonObject.has("success")) {
                    callback.onSuccess()
                } else {
                    callback.onFailure()
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Unlike androidApologyOffer, the value is checked too. A numeric 1 serializes as "1" and
     * gives onSuccess(true); a numeric 0 gives onSuccess(false).
     */
    fun profileCompletionSpark(callback: ClaimFreeSparkCallback) {

        baseApi.claimReward("profile_completion_spark")
            .onMain()
            .subscribe { jsonObject ->
                logcat("profileCompletionSpark $jsonObject")
                if (jsonObject.has("success")) {
                    callback.onSuccess(jsonObject.get("success").toString() == "1")
                } else {
                    callback.onFailure("Something went wrong")
                }
            }.addTo(compositeDisposable)
    }


    /**
     * In this class only safeSignInRequired is called, by checkIfSafeSignInRequired.
     */
    interface MyProfileCallBack<T> {
        fun multiPhotoUploadSuccess()
        fun safeSignInRequired()
    }

    /**
     * Sends the token values, then refreshes the stored premium data through
     * updateBalancesNoCallback. A failure is only logged.
     */
    fun updateAndroidToken(values: HashMap<String, Any>) {
        baseApi.androidToken2(values)
            .onMain()
            .subscribe({ success ->
                logcat("AndrTokS $success", tag = "quickbalance")
                updateBalancesNoCallback()
            }, {
                logcat("AndrTokF $it")
            }).addTo(compositeDisposable)
    }

    /**
     * Stores premium expiry, premium type and trial button title, then picks the success callback:
     * isSafeSignIn first, then isReturningUser, otherwise onGoogleSuccess(Unit). Any failure
     * reports safeSignInConnectFailure, whichever login flow called it.
     */
    private fun updateBalances(callback: ResultCallback<Any>, isSafeSignIn: Boolean, isReturningUser: Boolean = false) {
        baseApi.quickbalance()
            .onMain()
            .subscribe({
                logcat("Quickbalance 1")
                // The last three characters of expiryDate are dropped before parsing. If parsing
                // returns null, the current time is stored instead.
                val dateTimeStr = it.expiryDate.substring(0, it.expiryDate.length - 3)
                val date = dateTimeStr.parseDateTime() ?: Date()

                sharedPreferences.saveDate("spuserpremium_expire", date)
                sharedPreferences.savePremiumType(it.premiumType)

                sharedPreferences.setFreeTrialButtonTitle(it.premiumScreenText.buttonTitle)
                sharedPreferences.setShowAdaptyWelcomeBack(true)

                if (isSafeSignIn) {
                    callback.safeSignInConnectSuccess()
                } else if (isReturningUser) {
                    callback.onReturningUserLoginSuccess()
                } else {
                    callback.onGoogleSuccess(Unit)
                }
            }, {
                logcat(it.localizedMessage)
                callback.safeSignInConnectFailure("Failed to update balances")
            }).addTo(compositeDisposable)
    }

    /**
     * Same storage steps as updateBalances, without the extra flag and without callbacks.
     */
    private fun updateBalancesNoCallback() {
        baseApi.quickbalance()
            .onMain()
            .subscribe({
                logcat("Quickbalance 7")
                val dateTimeStr = it.expiryDate.substring(0, it.expiryDate.length - 3)
                val date = dateTimeStr.parseDateTime() ?: Date()

                sharedPreferences.saveDate("spuserpremium_expire", date)
                sharedPreferences.savePremiumType(it.premiumType)

                sharedPreferences.setFreeTrialButtonTitle(it.premiumScreenText.buttonTitle)
            }, {
                logcat(it.localizedMessage)
            }).addTo(compositeDisposable)
    }

    /**
     * Copies the server's android toggles into shared preferences. A flag compared with == 1 is
     * stored as false for 0, a missing value or any other number. maxPrevIds falls back to 60, and
     * there is no onMain, so writes happen on the emitting thread.
     */
    fun getSettingsToggles() {
        baseApi.toggleOptions()
            .subscribe({ serverToggles ->
                logcat("ToggleOptions $serverToggles")
                ToggleOptionChangeRegistry.updateValue(serverToggles.android)
                toggleBedroom(sharedPreferences, serverToggles.android.allow_bedroom == 1)
                toggleGPSCheck(sharedPreferences, serverToggles.android.location_required)
                toggleSafeSignIn(sharedPreferences, serverToggles.android.show_safe_signin == 1)
                setFreeTrialScreenVersion(sharedPreferences, serverToggles.android.trial_screen_version)
                setIsFacebookDisabled(sharedPreferences, serverToggles.android.fbDisabled == 1)
                setMaxPreviousUserIds(sharedPreferences, serverToggles.android.maxPrevIds ?: 60)
                setTrialScreenGender(sharedPreferences, serverToggles.android.trialScreenGender)
                setShowAdaptyPaywalls(sharedPreferences, serverToggles.android.showPaywallsFromAdapty == 1)
                setShowPremiumPlusPaywall(sharedPreferences, serverToggles.android.showPremiumPlusPaywall == 1)
                setLivenessVerificationRequired(sharedPreferences, serverToggles.android.showVerificationMyProfile == 1)
                setOtpResendDelay(sharedPreferences, serverToggles.android.otpResendDelay)
                setFallbackSignupMethodDelay(sharedPreferences, serverToggles.android.fallbackSignupMethodDelay)
                setIsVDayBadgeToggleVisible(sharedPreferences, serverToggles.android.isVDayBadgeToggleVisible == 1)
                // A missing value hides the free trial as well
                setHideFreeTrial(sharedPreferences, serverToggles.android.hideFreeTrial != 0)
            }, {
                logcat("Toggle Opts throw $it")
            }).addTo(compositeDisposable)
    }

    /**
     * A call with no arguments resolves to the parameterless overload above, because Kotlin
     * prefers the function that needs no defaults. This overload stores only a few toggles and
     * guarantees onComplete within 10 seconds through the timer.
     */
    fun getSettingsToggles(
        callback: SettingsTogglesCallback? = null,
        updatePriorityCallback: UpdatePriorityCallback? = null,
        appUpdateInfo: AppUpdateInfo? = null
    ) {
        // If the server is slower than 10 seconds, onComplete fires from this timer.
        val timeOutDisposable = Observable.timer(10, TimeUnit.SECONDS)
            .subscribe {
                logcat("Toggle Opts timeout")
                callback?.onComplete()
            }.addTo(compositeDisposable)

        // When both update arguments are supplied, getUpdatePriority runs and the timer is left
        // running; otherwise the timer is cancelled and onComplete fires right away.
        baseApi.toggleOptions()
            .subscribe({ serverToggles ->

                ToggleOptionChangeRegistry.updateValue(serverToggles.android)
                setIsFacebookDisabled(sharedPreferences, serverToggles.android.fbDisabled == 1)
                setLatestTosVersion(sharedPreferences, serverToggles.android.latestTosVersion)
                setIsVDayBadgeToggleVisible(sharedPreferences, serverToggles.android.isVDayBadgeToggleVisible == 1)
                // Without an update check to run, finish right away
                safeLetTwo(updatePriorityCallback, appUpdateInfo) { callback, appUpdateInfo ->
                    getUpdatePriority(callback, appUpdateInfo, serverToggles)
                } ?: run {
                    timeOutDisposable.dispose()
                    callback?.onComplete()
                }
            }, {
                logcat("Toggle Opts throw $it")
                timeOutDisposable.dispose()
                callback?.onComplete()
            }).addTo(compositeDisposable)
    }

    /**
     * Computes an update priority from the server's release list and reports it with
     * appUpdateInfo.
     */
    private fun getUpdatePriority(callback: UpdatePriorityCallback, appUpdateInfo: AppUpdateInfo, serverToggle: ServerToggles) {
        // 270 is the version code of this build
        logcat("versionCode=270")

        // The list size is checked first. With only four releases, even if all are newer, the
        // maximum rule below applies instead of the forced 2.
        if (serverToggle.android.releases.size >= 5 && 270 < (serverToggle.android.releases.map { it.versionCode }.minOrNull() ?: 0)) {
            // This build is older than every listed release (at least five of them),
            // so it's critical it's updated immediately.
            callback.onSuccess(2, appUpdateInfo)
            return
        }

        // Only releases newer than this build count, and the highest updatePriority among them
        // wins. For example, releases 271 with priority 1 and 275 with priority 3 give 3; an empty
        // or all-older list gives 0.
        val updatePriority = serverToggle.android.releases
            .filter { 270 < it.versionCode }
            .map { it.updatePriority }
            .fold(0) { max, priority -> max.coerceAtLeast(priority) }

        callback.onSuccess(updatePriority, appUpdateInfo)
    }

    /**
     * The presence of a "success" key is the only sign that the email was sent.
     */
    fun sendEmailVerification(email: String, callback: VerifyEmailCallback) {
        baseApi.sendEmailVerification(email).onMain().subscribe {
            callback.onEmailResult(it.has("success"))
        }.addTo(compositeDisposable)
    }

    /**
     * Wraps the code in a JSON body; a reply containing "success" means verified.
     */
    fun verifyEmail(code: String, callback: VerifyEmailCallback) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", code)
        baseApi.verifyEmail(jsonObject).onMain().subscribe { response ->
            callback.onVerifyResult(response.has("success"))
        }.addTo(compositeDisposable)
    }

    /**
     * The callback is chosen only by whether the reply contains "success"; the request itself does
     * not clear local session data.
     */
    fun logOut(callback: LogoutCallback) {
        baseApi.logOut().onMain().subscribe {
            if (it.has("success")) {
                callback.onSuccess()
            } else {
                callback.onFailure()
            }

        }.addTo(compositeDisposable)
    }

    interface LogoutCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Uses a three-handler subscribe, so a stream that completes without a value only logs and
     * leaves the callback silent. Errors pass returningUserLogin true, which turns error_code 1 or
     * an unreadable body into onNonReturningUser.
     */
    fun returningUserLogin(values: HashMap<String, String>, callback: ResultCallback<Any>) {
        Timber.d("returningUserLogin started")
        baseApi.returningUserLogin(values).onMain().subscribe({
            Timber.d("returningUserLogin succeeded")
            returningUserLoginSuccess(it.token, callback)
        }, {
            Timber.e(it, "returningUserLogin failed")
            loginError(it, callback, token, false, false, true, "")
        }, {
            Timber.d("returningUserLogin completed")
        }).addTo(compositeDisposable)
    }

    interface VerifyEmailCallback {
        fun onEmailResult(emailSent: Boolean)
        fun onVerifyResult(verified: Boolean)
    }

    interface ClaimApologyOfferCallback {
        fun onSuccess()
        fun onFailure()
    }

    interface ClaimFreeSparkCallback {
        fun onSuccess(isClaimed: Boolean)
        fun onFailure(message: String)
    }

    interface AppUpdateMessageCallback {
        fun onAppMessageUpdateClicked(url: String)
        fun onDismissAppUpdateMessage()
    }

    /**
     * Any exception from the API call reaches the calling coroutine unchanged.
     */
    suspend fun getIceBreakers(language: String): List<IceBreaker>? = baseApi.getIceBreakers(language).icebreakers
}
