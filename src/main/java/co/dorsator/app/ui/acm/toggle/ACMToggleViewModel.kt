package co.dorsator.app.ui.acm.toggle

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.ui.acm.ACMUsecase
import co.dorsator.app.util.extensions.zipWith
import co.dorsator.app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ACMToggleViewModel : BaseViewModel(), KoinComponent {

    private val api: ApiContract by inject()

    /**
     * Shares this view model's scope, so its work stops when the view model is cleared.
     */
    private val usecase = ACMUsecase(api, viewModelScope)

    /**
     * Upstream stays active 5 seconds after the last observer leaves, so a rotation doesn't
     * restart it; reads false until the first value.
     */
    private val _isAceOn: StateFlow<Boolean> = usecase.isAcmEnabled.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    private val _isAceBadgeOn: StateFlow<Boolean> = usecase.isAcmBadgeEnabled.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    val isLoading: LiveData<Boolean> = usecase.isLoading.asLiveData()

    val isAceOn: LiveData<Boolean> = _isAceOn.asLiveData()

    // the badge switch is only enabled while ACE itself is on
    val isAceBadgeSwitchEnabled: LiveData<Boolean> = isAceOn

    // badge state, re-emitted whenever the switch's enabled state changes
    val isAceBadgeOn: LiveData<Boolean> = _isAceBadgeOn.asLiveData()
        .zipWith(isAceBadgeSwitchEnabled) { isAceBadgeOn, _ -> isAceBadgeOn }

    val errorEvent: LiveData<String> = usecase.errorEvents.asLiveData(viewModelScope.coroutineContext)


    /**
     * The call runs in viewModelScope and is cancelled if the view model is cleared first.
     */
    fun setAceEnabled(enable: Boolean) {
        viewModelScope.launch {
            Timber.d("toggleAce called enable:$enable")
            usecase.setAcmEnabled(enable)
        }
    }

    fun setAceBadgeEnabled(enable: Boolean) {
        viewModelScope.launch {
            Timber.d("toggleAceBadge called enable:$enable")
            usecase.setAcmBadgeEnabled(enable)
        }
    }
}
