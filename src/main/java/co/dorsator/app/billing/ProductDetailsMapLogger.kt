/*
 * A collector that writes only the keys of each product map to the debug log, joined with commas.
 */
package co.dorsator.app.billing

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object ProductDetailsMapLogger : FlowCollector<Map<String, Product>> {
    override suspend fun emit(value: Map<String, Product>) {
        Timber.d("DEBUG - Product details map: ${value.keys.joinToString()}")
    }
}
