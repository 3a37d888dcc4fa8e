/*
 * Runs keyed one-off and repeating timers as coroutines on the supplied scope, and emits a timer's
 * key on a shared flow each time it fires. Each timer's state is stored as JSON in
 * SharedPreferences under its key, so that timers can be rebuilt when the process restarts. The
 * start, cancel, clear and restore calls each launch a coroutine that takes one mutex before
 * replacing entries in the job map, the state map and the preferences. A process lifecycle
 * observer sets a foreground flag, and timers that pause in the background only count down while
 * that flag is true. On construction, saved timers are decoded; each one either fires at once, is
 * rescheduled with its remaining time, or, if it loops, is moved past the intervals it missed.
 */
package co.dorsator.app.util.alarm

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Construction launches work on `scope` at once, from init, so the scope must already be able to
 * run coroutines when this object is created.
 */
class GlobalTimerManagerImpl(
  context: Context,
  /**
   * Default: timers pause when the app is backgrounded, then resume with the remaining
   * duration on return to the foreground. Override on a per-timer basis via `pauseInBackground` if needed.
   */
  override var pauseTimersInBackground: Boolean = true,
  private val scope: CoroutineScope,
  /**
   * JSON used to persist timer state across process restarts. The default ignores unknown keys so
   * stored state with extra fields still decodes.
   */
  private val json: Json = Json { ignoreUnknownKeys = true },
) : GlobalTimerManager {

  companion object {
    private const val PREFS_NAME = "global_timers_prefs"
  }
  // The whole preferences file is treated as timer storage. restoreTimers decodes every string
  // entry in it, and clear() wipes the entire file.
  private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
  // hasTimer and getTimerState depend on this map. An entry lasts from scheduling until the job's
  // finally block removes it.
  private val activeJobs = ConcurrentHashMap<String, Job>()
  // Serialises the start, cancel, clear and restore calls. The timer jobs themselves emit and
  // change state without holding it.
  private val timerMutex = Mutex()

  // Background pause support (see `pauseTimersInBackground` default above)
  private val isAppInForeground = MutableStateFlow(true)
  // In-memory copy of what is persisted in `prefs`, keyed by timer key.
  private val timerStates = ConcurrentHashMap<String, TimerState>()

  // Expose a SharedFlow, so subscribers react to timer events
  private val _timerEvents = MutableSharedFlow<String>()
  // The flow has no replay and no buffer. An emit with no collector is dropped, and an emit with
  // collectors suspends the timer coroutine until every collector has taken the event.
  override val timerEvents: SharedFlow<String> = _timerEvents.asSharedFlow()

  // Kotlin runs initializers in declaration order, so this block must stay below the fields that
  // the launched coroutines read.
  init {
    // Track foreground/background state and restore saved timers on startup.
    observeAppLifecycle()
    restoreTimers()
  }

  private fun observeAppLifecycle() {
    scope.launch {
      withContext(Dispatchers.Main) {
        // The observer is added on the main thread. Until the lifecycle delivers onStart or
        // onStop, the flag keeps its initial value of true.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
          object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
              Timber.d("App moved to foreground")
              isAppInForeground.value = true
            }

            override fun onStop(owner: LifecycleOwner) {
              Timber.d("App moved to background")
              isAppInForeground.value = false
            }
          },
        )
      }
    }
  }

  private fun restoreTimers() {
    scope.launch {
      timerMutex.withLock {
        // Entries that are not strings give null through `as?`. Entries that fail to decode are
        // logged and skipped, so one bad entry does not stop the rest from being restored.
        val timers = prefs.all.mapNotNull { entry ->
          try {
            (entry.value as? String)?.let { jsonString ->
              json.decodeFromString(TimerState.serializer(), jsonString)
            }
          } catch (e: Exception) {
            Timber.e(e, "Failed to decode TimerState for key=${entry.key}")
            null
          }
        }
        Timber.d("Restoring ${timers.size} timers from persistence, ${timers.joinToString()}")

        for (state in timers) {
          // The decoded state is put in memory even when the key is skipped below.
          timerStates[state.key] = state

          // If there is already an active job for this key, skip restoration
          if (activeJobs.containsKey(state.key)) {
            Timber.d("Timer for key=${state.key} already active, skipping restoration")
            continue
          }

          val now = System.currentTimeMillis()
          if (state.isLooping) {
            resumeLoopingTimer(state, now)
          } else {
            // An expired one-off fires while the mutex is still held, so other restores and API
            // calls wait behind its emit.
            if (now >= state.triggerTime) {
              // Already expired, emit immediately
              _timerEvents.emit(state.key)
              Timber.d("Emitted expired timer event for key=${state.key} immediately upon restore")
              removeTimerState(state.key)
            } else {
              // Schedule the one-off like usual
              val remaining = state.triggerTime - now
              scheduleOneOff(state.key, remaining, state.pauseInBackground)
            }
          }
        }
      }
    }
  }

  override fun startTimer(
    key: String,
    delay: Long,
    pauseInBackground: Boolean?,
  ) {
    // The method returns before the job is registered, so hasTimer may still be false straight
    // after this call.
    scope.launch {
      timerMutex.withLock {
        cancelTimerInternal(key)
        // This is wall-clock time. Time spent paused in the background is never added to it, so
        // after a restart the timer is counted from this stored value.
        val triggerAt = System.currentTimeMillis() + delay
        // When the argument is null, the manager-wide default in effect at launch time is used.
        val resolvedPause = pauseInBackground ?: pauseTimersInBackground
        saveTimerState(
          TimerState(
            key = key,
            isLooping = false,
            triggerTime = triggerAt,
            pauseInBackground = resolvedPause,
          ),
        )
        scheduleOneOff(key, delay, resolvedPause)
      }
    }
  }

  override fun startLoopingTimer(
    key: String,
    startDelay: Long,
    intervalMillis: Long,
    times: Int,
    pauseInBackground: Boolean?,
  ) {
    // An interval that is not positive returns without touching any timer that already exists for
    // this key.
    if (intervalMillis <= 0L) {
      // Invalid interval
      return
    }
    scope.launch {
      timerMutex.withLock {
        cancelTimerInternal(key)
        val triggerAt = System.currentTimeMillis() + startDelay
        val resolvedPause = pauseInBackground ?: pauseTimersInBackground
        saveTimerState(
          TimerState(
            key = key,
            isLooping = true,
            triggerTime = triggerAt,
            intervalMillis = intervalMillis,
            remainingTimes = times,
            pauseInBackground = resolvedPause,
          ),
        )
        scheduleLooping(key, startDelay, intervalMillis, times, resolvedPause)
      }
    }
  }

  // This reads the map without the mutex, so it reports whatever the map holds at that moment.
  override fun hasTimer(key: String): Boolean {
    return activeJobs.containsKey(key)
  }

  override fun cancelTimer(key: String) {
    scope.launch {
      timerMutex.withLock {
        cancelTimerInternal(key)
      }
    }
  }

  override fun clear() {
    scope.launch {
      timerMutex.withLock {
        // Cancellation is cooperative. Each cancelled job's finally block later calls remove(key,
        // job), which is harmless after the map has been cleared.
        activeJobs.values.forEach { it.cancel() }
        activeJobs.clear()
        timerStates.clear()
        prefs.edit { clear() }
      }
    }
  }

  private fun cancelTimerInternal(key: String) {
    // The cancelled job's finally block runs later and only removes its own entry, so a job
    // scheduled next for this key is not dropped.
    activeJobs[key]?.cancel()
    activeJobs.remove(key)
    timerStates.remove(key)
    prefs.edit { remove(key) }
  }

  override fun getTimerState(key: String): TimerState? {
    return if (hasTimer(key)) timerStates[key] else null
  }

  /**
   * Suspends until the app is in the foreground.
   */
  private suspend fun waitForForeground() {
    // Returns at once if the app is already in the foreground.
    isAppInForeground.first { it }
  }

  // Counts down only the time spent in the foreground. Example: for a total of 10_000 ms, with
  // 4_000 ms in the foreground before the app is backgrounded, the delay child is cancelled and
  // `remaining` becomes 6_000. The loop then waits for the foreground and delays the other 6_000
  // ms.
  private suspend fun delayRespectingBackground(
    totalDelay: Long,
    pauseInBackground: Boolean,
  ) {
    if (!pauseInBackground) {
      if (totalDelay > 0) delay(totalDelay)
      return
    }

    var remaining = totalDelay
    while (remaining > 0) {
      waitForForeground() // Ensure we're in foreground before delaying
      val start = System.currentTimeMillis()

      // coroutineScope waits for both children. The watcher is cancelled once the delay ends,
      // whether it finished or was cut short, so that the block can return. Cancelling a child
      // does not cancel the caller.
      coroutineScope {
        val delayJob = launch { delay(remaining) }
        val backgroundWatcher =
          launch {
            isAppInForeground.first { !it } // Suspend until background
            delayJob.cancel()
          }

        delayJob.join()
        backgroundWatcher.cancel()
      }

      // Elapsed time is measured by wall clock. Any overshoot makes `remaining` zero or less,
      // which ends the loop.
      val elapsed = System.currentTimeMillis() - start
      remaining -= elapsed
    }
  }

  private fun scheduleOneOff(
    key: String,
    delayMillis: Long,
    pauseInBackground: Boolean = false,
  ) {
    // Cancel any existing job with the same key
    activeJobs[key]?.cancel()

    val job =
      scope.launch {
        try {
          delayRespectingBackground(delayMillis, pauseInBackground)
          _timerEvents.emit(key)
          Timber.d("scheduleOneOff Emitted one-off timer event for key=$key after delay of $delayMillis ms")
          removeTimerState(key)
        } catch (e: CancellationException) {
          // Job was cancelled
        } finally {
          // Runs on completion and on cancel alike, so hasTimer turns false once the event has
          // fired. Only this job's own entry is removed.
          activeJobs.remove(key, coroutineContext.job)
        }
      }
    activeJobs[key] = job
  }

  private fun scheduleLooping(
    key: String,
    initialDelay: Long,
    intervalMillis: Long,
    repetitions: Int,
    pauseInBackground: Boolean = false,
  ) {
    activeJobs[key]?.cancel()

    val job =
      scope.launch {
        try {
          // Wait until the first trigger
          delayRespectingBackground(initialDelay, pauseInBackground)

          // Emit the first tick
          _timerEvents.emit(key)

          Timber.d("scheduleLooping - Emitted looping timer event for key=$key (initial emit after $initialDelay ms)")

          // Decrement and update state
          var remaining = if (repetitions != -1) repetitions - 1 else -1

          // With repetitions 1, the timer ends after the first emit.
          if (remaining == 0) {
            removeTimerState(key)
            return@launch
          }

          // Persist the remaining times after decrementing
          val nextTriggerTime = System.currentTimeMillis() + intervalMillis
          updateLoopingState(
            key = key,
            nextTriggerTime = nextTriggerTime,
            remainingTimes = remaining,
          )

          // Continue looping at fixed intervals
          while (isActive && (remaining == -1 || remaining > 0)
          ) {
            // Wait until next trigger
            delayRespectingBackground(intervalMillis, pauseInBackground)

            _timerEvents.emit(key)

            Timber.d("scheduleLooping - Emitted looping timer event for key=$key (subsequent emit after interval of $intervalMillis ms)")
            // Example: with repetitions 3, the first emit leaves 2, the next emit leaves 1 and
            // saves the state, and the third emit leaves 0 and removes the state.
            if (remaining > 0) remaining--

            val nextTriggerTime = System.currentTimeMillis() + intervalMillis

            // If remaining hits 0 after decrement, remove and stop
            if (remaining == 0) {
              removeTimerState(key)
              break
            } else {
              updateLoopingState(
                key = key,
                nextTriggerTime = nextTriggerTime,
                remainingTimes = remaining,
              )
            }
          }
        } catch (e: CancellationException) {
          // Cancelled
        } finally {
          activeJobs.remove(key, coroutineContext.job)
        }
      }
    activeJobs[key] = job
  }

  private fun resumeLoopingTimer(
    state: TimerState,
    now: Long,
  ) {
    // Only persisted data can reach here with an interval that is not positive, since
    // startLoopingTimer rejects such intervals.
    if (state.intervalMillis <= 0) {
      removeTimerState(state.key)
      return
    }

    var nextTriggerTime = state.triggerTime
    var remainingTimes = state.remainingTimes

    if (now >= nextTriggerTime) {
      // Example: with triggerTime 1_000, an interval of 500 and now 2_200, missedIntervals is
      // 1_200/500 + 1 = 3. The next trigger is 2_500, and a remainingTimes of 5 becomes 2. Missed
      // ticks are counted as used up but are not emitted.
      val missedIntervals = ((now - nextTriggerTime) / state.intervalMillis) + 1
      nextTriggerTime += missedIntervals * state.intervalMillis
      if (remainingTimes != -1) {
        remainingTimes -= missedIntervals.toInt()
        if (remainingTimes <= 0) {
          removeTimerState(state.key)
          return
        }
      }
    }

    // The delay is always greater than zero and at most one interval.
    val remainingDelay = nextTriggerTime - now
    updateLoopingState(
      state.key,
      nextTriggerTime = nextTriggerTime,
      remainingTimes = remainingTimes,
    )
    scheduleLooping(state.key, remainingDelay, state.intervalMillis, remainingTimes, state.pauseInBackground)
  }

  private fun saveTimerState(state: TimerState) {
    timerStates[state.key] = state
    // The KTX `edit` applies asynchronously by default, so the in-memory map is updated before the
    // disk write completes.
    prefs.edit { putString(state.key, json.encodeToString(TimerState.serializer(), state)) }
  }

  private fun updateLoopingState(
    key: String,
    nextTriggerTime: Long,
    remainingTimes: Int,
  ) {
    // Does nothing when the key has no in-memory state, so it never creates a new entry.
    val existing = timerStates[key] ?: return
    saveTimerState(
      existing.copy(
        triggerTime = nextTriggerTime,
        remainingTimes = remainingTimes,
      ),
    )
  }

  // The job map is left as it is. The running job's finally block removes its own entry when it
  // ends.
  private fun removeTimerState(key: String) {
    timerStates.remove(key)
    prefs.edit { remove(key) }
  }
}
