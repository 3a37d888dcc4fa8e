/*
 * Logs each connection status value; run suspends until that flow completes.
 */
package co.dorsator.app.billing

class ConnectionStatusObserver(
    private val usecase: BillingUsecase
) {
    suspend fun run() {
        usecase.billingConnectionStatus.collect(ConnectionStatusLogger)
    }
}
