/*
 * Loads safety tips when init runs and turns button clicks into events through postEvent. A
 * non-empty result is posted as an event and also fires a Unit signal. That signal maps to a
 * visible list and a gone progress bar.
 */
package co.dorsator.app.ui.dashboard.safety

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.map
import co.dorsator.app.data.api.ApiContract
import kotlinx.coroutines.launch

class DashboardSafetyViewModel(private val apiContract: ApiContract) :
    BaseViewModel<DashboardSafetyEvent>() {

    /**
     * Holds no data; each emission only drives the two mapped visibilities below.
     */
    private val _safetyTipsLoaded = MutableLiveData<Unit>()
    val rvVisibility: LiveData<Int> = _safetyTipsLoaded.map { View.VISIBLE }
    val pbVisibility: LiveData<Int> = _safetyTipsLoaded.map { View.GONE }

    fun onHideMyContactsClick() {
        postEvent(DashboardSafetyEvent.OpenHideMyContacts)
    }

    fun onCommunityGuidelinesClick() {
        postEvent(DashboardSafetyEvent.OpenCommunityGuidelines)
    }

    fun onGetSupportClick() {
        postEvent(DashboardSafetyEvent.OpenContactForm)
    }

    private fun getSafetyTips(isDarkMode: Boolean) {
        viewModelScope.launch {
            try {
                val response =
                    apiContract.getSafetyTips(authHeaders, if (isDarkMode) 1 else 0)

                // On an empty list or an exception, neither visibility ever gets a value.
                if (response.safetyTips.isNotEmpty()) {
                    postEvent(DashboardSafetyEvent.SafetyTipsLoaded(response.safetyTips))
                    _safetyTipsLoaded.postValue(Unit)
                }
            } catch (e: Exception) {
                logcat("EXP: getSafetyTips -> ${e.message}")
            }
        }
    }

    fun init(isDarkMode: Boolean) {
        getSafetyTips(isDarkMode)
        updateUser()
    }
}
