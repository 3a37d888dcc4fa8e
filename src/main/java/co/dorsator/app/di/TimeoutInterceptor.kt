/*
 * Applies per-method timeouts to OkHttp calls: each request's Retrofit Invocation tag yields the
 * called Java method, and if that method carries SpecificTimeout, its duration and unit replace
 * the read, connect and write timeouts for that one call.
 */
package co.dorsator.app.di

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

object TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Obtain the method
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()

        // Then get the annotation
        val timeoutAnnotation = method?.getAnnotation(SpecificTimeout::class.java)

        // Set timeout based on the annotation
        return if (timeoutAnnotation != null) {
            chain
                .withReadTimeout(timeoutAnnotation.duration, timeoutAnnotation.unit)
                .withConnectTimeout(timeoutAnnotation.duration, timeoutAnnotation.unit)
                .withWriteTimeout(timeoutAnnotation.duration, timeoutAnnotation.unit)
                .proceed(request)
        } else {
            // With no annotation, or a request not made through Retrofit, the client's default
            // timeouts stand.
            chain.proceed(request)
        }
    }
}
