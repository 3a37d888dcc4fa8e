/*
 * Starts each login flow (Facebook, Google, mobile OTP, returning user, safe sign-in) by calling
 * ApiInteractor with itself as the ResultCallback, then turns each callback into a value on a
 * matching LiveData that the UI observes. Callbacks use postValue, which may be called from any
 * thread. requestOTP records the phone prefix and number so screens can read them back later.
 * Profile refresh is separate: refreshProfile pushes into a subject, and refreshErrors re-emits
 * only the failed results.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.logcat
import co.dorsator.app.data.models.SuspendedUserError
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.models.MultiAccount
import co.dorsator.app.model.models.MyDetails
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.DeviceIdProvider
import co.dorsator.app.util.SingleLiveEvent
import com.google.i18n.phonenumbers.Phonenumber
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.core.inject

class LoginViewModel : BaseViewModel(), ApiInteractor.ResultCallback<Any> {

    companion object {
        /**
         * The disabled flag hides a type from enabledLoginMethods. APPLE and FACEBOOK are
         * disabled; GOOGLE and MOBILE are not.
         */
        enum class LoginType(val disabled: Boolean = false) {
            APPLE(true),
            GOOGLE(false),
            FACEBOOK(true),
            MOBILE(false)
        }
    }

    private var repository = MyProfileRepository()
    private val apiInteractor = ApiInteractor()

    private val deviceIdProvider: DeviceIdProvider by inject()
    val mobileLoginCodeLiveData = MutableLiveData<String>()
    val onSwapOTPFailLiveData = SingleLiveEvent<String?>()
    val successfulMobileLoginLiveData = MutableLiveData<String?>()
    val successfulFacebookLoginLiveData = MutableLiveData<Unit>()
    val successfulGoogleLoginLiveData = MutableLiveData<Unit>()
    /**
     * Mutable backing fields stay private, so only the callbacks below can post to them. Observers
     * get the read-only LiveData view.
     */
    private val _returningUserLoginSuccess = MutableLiveData<Unit>()
    val returningUserLoginSuccess: LiveData<Unit> = _returningUserLoginSuccess
    private val _nonReturningUser = MutableLiveData<Unit>()
    val nonReturningUser: LiveData<Unit> = _nonReturningUser
    val facebookLoginErrorLiveData = MutableLiveData<String>()
    val googleLoginErrorLiveData = MutableLiveData<String>()
    val onLoginAccSuspendedErrorLiveData = MutableLiveData<SuspendedUserError>()
    val onNewUserLiveData = MutableLiveData<Pair<String, Boolean>>()
    val onNewGoogleUserLiveData = MutableLiveData<Pair<String, Boolean>>()
    val requestOTPLiveData = MutableLiveData<String>()
    val countryCodeLiveData = MutableLiveData<Phonenumber.PhoneNumber>()
    val existingAccountLiveData = MutableLiveData<List<MultiAccount>>()
    val failedSafeConnectLiveData = MutableLiveData<String>()
    val successSafeConnectLiveData = MutableLiveData<Unit>()
    val continueFacebookRegisterLiveData = MutableLiveData<Unit>()
    val continueGoogleRegisterLiveData = MutableLiveData<Unit>()
    val showVPNWarningLiveData = MutableLiveData<Unit>()

    private val refreshSubject = PublishSubject.create<Unit>()

    /**
     * Keeps the declaration order. With the current flags this is [GOOGLE, MOBILE].
     */
    val enabledLoginMethods = LoginType.values().filter { !it.disabled }

    /**
     * Both this and number are written only by requestOTP, so they hold the last requested phone,
     * or "" before any request.
     */
    var countryPrefix = ""
        private set
    var number = ""
        private set

    /**
     * Each refreshProfile signal runs repository.refreshProfile(). Non-error results become empty,
     * so subscribers see only ApiError values. Because flatMap does not cancel earlier inner
     * streams, overlapping refreshes can each report an error.
     */
    val refreshErrors: Observable<ApiResult.ApiError<String>> = refreshSubject
        .flatMap {
            repository.refreshProfile()
        }.flatMap {
            if (it is ApiResult.ApiError<*>) {
                Observable.just(it)
            } else {
                Observable.empty()
            }
        }as Observable<ApiResult.ApiError<String>>
            // Cast to be of similar type to our error's generic type
            // If this cast ever starts failing, refactor things to specifically
            // emit on error sequences.


    fun refreshProfile() {
        // A PublishSubject drops signals sent while nothing subscribes to refreshErrors, so no
        // repository call is made in that case.
        refreshSubject.onNext(Unit)
    }

    fun facebookLogin(fbToken: String) {
        apiInteractor.fbLogin(this, fbToken)
    }

    fun googleLogin(googleToken: String) {
        apiInteractor.googleLogin(this, googleToken)
    }

    fun mobileLogin(token: String){
        apiInteractor.mobileLogin(token, this)
    }

    fun returningUserLogin(values: HashMap<String, String>){
        apiInteractor.returningUserLogin(values, this)
    }

    /**
     * The prefix and number are stored before the request is sent. The device id goes with every
     * OTP request; captchaToken defaults to null when none is given.
     */
    fun requestOTP(countryPrefix: String, nationalNumber: String, captchaToken: String? = null) {
        this.countryPrefix = countryPrefix
        this.number = nationalNumber
        apiInteractor.requestOTP(countryPrefix, nationalNumber, captchaToken, deviceIdProvider.getDeviceId(), this)
    }

    /**
     * Uses the prefix and number passed in, not the ones stored by requestOTP.
     */
    fun swapOTPForCode(otp: String, countryPrefix: String, nationalNumber: String){
        apiInteractor.swapOTPForCode(otp, countryPrefix, nationalNumber, this)
    }

    fun safeSignInCheck(mobileLoginCode: String) {
        apiInteractor.safeSignInCheck(mobileLoginCode, this)
    }

    /**
     * accountToKeep is nullable and is forwarded unchanged.
     */
    fun safeSignInConnect(mobileLoginCode: String, accountToKeep: Long?) {
        apiInteractor.safeSignInConnect(mobileLoginCode, accountToKeep, this)
    }

    override fun onFacebookSuccess(response: Any) {
        successfulFacebookLoginLiveData.postValue(Unit)
    }

    /**
     * The reason is ignored. Observers always get the same fixed message.
     */
    override fun onFacebookError(reason: String) {
        facebookLoginErrorLiveData.postValue("Oops, something went wrong with Facebook Sign In. Please try again.")
    }

    override fun continueFacebookRegister() {
        continueFacebookRegisterLiveData.postValue(Unit)
    }

    override fun onGoogleSuccess(response: Any) {
        successfulGoogleLoginLiveData.postValue(Unit)
    }
    override fun onGoogleError(reason: String) {
        googleLoginErrorLiveData.postValue("Oops, something went wrong with Google Sign In. Please try again.")
    }

    override fun continueGoogleRegister() {
        continueGoogleRegisterLiveData.postValue(Unit)
    }

    override fun onAccountSuspended(suspendedUserError: SuspendedUserError) {
        onLoginAccSuspendedErrorLiveData.postValue(suspendedUserError)
    }

    override fun onSwapOTPForCode(mobileLoginCode: String?) {
        // A null code posts nothing, so observers keep their previous value.
        mobileLoginCode?.let { mobileLoginCodeLiveData.postValue(it) }
    }

    override fun onSwapOTPFail(error: String?) {
        // Only an exact, case-sensitive "invalid otp" gets the wrong-code message. For example,
        // "Invalid OTP", null, or any other text gets the generic message.
        if (error == "invalid otp") {
            onSwapOTPFailLiveData.postValue("Oops, you've entered the wrong code. Please try again.")
        } else {
            onSwapOTPFailLiveData.postValue("Oops, something went wrong. Please try again.")
        }
    }

    override fun onMobileLoginSuccess(token: String) {
        successfulMobileLoginLiveData.postValue(token)
    }

    override fun onFbNewUser(fbToken: String){
        // Facebook and mobile new users share one LiveData. The Boolean tells them apart: false
        // here, true in onMobileNewUser.
        onNewUserLiveData.postValue(Pair(fbToken, false))
    }

    override fun onMobileNewUser(token: String) {
        onNewUserLiveData.postValue(Pair(token, true))
    }
    override fun onGoogleNewUser(googleToken: String) {
        // Google new users post to their own LiveData, also with false as the flag.
        logcat("ASD")
        onNewGoogleUserLiveData.postValue(Pair(googleToken, false))
    }

    override fun onNonReturningUser() {
        _nonReturningUser.postValue(Unit)
    }

    override fun onRequestOTP(response: String?) {
        requestOTPLiveData.postValue(response)
    }

    override fun existingAccountWithPhoneNum(accounts: List<MultiAccount>?) {
        // The list is posted as received, including null.
        existingAccountLiveData.postValue(accounts)
    }

    override fun safeSignInConnectFailure(error: String) {
        failedSafeConnectLiveData.postValue(error)
    }

    override fun safeSignInConnectSuccess() {
        successSafeConnectLiveData.postValue(Unit)
    }

    override fun onReturningUserLoginSuccess() {
        _returningUserLoginSuccess.postValue(Unit)
    }

    override fun on403error() {
        // A 403 response is surfaced to the UI as the VPN warning, with no further detail.
        showVPNWarningLiveData.postValue(Unit)
    }

    interface MyDetailsCallback {
        fun getMe(me: MyDetails)
    }
}
