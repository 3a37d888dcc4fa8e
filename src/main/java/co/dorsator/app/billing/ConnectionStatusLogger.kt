/*
 * A collector that writes each connection status it receives to the debug log and does nothing
 * else.
 */
package co.dorsator.app.billing

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object ConnectionStatusLogger : FlowCollector<BillingSetupStatus> {
    override suspend fun emit(value: BillingSetupStatus) {
        Timber.d("DEBUG - Billing connection status: $value")
    }
}
