/*
 * Times each request through the OkHttp chain, printing the request URL, connection and headers
 * before sending, then the response URL, elapsed time and headers after.
 */
package co.dorsator.app.util.network.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val t1 = System.nanoTime()
        println(String.format("Sending request %s on %s%n%s", request.url, chain.connection(), request.headers))

        val response: Response = chain.proceed(request)

        val t2 = System.nanoTime()
        // Nanoseconds divided by 1e6 give milliseconds, so 2,500,000 ns prints as 2.5ms.
        println(String.format("Received response for %s in %.1fms%n%s", response.request.url, (t2 - t1) / 1e6, response.headers))

        return response
    }
}
