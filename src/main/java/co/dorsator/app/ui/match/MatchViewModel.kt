/*
 * Backs a match screen by exposing LiveData and a SharedFlow for the incognito banner and switch,
 * paging, back navigation, match refreshes and the quick balance, and by posting one-off
 * MatchEvents for rewinds, filters and toasts. Construction sets the banner from the stored
 * incognito flag, starts listening for preference changes and loads the balance. onCleared removes
 * that listener. Turning incognito off goes through an API call whose result decides the toast and
 * whether the stored flag is cleared.
 */
package co.dorsator.app.ui.match

import android.content.SharedPreferences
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
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.model.models.QuickBalance
import co.dorsator.app.util.extensions.incognito
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.setIncognito

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MatchViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<MatchEvent>() {
    private val utilApiInteractor = UtilApiInteractor()
    /**
     * Kept in a field so the same instance can be unregistered in onCleared. For "spme", the
     * stored flag becomes 1 only when the account is premium-plus and user.incognito is 1; any
     * other combination stores 0.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "spKeyIncognito" -> initIncognitoBanner()
            "spme" -> sharedPrefs.setIncognito(
                if (sharedPrefs.isPremiumPlusType) (if (user.incognito == 1) 1 else 0) else 0
            )
        }
    }
    // UI stuff
    private val _incognitoVisibility = MutableLiveData<Int?>()
    val incognitoVisibility: LiveData<Int> =
        _incognitoVisibility.mapWithDefault(View.GONE) { it!! }
    private val _incognitoSwitchChecked = MutableLiveData<Boolean>()
    val incognitoSwitchChecked: LiveData<Boolean> = _incognitoSwitchChecked
    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int> = _page
    private val _navigateBack = MutableLiveData<Unit>()
    val navigateBack: LiveData<Unit> = _navigateBack

    // Info stuff
    private val _checkIsPremium = MutableSharedFlow<Boolean>()
    val checkIsPremium: SharedFlow<Boolean> = _checkIsPremium
    private val _refreshMatches = MutableLiveData<Unit>()
    val refreshMatches: LiveData<Unit> = _refreshMatches
    private val _refreshMatchesIfEmpty = MutableLiveData<Unit>()
    val refreshMatchesIfEmpty: LiveData<Unit> = _refreshMatchesIfEmpty
    private val _quickBalance = MutableLiveData<QuickBalance?>()
    val quickBalance: LiveData<QuickBalance?> = _quickBalance

    // region init
    init {
        initIncognitoBanner()
        // Registered after the first banner update, so only later preference changes refresh it.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        refreshQuickBalance()
    }

    override fun onCleared() {
        // Removed before the superclass cleanup so no preference change reaches this cleared
        // instance.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }
    // endregion

    fun checkIsPremium(position: Int) = viewModelScope.launch {
        // Emits true only for position 2, so position 1 emits false. A default MutableSharedFlow
        // has no replay, so the value is lost if no collector is subscribed.
        _checkIsPremium.emit(position == 2)
    }

    fun navigate(page: Int) {
        // postValue lets callers use this from any thread. If several posts land before the main
        // thread runs, observers see only the last one.
        _page.postValue(page)
    }

    fun navigateBack() {
        _navigateBack.postValue(Unit)
    }

    fun onRewindsClick() {
        postEvent(MatchEvent.OpenRewinds)
    }

    fun onFiltersClick() {
        postEvent(MatchEvent.OpenFilters)
    }

    fun onIncognitoCheckedChange() {
        disableIncognitoMode()
    }

    //region Info stuff
    fun refreshMatches() {
        _refreshMatches.postValue(Unit)
    }

    fun refreshMatchesIfEmpty() {
        _refreshMatchesIfEmpty.postValue(Unit)
    }

    /**
     * Runs from init and on demand. Each balance from updateBalances replaces _quickBalance, and
     * the subscription is handed to track().
     */
    fun refreshQuickBalance() = utilApiInteractor.updateBalances()
        .subscribe { _quickBalance.postValue(it) }
        .track()

    //endregion

    // region other
    private fun disableIncognitoMode() {
        // Does nothing unless the stored flag is 1, so a switch change while already off sends no
        // request.
        if (sharedPrefs.incognito == 1) {
            // Receives any exception from the request, logs it and shows a generic error toast.
            // Neither the stored flag nor the switch is updated in that case.
            val handler = CoroutineExceptionHandler { _, exception ->
                logcat("Exc=${exception.message}", "turnIncognitoOff")
                postEvent(MatchEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)))
            }
            viewModelScope.launch(handler) {
                val res = apiContract.setIncognito(authHeaders, 0)
                postEvent(
                    MatchEvent.ShowToast(
                        resourceProvider.getString(
                            if (res.success == 1) R.string.incognito_deactivated
                            else R.string.noErrorMsg
                        )
                    )
                )
                // The stored flag is cleared only when success is 1, and this happens after the
                // toast is posted.
                if (res.success == 1) sharedPrefs.setIncognito(0)
                // Posted after any response that did not throw, whether or not success was 1.
                _incognitoSwitchChecked.postValue(true)
            }
        }
    }

    private fun initIncognitoBanner() {
        // Uses postValue because it is called both from init and from the preference listener.
        _incognitoVisibility.postValue(
            if (sharedPrefs.incognito == 1) View.VISIBLE else View.GONE
        )
    }
    //endregion

    companion object {
        const val MIN_MATCH_RANGE = 10
    }
}
