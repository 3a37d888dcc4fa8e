/*
 * Sends app logs and the user's identity to Sentry. attach plants a Timber tree that filters log
 * calls and passes them back into log, then starts the Android SDK with an environment name. log
 * turns an Android priority into a Sentry level and adds the tag as a prefix. setUser and
 * logException act on Sentry's global state.
 */
package co.dorsator.app.util.sentry

import android.content.Context
import co.dorsator.app.model.models.Me
import io.sentry.Sentry
import io.sentry.SentryLogLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.logger.ILoggerApi
import io.sentry.protocol.User
import java.util.Locale
import timber.log.Timber

@Suppress("OPT_IN_USAGE")
object SentryUsecase {
    private val logger: ILoggerApi
        get() = Sentry.logger()

    fun attach(context: Context) {
        Timber.plant(SentryLoggingTree())
        SentryAndroid.init(context) { options ->
            val flavorString = getFlavorString()
            options.environment = flavorString

            Timber.d("Sentry environment: $flavorString")
        }
    }

    private fun getFlavorString(): String {
        return StringBuilder().apply {
            append("prod")
            // Capitalises the first letter with the default locale, so "release" becomes "Release"
            // and the environment is "prodRelease".
            append("release".replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                else it.toString()
            })
        }.toString()
    }

    fun setUser(user: Me? = null) {
        // A null user clears any user that was set earlier.
        if (user == null) {
            Sentry.setUser(null)
            return
        }

        val userSentry = User().apply {
            id = user.userId.toString()
            email = user.email
        }
        Sentry.setUser(userSentry)
    }

    fun logException(t: Throwable) {
        Sentry.captureException(t)
    }

    /**
     * Mimic Timber logging system in Sentry
     *
     * E.g. Timber.e("message")
     *      Timber.e(exception, "message")
     */
    fun log(priority: Int, tag: String?, message: String, t: Throwable? = null) {
        val logLevel = getSentryLogLevel(priority)
        val logMessage = if (tag != null) {
            "$tag: $message"
        } else {
            message
        }

        logger.log(logLevel, logMessage, t)
        // With a throwable, two entries go out at the same level: the message with t attached,
        // then t's stack trace as text.
        if (t != null) {
            logger.log(logLevel, t.stackTraceToString())
        }
    }

    private fun getSentryLogLevel(priority: Int): SentryLogLevel {
        return when (priority) {
            // The values are the android.util.Log priorities 2 (VERBOSE) to 7 (ASSERT). Both 2 and
            // 3 map to DEBUG, and any other value maps to INFO.
            2 -> SentryLogLevel.DEBUG
            3 -> SentryLogLevel.DEBUG
            4 -> SentryLogLevel.INFO
            5 -> SentryLogLevel.WARN
            6 -> SentryLogLevel.ERROR
            7 -> SentryLogLevel.FATAL
            else -> SentryLogLevel.INFO
        }
    }
}
