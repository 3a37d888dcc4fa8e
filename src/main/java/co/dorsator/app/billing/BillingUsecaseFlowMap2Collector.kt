/*
 * Forwards each value to the wrapped collector and replaces a null map with an empty map, so
 * downstream never receives null.
 */
package co.dorsator.app.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

internal class BillingUsecaseFlowMap2Collector(
    private val collector: FlowCollector<Map<String, ProductDetails>>
) : FlowCollector<Map<String, ProductDetails>?> {
    override suspend fun emit(value: Map<String, ProductDetails>?) = collector.emit(value ?: emptyMap())
}
