package co.dorsator.app.util.alarm

import kotlinx.coroutines.flow.SharedFlow

/**
 * Manages global timers (both looping and timeout) that are independent of individual composables.
 * Provides a way to schedule actions at specific times or intervals.
 */
interface GlobalTimerManager {
    /**
     * Flow of events emitted when a timer completes or triggers.
     * Collectors can filter by the expected timer key.
     */
    val timerEvents: SharedFlow<String>

    /**
     * Whether to pause loop timers that have this attribute when the app goes into the background,
     * and resume them when the app returns to the foreground.
     */
    var pauseTimersInBackground: Boolean

    /**
     * Starts a timer that repeats at a fixed interval.
     *
     * @param key Unique identifier for the timer
     * @param startDelay The delay until the first run
     * @param intervalMillis The interval between runs
     * @param times How many times to run the timer
     */
    fun startLoopingTimer(
        key: String,
        startDelay: Long = 0L,
        intervalMillis: Long,
        times: Int = -1,
        pauseInBackground: Boolean? = null
    )

    /**
     * Starts a one-time timer that triggers after the specified delay.
     *
     * @param key Unique identifier for the timer
     * @param delay Amount of time until the trigger time
     */
    fun startTimer(key: String, delay: Long, pauseInBackground: Boolean? = null)

    /**
     * Cancels a timer with the given key if it exists.
     */
    fun cancelTimer(key: String)

    /**
     * Checks if a timer with the given key exists.
     */
    fun hasTimer(key: String): Boolean

    /**
     * Get a specific timer state
     */
    fun getTimerState(key: String): TimerState?

    /**
     * Cancels all the timers.
     */
    fun clear()
}
