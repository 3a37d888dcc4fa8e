/*
 * Backs the legal dialog: it holds whether the agree button is enabled and turns clicks into
 * LegalEvents for the fragment. onAgreeClick sends the latest stored terms version, with the auth
 * headers, to the API. It then posts the response's success code and message as two separate
 * events. Any exception from that call is logged and replaced by a generic error toast.
 */
package co.dorsator.app.ui.legal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.logerr
import co.dorsator.app.util.extensions.getLatestTosVersion

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LegalViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<LegalEvent>() {

    private val _agreeBtnEnabled = MutableLiveData<Boolean>()
    val agreeBtnEnabled: LiveData<Boolean> get() = _agreeBtnEnabled

    fun onAgreeClick(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, exc ->
        logerr("acceptTos exc=${exc.message}")
        postEvent(LegalEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)))
    }) {
        val res = apiContract.acceptTos(getAuthHeaders(), sharedPrefs.getLatestTosVersion())

        // The result event is posted before its message toast.
        postEvent(LegalEvent.TosResponse(res.success), true)
        postEvent(LegalEvent.ShowToast(res.message), true)
    }

    fun onTosClick() {
        postEvent(LegalEvent.OpenTermsAndConditions)
    }

    fun onPrivacyPolicyClick() {
        postEvent(LegalEvent.OpenPrivacyPolicy)
    }

    fun onCheckBoxCheckedChange(isChecked: Boolean) {
        // postValue allows this to be called from any thread, and the agree button's enabled state
        // follows the checkbox.
        _agreeBtnEnabled.postValue(isChecked)
    }
}
