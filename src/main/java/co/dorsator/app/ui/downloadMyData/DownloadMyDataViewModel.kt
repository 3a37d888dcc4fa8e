/*
 * Backs the download-my-data flow: it exposes the user's email and verified flag, derives view
 * visibilities and heading text from that flag, and turns clicks into events. init fills the
 * LiveData from user after calling updateUser. It runs at construction and again after
 * getMyProfile saves a refreshed user under "spme". requestDownloadData calls the API and reports
 * the outcome as events.
 */
package co.dorsator.app.ui.downloadMyData

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DownloadMyDataViewModel constructor(private val apiContract: ApiContract, resourceProvider: ResourceProvider) :
    BaseViewModel<DownloadMyDataEvent>() {

    private val _emailAddress = MutableLiveData<String>()
    val emailAddress: LiveData<String> = _emailAddress

    /**
     * Every visibility and the heading below derive from this flag, and only init sets it.
     */
    private val _isEmailVerified = MutableLiveData<Boolean>()

    /**
     * 8 and 0 are the int values of View.GONE and View.VISIBLE, so each default matches its
     * not-verified branch.
     */
    val emailAddressVisibility = _isEmailVerified.mapWithDefault(8) { if (it) View.VISIBLE else View.GONE }
    val addEmailBtnVisibility = _isEmailVerified.mapWithDefault(0) { if (it) View.GONE else View.VISIBLE }
    val downloadMyDataBtnVisibility = _isEmailVerified.mapWithDefault(8) { if (it) View.VISIBLE else View.GONE }
    val headingText = _isEmailVerified.mapWithDefault(resourceProvider.getString(R.string.downloadMyDataFragment_desc_email_not_verified)) {
        if (it) resourceProvider.getString(R.string.downloadMyDataFragment_desc_email_verified)
        else resourceProvider.getString(R.string.downloadMyDataFragment_desc_email_not_verified)
    }

    init {
        init()
    }

    fun onBackClick() {
        postEvent(DownloadMyDataEvent.GoBack)
    }

    fun onAddEmailClick() {
        postEvent(DownloadMyDataEvent.AddEmail)
    }

    /**
     * This only posts an event; the API call happens in requestDownloadData.
     */
    fun onDownloadDataClick() {
        postEvent(DownloadMyDataEvent.RequestDownloadData)
    }

    fun requestDownloadData() {
        // Any exception in the launch, whatever its cause, shows this same fixed message.
        val errorHandler = CoroutineExceptionHandler { coroutineContext, exception ->
            postEvent(DownloadMyDataEvent.ShowToast("Please wait before requesting to download data again."))
        }
        viewModelScope.launch(errorHandler) {
            val response = apiContract.downloadMyDataViaEmail(authHeaders)
            // An error string takes precedence; with no error and success other than 1, nothing is
            // posted.
            if (response.error != null) {
                postEvent(DownloadMyDataEvent.ShowToast(response.error))
            } else if (response.success == 1) {
                postEvent(DownloadMyDataEvent.DataRequestSent)
            }
        }
    }

    fun getMyProfile() {
        viewModelScope.launch {
            try {
                val response = apiContract.getMyProfile(authHeaders)
                if (response.me.isNotEmpty()) {
                    val me = response.me.first()
                    // Saves user as JSON with only email and isEmailVerified replaced by the
                    // server's values.
                    sharedPrefs.edit()
                        .putString(
                            "spme", gson.toJson(
                                user.copy(
                                    email = me.email,
                                    isEmailVerified = me.isEmailVerified
                                )
                            )
                        )
                        .apply()
                    init()
                }
            } catch (e: Exception) {
                // Failures are only logged, and the LiveData keep their previous values.
                logcat("EXP: getMyProfile -> ${e.message}")
            }
        }
    }

    fun init() {
        // updateUser runs first so the reads of user below see its result.
        updateUser()
        _emailAddress.postValue(user.email)
        // Verified only when the value is exactly 1.
        _isEmailVerified.postValue(user.isEmailVerified == 1)
    }
}
