/*
 * Turns the callback-based BillingClient setup into a suspended coroutine. The setup result
 * resumes the continuation either with the client or with a BillingClientConnectionException. Each
 * outcome is also written to the use case's connection status.
 */
package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BillingConnectionListener(
    private val continuation: CancellableContinuation<BillingClient>,
    private val usecase: BillingUsecase,
    private val client: BillingClient
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Once the continuation is no longer active, the whole callback is skipped, including the
        // status update, because resuming it a second time would throw.
        if (continuation.isActive) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.i("BillingClient setup successful.")
                usecase._billingConnectionStatus.value = BillingSetupStatus.CONNECTED
                continuation.resume(client)
            } else {
                Timber.e("BillingClient setup failed: ${billingResult.debugMessage}")
                usecase._billingConnectionStatus.value = BillingSetupStatus.FAILED
                continuation.resumeWithException(
                    BillingException.BillingClientConnectionException(
                        billingResult.responseCode,
                        billingResult.debugMessage
                    )
                )
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.w("BillingClient service disconnected.")
        // The status is reset on every disconnect, even after a successful setup. The exception is
        // raised only while setup is still being awaited. The -1 code is set here and is not taken
        // from a BillingResult.
        usecase._billingConnectionStatus.value = BillingSetupStatus.NOT_STARTED
        if (continuation.isActive) {
            continuation.resumeWithException(
                BillingException.BillingClientConnectionException(
                    -1,
                    "Service disconnected during setup"
                )
            )
        }
    }
}
