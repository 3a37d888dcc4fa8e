/*
 * Backs a screen that shows and edits the account's Facebook and Google login methods, plus a
 * phone display. Click handlers only post events, and the host reacts to them; for example, it
 * runs a provider sign-in and then calls checkGoogleLogin or checkFbLogin with the token. A check
 * call asks the server whether the token is linked to other accounts. With none, it adds the
 * method at once; otherwise it posts SelectAccount so the user can choose, and the add call then
 * runs with toKeep. A successful add or remove calls refreshProfile, which stores the fetched
 * login methods on the cached user and reruns init to repost every LiveData.
 */
package co.dorsator.app.ui.loginMethods

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.logcat
import co.dorsator.app.model.models.LoginMethods
import co.dorsator.app.util.extensions.getIsFacebookDisabled
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginMethodsViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<LoginMethodsEvent>() {

    companion object {
        /**
         * Compared with the connected-provider count: with both Facebook and Google connected the
         * count is 2, and the other-methods text hides.
         */
        const val MAX_METHODS = 2
        /**
         * These strings are sent to removeLoginMethod as the method, and they also pick which
         * removal toast is shown.
         */
        const val METHOD_FB = "facebook"
        const val METHOD_GOOGLE = "google"
    }

    /**
     * Holds 0, 1 or 2 and is set only in init.
     */
    private val _methodsCount = MutableLiveData<Int>()
    val otherMethodsTextVisibility = _methodsCount.mapWithDefault(View.GONE) {
        if (it == MAX_METHODS) View.GONE else View.VISIBLE
    }

    /**
     * Raw provider flags from user.loginMethods: 1 means connected, and any other value or null
     * means not connected.
     */
    private val _fbConnected = MutableLiveData<Int>()
    private val _googleConnected = MutableLiveData<Int>()

    /**
     * Computed once at construction from user.phone; init never reposts it, so refreshProfile does
     * not change it.
     */
    val phoneNumberVisibility = MutableLiveData<Int>(if (user.phone != null) View.VISIBLE else View.GONE)
    val fbVisibility = _fbConnected.mapWithDefault(View.GONE) {
        // Shows only when the flag is connected and Facebook is not disabled; for example, flag 1
        // with Facebook disabled gives GONE.
        if (it == 1 && !sharedPrefs.getIsFacebookDisabled()) View.VISIBLE else View.GONE
    }
    val addFbVisibility = _fbConnected.mapWithDefault(View.GONE) {
        // Hidden when already connected and also when Facebook is disabled, so both Facebook views
        // can be GONE together.
        if (it == 1 || sharedPrefs.getIsFacebookDisabled()) View.GONE else View.VISIBLE
    }
    val googleVisibility = _googleConnected.mapWithDefault(View.GONE) {
        // With no disable switch, flag 1 shows this row and hides the add button below, and any
        // other flag does the reverse.
        if (it == 1) View.VISIBLE else View.GONE
    }
    val addGoogleVisibility = _googleConnected.mapWithDefault(View.GONE) {
        if (it == 1) View.GONE else View.VISIBLE
    }

    val phoneDisplay = MutableLiveData<String>()
    val fbDisplay = MutableLiveData<String>()
    val googleDisplay = MutableLiveData<String>()

    init {
        // Gives the views state from the cached user before any network call.
        init()
    }

    fun onBackClick() = postEvent(LoginMethodsEvent.GoBack)

    fun onAddGoogleClick() = postEvent(LoginMethodsEvent.LaunchGoogleFlow)

    fun onAddFacebookClick() = postEvent(LoginMethodsEvent.LaunchFbFlow)

    fun onRemoveGoogleClick() = postEvent(LoginMethodsEvent.RemoveAccount(METHOD_GOOGLE))

    fun onRemoveFacebookClick() = postEvent(LoginMethodsEvent.RemoveAccount(METHOD_FB))

    fun checkGoogleLogin(token: String) {
        try {
            // Only an HTTP 401 produces the invalid-token toast; other failures post no event
            // here.
            viewModelScope.launch(CoroutineExceptionHandler { _, it ->
                if ((it as? HttpException)?.code() == 401) {
                    postEvent(LoginMethodsEvent.ShowToast(resourceProvider.getString(R.string.invalid_google_token)))
                }
            }) {
                val data = apiContract.addGoogleLoginMethodCheck(authHeaders, token)
                // Null or empty accounts means nothing to resolve, so the method is added
                // directly; otherwise the token goes in the Google slot of SelectAccount with null
                // for Facebook.
                if (data.accounts.isNullOrEmpty()) addGoogleLogin(token)
                else postEvent(LoginMethodsEvent.SelectAccount(data.accounts, null, token))
            }
        } catch (e: Exception) {
            logcat("EXP: checkGoogleLogin -> ${e.message}", "loginMethods")
        }
    }

    fun addGoogleLogin(token: String, toKeep: String? = null) {
        try {
            viewModelScope.launch(CoroutineExceptionHandler { _, it ->
                if ((it as? HttpException)?.code() == 401) {
                    postEvent(LoginMethodsEvent.ShowToast(resourceProvider.getString(R.string.invalid_google_token)))
                }
            }) {
                apiContract.run {
                    // When the user has picked an account to keep, the three-argument overload
                    // carries that choice.
                    if (toKeep != null) addGoogleLoginMethod(authHeaders, token, toKeep)
                    else addGoogleLoginMethod(authHeaders, token)
                }.let {
                    // Only success == 1 refreshes; any other value leaves the screen unchanged and
                    // shows no message.
                    if (it.success == 1) refreshProfile()
                }
            }
        } catch (e: Exception) {
            logcat("EXP: addGoogleLogin -> ${e.message}", "loginMethods")
        }
    }

    fun checkFbLogin(token: String) {
        try {
            viewModelScope.launch(CoroutineExceptionHandler { _, it ->
                if ((it as? HttpException)?.code() == 401) {
                    postEvent(LoginMethodsEvent.ShowToast(resourceProvider.getString(R.string.invalid_fb_token)))
                }
            }) {
                val data = apiContract.addFbLoginMethodCheck(authHeaders, token)
                // Mirrors the Google flow, but the token goes in the Facebook slot of
                // SelectAccount.
                if (data.accounts.isNullOrEmpty()) addFbLogin(token)
                else postEvent(LoginMethodsEvent.SelectAccount(data.accounts, token, null))
            }
        } catch (e: Exception) {
            logcat("EXP: checkFbLogin -> ${e.message}")
        }
    }

    fun addFbLogin(token: String, toKeep: String? = null) {
        try {
            viewModelScope.launch(CoroutineExceptionHandler { _, it ->
                if ((it as? HttpException)?.code() == 401) {
                    postEvent(LoginMethodsEvent.ShowToast(resourceProvider.getString(R.string.invalid_fb_token)))
                }
            }) {
                apiContract.run {
                    if (toKeep != null) addFbLoginMethod(authHeaders, token, toKeep)
                    else addFbLoginMethod(authHeaders, token)
                }.let {
                    if (it.success == 1) refreshProfile()
                }
            }
        } catch (e: Exception) {
            logcat("EXP: addFbLogin -> ${e.message}")
        }
    }

    fun removeLoginMethod(method: String) {
        try {
            // Failures are only logged, so a network error shows no toast; a reply with success
            // other than 1 shows the noErrorMsg text.
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                logcat("EXP: removeLoginMethod -> ${e.message}")
            }) {
                apiContract.removeLoginMethod(authHeaders, method).let { data ->
                    if (data.success == 1) {
                        // Any method other than METHOD_GOOGLE gets the Facebook-removed text.
                        val _methodName = if (method == METHOD_GOOGLE) R.string.loginMethodsFragment_google_removed
                        else R.string.loginMethodsFragment_facebook_removed
                        postEvent(LoginMethodsEvent.ShowToast(resourceProvider.getString(_methodName)))
                        refreshProfile()
                    } else postEvent(LoginMethodsEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)))
                }
            }
        } catch (e: Exception) {
            logcat("EXP: removeLoginMethod -> ${e.message}")
        }
    }

    private fun refreshProfile() {
        try {
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                logcat("EXP: refreshProfile -> ${e.message}")
            }) {
                // first() throws on an empty me list, and the handler logs it; a null loginMethods
                // skips both the store and init.
                apiContract.getMyProfile(authHeaders).me.first().loginMethods?.let {
                    val loginMethods = LoginMethods(
                        it.facebook,
                        it.google,
                        it.fbDisplay,
                        it.googleDisplay,
                        it.phoneDisplay
                    )

                    sharedPrefs.edit().apply {
                        // Only loginMethods is replaced on the copied user before it is serialized
                        // with gson and written under "spme".
                        val updatedUser = user.copy(loginMethods = loginMethods)
                        putString("spme", gson.toJson(updatedUser))
                        apply()
                        updateUser()
                    }

                    // Runs after updateUser and reads user.loginMethods, so the reposted values
                    // come from the user as it stands after that call.
                    init()
                }
            }
        } catch (e: Exception) {
            logcat("EXP: refreshProfile -> ${e.message}")
        }
    }

    private fun init() {
        // postValue lets this run both from the constructor and from the refreshProfile coroutine;
        // for example, facebook 1 with google 0 posts a count of 1, so the other-methods text
        // shows.
        user.loginMethods.let {
            // Count only methods that are connected (flag == 1)
            _methodsCount.postValue((if (it?.facebook == 1) 1 else 0) + (if (it?.google == 1) 1 else 0))
            _fbConnected.postValue(it?.facebook)
            _googleConnected.postValue(it?.google)
            phoneDisplay.postValue(it?.phoneDisplay)
            fbDisplay.postValue(it?.fbDisplay)
            googleDisplay.postValue(it?.googleDisplay)
        }
    }
}
