/*
 * Adds auth and JSON headers to requests whose host appears in baseURL or picURL, and turns a 401
 * reply into a logout. One shared instance from getInstance holds the session token, which is read
 * from shared preferences at construction. intercept attaches that token unless the route is
 * public or an Authorization header is already set. On a 401 while not logged out, logout clears
 * the token, the stored preference and all database tables, then calls logOut on the context, and
 * the call fails with LoggedOutException. Failures are logged and rethrown, except cancellations.
 */
package co.dorsator.app.util.network.retrofit

import android.content.Context
import android.content.SharedPreferences
import co.dorsator.app.baseURL
import co.dorsator.app.common.exception.LoggedOutException
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.logcat
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.logOut
import co.dorsator.app.util.logException
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

@Singleton
class TokenInterceptor private constructor() : Interceptor, KoinComponent {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val database: HUDDatabase by inject()

    /**
     * Null means no session; the token is loaded in init and cleared by logout.
     */
    var sessionToken: String?

    var loggedOut = false
        get() {
            // Reads as logged out whenever no token is held, so a 401 without a token is returned
            // as a normal response instead of triggering logout.
            return field || sessionToken == null
        }

    /**
     * Injection must run first, because sharedPreferences is read a few lines below.
     */
    init {
        DependencyInjector.applicationComponent()?.inject(this)

        logcat("Token interceptor initialized: $this")

        sessionToken = sharedPreferences.getString("spusertoken", null)
        loggedOut = false
    }

    companion object {
        private var _instance: TokenInterceptor? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun getInstance(): TokenInterceptor {
            if (_instance == null) {
                _instance = TokenInterceptor()
            }

            Timber.d("return TokenInterceptor instance: $_instance")
            return _instance!!
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Request customization: add request headers
        val requestBuilder = originalRequest.newBuilder()

        val host = chain.request().url.host

        // The host is matched by substring containment in the configured URL strings; requests to
        // any other host pass on unchanged.
        if(baseURL.contains(host) || picURL.contains(host)) {

            val isPublicEndpoint =
                isPublicEndpoint(chain.request().url.toString())

            if (originalRequest.header("Authorization") == null &&
                !sessionToken.isNullOrBlank() &&
                !isPublicEndpoint) {
                requestBuilder.addHeader(
                    "Authorization",
                    "JWT $sessionToken"
                )
            }

            if(originalRequest.header("Content-Type") == null ) {
                requestBuilder.addHeader("Content-Type", "application/json")
            }

            if(originalRequest.header("Accept") == null ) {
                requestBuilder.addHeader("Accept", "application/json")
            }
        }

        try {
            val newRequest = requestBuilder.build()
            val response = chain.proceed(newRequest)

            if (response.code == 401 && !loggedOut) {
                // The response is closed before throwing so its connection is released; the
                // exception carries the URL and headers.
                response.close()
                // clear the stored token and log out
                logout()

                throw LoggedOutException("Unauthorized request: ${newRequest.url} headers:${newRequest.headers}", host)
            }

            return response
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            val msg = "intercepting IOException: ${e.message} "
            e.logException(msg)

            throw e
        } catch (e: Exception) {
            val msg = "intercepting Exception: ${e.message}"
            LogNetworkException(originalRequest, e).logException(msg)

            throw e
        }
    }

    private fun logout() {
        Timber.e("Logging out due to 401")
        loggedOut = true
        sessionToken = null
        sharedPreferences.edit().remove("spusertoken").apply()
        database.clearAllTables()

        context.logOut()
    }

    /**
     * The match is a substring search over the whole URL, so a route counts as public wherever it
     * appears, including in the query.
     */
    private fun isPublicEndpoint(url: String): Boolean {
        val publicRoutes = listOf(
            "/v1/request_otp",
            "/v1/swap_otp_for_code",
            "/v1/mobile_signup",
            "/v1/token_facebook_signup",
            "/v1/google_signup",
            "/v1/token_facebook_login",
            "/v1/google_login",
            "/v1/mobile_login",
            "/v1/returning_user_login",
            "/v1/userexist",
            "/v1/safe_signin_check",
            "/v1/safe_signin_connect"
        )

        for (publicRoute in publicRoutes) {
            if (url.contains(publicRoute)) {
                return true
            }
        }

        return false
    }
}
