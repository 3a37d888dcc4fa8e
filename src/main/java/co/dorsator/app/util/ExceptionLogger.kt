/*
 * Extension helpers that write a throwable to the Timber log and, by default, also report it to
 * Crashlytics and to the Sentry use case; print keeps it in the local log only.
 */
package co.dorsator.app.util

import co.dorsator.app.util.sentry.SentryUsecase

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import timber.log.Timber

fun Throwable?.logException(
    message: String? = null,
    tag: String? = null,
    firebase: Boolean = true,
    sentry: Boolean = true
) {
    // A null receiver does nothing, so callers may pass an optional error without checking it
    // first.
    this?.let { t ->
        Timber.e(t, "Exception logged: tag:$tag - message:$message \n${t.message}")

        // Each remote reporter can be turned off on its own through its flag.
        if (firebase) Firebase.crashlytics.recordException(t)
        if (sentry) SentryUsecase.logException(t)
    }
}

/**
 * Local logging only: both remote reporters are switched off.
 */
fun Throwable?.print(message: String? = null, tag: String? = null) {
    logException(message, tag, firebase = false, sentry = false)
}

/**
 * Same as [Throwable.logException], for callers that pass the throwable as an argument.
 */
fun logException(t: Throwable, message: String? = null) = t.logException(message)
