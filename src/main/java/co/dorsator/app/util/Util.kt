package co.dorsator.app.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

object Util {
    fun printCurrentStackTrace() {
        val stackTraceElements = Thread.currentThread().stackTrace

        val stringBuilder = StringBuilder()
        stringBuilder.append("\n\n--- Current Stack Trace ---")
        // The first frames are getStackTrace and this method itself.
        stackTraceElements.forEach { element: StackTraceElement ->
            stringBuilder.append(
                "\t" + element.className + "." + element.methodName +
                        "(" + element.fileName + ":" + element.lineNumber + ")\n"
            )
        }

        stringBuilder.append("--- End of Stack Trace ---\n\n")
        Timber.i(stringBuilder.toString())
    }

    /**
     * Buffers the whole body in memory without consuming it, so the response can still be read
     * afterwards.
     */
    val Response.peekBody: ResponseBody
        get() = this.peekBody(Long.MAX_VALUE)

    /**
     * A generic utility for handling retries with an exponential backoff strategy.
     *
     * This higher-order function executes a given `block` of code. If an exception is thrown,
     * it will retry the execution after an exponentially increasing delay, up to a maximum number of retries.
     *
     * @param T The return type of the `block`.
     * @param maxRetries The maximum number of times to retry the `block` after the initial failure. Defaults to 3.
     * @param initialDelayMillis The initial delay in milliseconds before the first retry. Defaults to 1000ms.
     * @param maxDelayMillis The maximum delay in milliseconds between retries. Defaults to 15000ms.
     * @param backoffFactor The factor by which the delay is multiplied for each subsequent retry. Defaults to 2.0.
     * @param shouldRetry A lambda function that determines if a given `Exception` should trigger a retry.
     * By default, it retries on any `Exception`.
     * @param block The code to execute and potentially retry. It receives the current attempt and `maxRetries` as its parameters.
     * @return The result of the `block` upon its first successful execution.
     * @throws Exception The last exception encountered if all retries fail.
     * @throws IllegalStateException if `maxRetries` is less than 0.
     */
    suspend fun <T> retryWithExponentialBackoff(
        maxRetries: Int = 3,
        initialDelayMillis: Long = 1000L,
        maxDelayMillis: Long = 15000L,
        backoffFactor: Double = 2.0,
        shouldRetry: (Exception) -> Boolean = { true },
        block: suspend (currentRetry: Int, maxRetries: Int) -> T,
    ): T {
        // With the defaults, waits are 1000, 2000 and 4000 ms over four calls. The cap applies
        // once the doubled delay would pass 15000, e.g. 16000 becomes 15000.
        var currentDelay = initialDelayMillis

        // Attempt 0 is the original call. The loop runs for the initial call and up to maxRetries.
        for (attempt in 0..maxRetries) {
            // On the JVM, coroutine cancellation uses this same java.util.concurrent type, so the
            // check below catches it.
            try {
                // The block is executed with the current retry count.
                return block(attempt, maxRetries)
            } catch (cause: Exception) {
                // Always re-throw cancellation exceptions immediately to respect coroutine cancellation.
                if (cause is CancellationException) throw cause

                // If we've reached the max number of retries or the exception should not be retried, re-throw it.
                if (attempt == maxRetries || !shouldRetry(cause)) {
                    // shouldRetry is not consulted on the last attempt. No delay follows the final
                    // failure, and an exception that is not retried is thrown at once.
                    throw cause
                }

                // Wait for the calculated delay period.
                delay(currentDelay)

                // Increase the delay for the next retry using exponential backoff, capping it at the maximum delay.
                currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelayMillis)
            }
        }

        // Reached only when maxRetries is negative and the loop never runs.
        error("Execution should never reach this point.")
    }
}
