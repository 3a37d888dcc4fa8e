/*
 * Runs a boost countdown for the activity screen and exposes dialog, navigation and page state as
 * LiveData. A shared-preferences listener watches the boost expiry and purchase keys; expiry
 * changes call updateUser, post a countdown value, and start or stop a coroutine timer. The timer
 * flow ticks once per update interval on a background dispatcher, and each tick recomputes the
 * countdown on the main thread. timerJob, timerExpiryTime and lastUpdateTime are shared by init,
 * the listener and the timer, and onCleared cancels the job.
 */
package co.dorsator.app.ui.activity

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.boostsPurchased
import co.dorsator.app.util.extensions.getBoostsPurchased
import co.dorsator.app.util.extensions.isBoosted
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityViewModel : BaseViewModel<ActivityEvent>() {

    companion object {
        /**
         * Full boost length, used as the denominator for the fraction left: 30 minutes remaining
         * gives 0.5.
         */
        private const val BOOST_DURATION = 60 * 60 * 1000L // 60 minutes in milliseconds

    }

    private var timerJob: Job? = null
    /**
     * Expiry the running job counts toward, so startTimer can skip relaunching for the same
     * expiry.
     */
    private var timerExpiryTime: Long = 0L
    /**
     * Wall-clock time of the last posted countdown, used to throttle updates; stopTimer resets it
     * to 0 so the next update is never throttled.
     */
    private var lastUpdateTime: Long = 0
    internal val updateInterval: Duration = 1.seconds

    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        when (key) {
            "spKeyBoostCredits" -> {
                if (sp.getBoostsPurchased()) {
                    // Clears the purchase flag so the refresh runs once for each purchase.
                    sp.boostsPurchased(false)
                    updateUser()
                }
            }

            "spuserboost_expire" -> {
                updateUser()
                val boostExpireTime = sp.getLong("spuserboost_expire", 0L)
                // A missing or zero expiry means no active boost, so the timer is stopped.
                if (boostExpireTime > 0L) {
                    updateBoostTimerCountdown(boostExpireTime)
                    restartTimerIfNeeded(boostExpireTime)
                } else {
                    stopTimer()
                }
            }
        }
    }

    private val _showStartBoostDialogLiveData = MutableLiveData<Unit>()
    val showStartBoostDialogLiveData: LiveData<Unit>
        get() = _showStartBoostDialogLiveData

    private val _goToMatchFeedLiveData = MutableLiveData<Unit>()
    val goToMatchFeedLiveData: LiveData<Unit>
        get() = _goToMatchFeedLiveData

    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int>
        get() = _page

    private val _boostTimerCountdown = MutableLiveData<String>()
    val boostTimerCountdown: LiveData<String>
        get() = _boostTimerCountdown

    private val _boostSecondsLeft = MutableLiveData<Long>()
    val boostSecondsLeft = _boostSecondsLeft.mapWithDefault(0L) { it }

    val emptyStateText = _boostSecondsLeft.mapWithDefault(R.string.boost_your_profile) {
        // The title switches to the boosting text while any boost time remains.
        if (it > 0) R.string.you_are_boosting
        else R.string.boost_your_profile
    }

    val emptyStateDesc = _boostSecondsLeft.mapWithDefault(R.string.empty_state_boost_desc) {
        if (it > 0) R.string.empty_state_boosting_desc
        else R.string.empty_state_boost_desc
    }

    private val _boostTimerPercentLeft = MutableLiveData<Float>()
    val boostTimerPercentLeft: LiveData<Float>
        get() = _boostTimerPercentLeft

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)

        // Restart timer if boost was active
        val boostExpireTime = sharedPrefs.getLong("spuserboost_expire", 0L)
        // Resumes the countdown after the view model is recreated while a boost is still running.
        if (boostExpireTime > 0L) {
            restartTimerIfNeeded(boostExpireTime)
        }
    }


    private fun updateBoostTimerCountdown(expiryTime: Long) {
        val currentTime = System.currentTimeMillis()
        // Calls within one interval of the last post return unchanged, e.g. a listener call 400 ms
        // after a tick.
        if (currentTime - lastUpdateTime < updateInterval.inWholeMilliseconds) {
            return
        }
        // At or past expiry the display is zeroed and the timer stops.
        if (currentTime >= expiryTime) {
            _boostTimerCountdown.postValue("00:00")
            _boostSecondsLeft.postValue(0L)
            stopTimer()
            return
        }
        val timeLeft = expiryTime - currentTime
        // For 754000 ms left: 754 s gives 34 seconds and 12 minutes, shown as "12:34"; hours are
        // dropped, so 3700 s shows "01:40".
        val secondsLeft = (timeLeft / 1000) % 60
        val minutesLeft = (timeLeft / 1000 / 60) % 60
        val newValue = String.format("%02d:%02d", minutesLeft, secondsLeft)

        // Only a changed string is posted, and lastUpdateTime advances only then.
        if (_boostTimerCountdown.value != newValue) {
            _boostTimerCountdown.postValue(newValue)
            lastUpdateTime = currentTime
            _boostSecondsLeft.postValue(timeLeft)
            // For example 1800000 ms left over 3600000 ms posts 0.5.
            _boostTimerPercentLeft.postValue(timeLeft / BOOST_DURATION.toFloat())
        }
    }

    // Emits the current time every update interval until the expiry time is reached
    private fun createTimerFlow(expiryTime: Long): Flow<Long> = flow {
        var currentTime = System.currentTimeMillis()
        while (currentTime < expiryTime) {
            emit(currentTime)
            delay(updateInterval)
            currentTime = System.currentTimeMillis()
        }
        // Final emission when time is up
        emit(expiryTime)
    }.flowOn(Dispatchers.Default)

    private fun startTimer(expiryTime: Long) {
        // Only start if not already running for this expiry
        if (timerJob?.isActive == true && timerExpiryTime == expiryTime) {
            return
        }
        // Any job for an older expiry is cancelled before the new expiry is stored.
        timerJob?.cancel()
        timerExpiryTime = expiryTime

        val currentTime = System.currentTimeMillis()
        // An expiry already passed only zeroes the display and launches no job.
        if (currentTime >= expiryTime) {
            _boostTimerCountdown.postValue("00:00")
            return
        }

        // Update immediately
        updateBoostTimerCountdown(expiryTime)

        // Launching in viewModelScope ties the job to the view model's lifetime.
        timerJob = viewModelScope.launch {
            createTimerFlow(expiryTime).collect { _ ->
                withContext(Dispatchers.Main) {
                    updateBoostTimerCountdown(expiryTime)
                }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
        lastUpdateTime = 0
        _boostSecondsLeft.postValue(0L)
    }

    private fun restartTimerIfNeeded(expiryTime: Long) {
        // Only a future expiry starts the timer; otherwise everything is zeroed.
        if (expiryTime > System.currentTimeMillis()) {
            startTimer(expiryTime)
        } else {
            stopTimer()
            _boostTimerCountdown.postValue("00:00")
            _boostSecondsLeft.postValue(0L)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the countdown job when the view model goes away.
        stopTimer()
    }

    fun onBoostClick() {
        postEvent(
            ActivityEvent.OpenBoostDialog(
                user.boostCredits.toInt() > 0 || sharedPrefs.isBoosted(),
                user.boostCredits.toInt(),
                sharedPrefs.isBoosted()
            )
        )
    }

    fun onSortByClick() {
        postEvent(ActivityEvent.OpenSortBy)
    }

    fun navigate(page: Int) {
        // postValue lets navigation be requested from any thread.
        _page.postValue(page)
    }
}
