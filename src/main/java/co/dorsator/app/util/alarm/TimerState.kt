package co.dorsator.app.util.alarm

import kotlinx.serialization.Serializable

/**
 * Stored information about a timer, used for persistence.
 */
@Serializable
data class TimerState(
    val key: String,
    val isLooping: Boolean,
    val triggerTime: Long, // In milliseconds since epoch
    val intervalMillis: Long = 0, // Only used for looping timers
    val remainingTimes: Int = -1, // Only used for looping timers, -1 means unlimited
    val pauseInBackground: Boolean = false
) {
    /**
     * Adds seconds until trigger, read from the current clock, so the same state prints
     * differently over time.
     */
    override fun toString(): String {
        // Truncates toward zero: 2500 ms ahead prints 2s, and 2500 ms past prints -2s.
        val later = (triggerTime - System.currentTimeMillis()) / 1000
        return "TimerState(key='$key', isLooping=$isLooping, triggerTime=$triggerTime (in:${later}s), intervalMillis=$intervalMillis, remainingTimes=$remainingTimes, pauseInBackground=$pauseInBackground)"
    }
}
