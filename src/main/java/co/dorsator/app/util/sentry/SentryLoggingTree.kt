package co.dorsator.app.util.sentry

import android.util.Log
import java.util.LinkedList
import timber.log.Timber

/**
 * Sends INFO and above to SentryUsecase and drops a message while it is among the last five
 * distinct ones.
 */
class SentryLoggingTree : Timber.Tree() {

    private val sentryUsecase = SentryUsecase

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        if (shouldLogMessage(message)) {
            sentryUsecase.log(priority, tag, message, t)
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        if (tag != null) {
            // SKIP_TAG is empty, so no tag is filtered here.
            if (SKIP_TAG.contains(tag)) {
                return false
            }
        }
        // Ignore verbose and debug logs
        return priority >= Log.INFO
    }

    private val recentMessages = LinkedList<String>()
    private val lock = Any()

    /**
     * Matching uses only the exact message text. Tag, priority and throwable are ignored, so a new
     * exception with a repeated message is dropped.
     */
    private fun shouldLogMessage(message: String): Boolean {
        // Timber can log from any thread, and LinkedList is not synchronized.
        synchronized(lock) {
            val idx = recentMessages.indexOf(message)
            if (idx != -1) {
                // means it's a recent message, pop it to the end and don't log
                recentMessages.removeAt(idx)
                // A repeat moves back to the end, so a message repeated steadily stays suppressed.
                recentMessages.add(message)
                return false
            } else {
                // log message
                recentMessages.add(message)
            }

            // if size larger than recent size, we should pop off the first message
            while (recentMessages.size > RECENT_SIZE) {
                recentMessages.removeFirst()
            }

            return true
        }
    }

    companion object {
        /* Skipped tags will not log messages in Sentry */
        private val SKIP_TAG: List<String> = emptyList()

        private const val RECENT_SIZE = 5
    }
}
