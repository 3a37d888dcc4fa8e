/*
 * Success side of the federation callback bridge: it logs the FederateToIdentityPoolResult and
 * resumes the waiting coroutine with it, so the suspended caller returns that result.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.logcat

import com.amplifyframework.auth.cognito.result.FederateToIdentityPoolResult
import com.amplifyframework.core.Consumer

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

private class FederationSuccessConsumer(
  private val coroutine: CancellableContinuation<FederateToIdentityPoolResult>
) : Consumer<FederateToIdentityPoolResult> {
  override fun accept(value: FederateToIdentityPoolResult) {
    logcat("Successful federation to Identity Pool:$value", "VerificationViewModel")
    coroutine.resume(value)
  }
}
