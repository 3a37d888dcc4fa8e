/*
 * Failure side of a bridge from Amplify's callback-style federation to coroutines: it logs the
 * AuthException and resumes the suspended continuation by throwing it.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.logerr

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.result.FederateToIdentityPoolResult
import com.amplifyframework.core.Consumer

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

private class FederationFailureConsumer(
  private val coroutine: CancellableContinuation<FederateToIdentityPoolResult>
) : Consumer<AuthException> {
  override fun accept(value: AuthException) {
    logerr("Failed to federate to Identity Pool: $value", "VerificationViewModel")
    // A continuation can be resumed only once, so at most one of this and the success consumer may
    // fire per suspension.
    coroutine.resumeWithException(value)
  }
}
