/*
 * Resends a request only when the server answers 429, up to three extra attempts, sleeping one
 * second longer before each one; a success or any other failure code is returned immediately.
 */
package co.dorsator.app.util.network.retrofit

import co.dorsator.app.util.logException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RetryInterceptor : Interceptor {
    companion object {
        const val TAG: String = "RetryInterceptor"
        private const val MAX_RETRY = 3
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url.toString()

        var response = chain.proceed(request)
        var retryCount = 0
        // With repeated 429 replies the waits are 1, 2 and 3 seconds, and the fourth response is
        // returned whatever its code.
        while (!response.isSuccessful && retryCount < MAX_RETRY) {
            if (response.code != 429) {
                break
            }
            // The previous response is closed before resending so its connection is released.
            response.close()
            retryCount++
            Timber.d("$TAG: ${response.code}, url:$url, retrying... ($retryCount)")
            // back off a little longer on every retry
            Thread.sleep(retryCount * 1000L)
            try {
                response = chain.proceed(request)
            } catch (e: Exception) {
                Timber.e(e,"$TAG: ${response.code}, url:$url, retrying... ($retryCount)")

                if (retryCount == 2) {
                    LogNetworkException(request, e).logException()
                }
                if (retryCount >= MAX_RETRY) throw e
            }
        }

        return response
    }
}
