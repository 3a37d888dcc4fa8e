package co.dorsator.app.common.exception

import java.io.IOException

/**
 * Subclasses IOException, so any catch of IOException also catches this.
 */
class LoggedOutException(
    msg: String,
    val requestUrl: String? = null,
    val originalException: Throwable? = null,
) : IOException(msg)
