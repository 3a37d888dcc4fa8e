/*
 * Builds a Throwable that describes a failed request by its URL, status code and message, and
 * keeps any underlying exception as its cause. The secondary constructors fill these values from
 * OkHttp or Retrofit objects.
 */
package co.dorsator.app.util.network.retrofit

import okhttp3.Request
import okhttp3.Response
import retrofit2.HttpException

class LogNetworkException(
    val code: Int,
    msg: String,
    val requestUrl: String?,
    val originalException: Throwable? = null,
) : Throwable(
    "requestUrl:$requestUrl, code:$code, message:$msg${originalException?.let { ", originalException:${it.message}" } ?: ""}",
    originalException,
) {
    constructor(request: Request, response: Response) : this(response.code, response.message, request.url.toString())
    constructor(code: Int, message: String, request: Request) : this(code, message, request.url.toString())
    /**
     * Uses the HTTP code when the cause is a Retrofit HttpException and -1 otherwise; an
     * IOException, for example, gives code -1.
     */
    constructor(request: Request, originalException: Throwable) :
        this(
            (originalException as? HttpException)?.code() ?: -1,
            originalException.message ?: "Unknown exception",
            request.url.toString(),
            originalException,
        )
}
