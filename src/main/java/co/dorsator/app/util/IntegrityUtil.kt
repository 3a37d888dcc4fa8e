/*
 * Wraps the Play Integrity standard API in coroutines. requestToken first gets a token provider
 * from prepareIntegrityTokenProvider, which checks Google Play services availability and then
 * prepares a provider under a mutex; it then asks that provider for a token. Both methods turn
 * Play Tasks into suspend functions by resuming the continuation from the success or failure
 * listener. Availability problems are thrown as a sealed IntegrityException hierarchy, which
 * prepareIntegrityTokenProviderSafe turns into a null result, while task failures are rethrown to
 * the caller.
 */
package co.dorsator.app.util

import android.content.Context

import co.dorsator.app.logcat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object IntegrityUtil {

    /**
     * The mutex is held for the whole preparation, including the suspension while the Play task
     * runs, so concurrent callers wait in turn instead of starting overlapping preparations.
     */
    private val mutex = Mutex()

    private var integrityTokenProvider: StandardIntegrityTokenProvider? = null

    /**
     * Returns normally only on ConnectionResult.SUCCESS. Any other code is thrown as one of two
     * exceptions, chosen by whether isUserResolvableError reports it, and this
     * GoogleApiAvailability instance is attached.
     */
    fun checkGoogleApiAvailability(context: Context) {
        GoogleApiAvailability.getInstance()
            .apply {
                val availabilityCode = isGooglePlayServicesAvailable(context)
                if (ConnectionResult.SUCCESS != availabilityCode) {
                    if (isUserResolvableError(availabilityCode)) {
                        throw IntegrityException.IntegrityPlayServiceException.PlayServiceUserResolvableException(
                            errorCode = availabilityCode,
                            availability = this,
                        )
                    } else {
                        throw IntegrityException.IntegrityPlayServiceException.PlayServiceNotAvailableException(
                            errorCode = availabilityCode,
                            availability = this,
                        )
                    }
                }
            }
    }

    /**
     * Only the two Play services availability exceptions become null here; a failure of the
     * prepare task itself is not caught and still propagates.
     */
    suspend fun prepareIntegrityTokenProviderSafe(context: Context): StandardIntegrityTokenProvider? {
        return try {
            prepareIntegrityTokenProvider(
                context = context,
            )
        } catch (e: IntegrityException.IntegrityPlayServiceException.PlayServiceNotAvailableException) {
            logcat("prepareIntegrityTokenProviderSafe error: $e", "IntegrityUtil")
            null
        } catch (e: IntegrityException.IntegrityPlayServiceException.PlayServiceUserResolvableException) {
            logcat("prepareIntegrityTokenProviderSafe error: $e", "IntegrityUtil")
            null
        }
    }

    suspend fun prepareIntegrityTokenProvider(context: Context): StandardIntegrityTokenProvider {
        mutex.withLock {
            val taskComponentScopedTime = System.nanoTime()
            logcat("prepareIntegrityTokenProvider started @$taskComponentScopedTime", "IntegrityUtil")
            // This check runs before the early return below, so missing or outdated Play services
            // throw even when the field already holds a provider.
            checkGoogleApiAvailability(context)
            // Returning from inside withLock still releases the mutex.
            integrityTokenProvider?.let { return it }
            val integrityManager = IntegrityManagerFactory.createStandard(context)
            return suspendCoroutine { continuation: Continuation<StandardIntegrityTokenProvider> ->
                val task = integrityManager.prepareIntegrityToken(
                    PrepareIntegrityTokenRequest
                        .builder()
                        .setCloudProjectNumber(572341340070L)
                        .build(),
                )
                // The coroutine stays suspended, with the mutex held, until one of these listeners
                // resumes it.
                task.addOnSuccessListener { result: StandardIntegrityTokenProvider ->
                    val scopedTime = System.nanoTime() - taskComponentScopedTime
                    // The elapsed time is in nanoseconds, measured from the start time taken after
                    // the lock was acquired.
                    logcat("prepareIntegrityTokenProvider success, took $scopedTime", "IntegrityUtil")
                    continuation.resume(result)
                }.addOnFailureListener { exception: Exception ->
                    val scopedTime = System.nanoTime() - taskComponentScopedTime
                    logcat("prepareIntegrityTokenProvider error: $exception, took $scopedTime", "IntegrityUtil")
                    // The task's exception is rethrown at the suspension point, so it leaves
                    // through withLock and the mutex is released.
                    continuation.resumeWithException(exception)
                }
            }
        }
    }

    /**
     * requestHash defaults to null and is passed unchanged to the request builder. Every call goes
     * through prepareIntegrityTokenProvider, so it waits for the mutex and repeats the
     * availability check.
     */
    suspend fun requestToken(context: Context, requestHash: String? = null): String {
        val taskComponentScopedTime = System.nanoTime()
        logcat("requestToken started with requestHash: $requestHash @$taskComponentScopedTime", "IntegrityUtil")
        val integrityTokenProvider = prepareIntegrityTokenProvider(
            context = context,
        )
        val integrityTokenRequest = StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
            .setRequestHash(requestHash)
            .build()
        // The request task starts before the coroutine suspends; listeners added to a task that
        // has already completed are still called.
        val task = integrityTokenProvider.request(
            integrityTokenRequest,
        )
        return suspendCoroutine { continuation: Continuation<String> ->
            task.addOnSuccessListener { tokenResponse ->
                val token = tokenResponse.token()
                val scopedTime = System.nanoTime() - taskComponentScopedTime
                logcat("requestToken succeeded, took $scopedTime", "IntegrityUtil")
                continuation.resume(token)
            }.addOnFailureListener { e ->
                continuation.resumeWithException(e)
                // The start time was taken before preparation, so this figure includes waiting for
                // the mutex and preparing the provider, not only the token request.
                val scopedTime = System.nanoTime() - taskComponentScopedTime
                logcat("requestToken failed with exception: $e, took $scopedTime", "IntegrityUtil")
            }
        }
    }

    /**
     * The hierarchy is sealed, so a when over caught instances can cover every subclass without an
     * else branch.
     */
    sealed class IntegrityException(
        message: String?,
        cause: Throwable? = null,
    ) : Exception(message, cause) {

        /**
         * Keeps the raw availability code and the GoogleApiAvailability instance that reported it,
         * so a catcher can act on the exact error.
         */
        sealed class IntegrityPlayServiceException(
            message: String,
            val errorCode: Int,
            val availability: GoogleApiAvailability,
            cause: Throwable? = null,
        ) : IntegrityException(message = message, cause = cause) {

            class PlayServiceNotAvailableException(
                errorCode: Int,
                availability: GoogleApiAvailability,
            ) :
                IntegrityPlayServiceException(
                    "Device not supported, google service not available, error: $errorCode",
                    errorCode = errorCode,
                    availability = availability,
                )
            /**
             * Thrown when isUserResolvableError is true for the code; the message wording here
             * says an update is needed.
             */
            class PlayServiceUserResolvableException(
                errorCode: Int,
                availability: GoogleApiAvailability,
            ) :
                IntegrityPlayServiceException(
                    "Device not supported, google service need to be updated, error: $errorCode",
                    errorCode = errorCode,
                    availability = availability,
                )
        }

    }

}
