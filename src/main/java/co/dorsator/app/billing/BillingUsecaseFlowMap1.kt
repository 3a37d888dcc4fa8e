/*
 * Wraps an upstream flow of product-detail maps so that each emitted map goes through
 * BillingUsecaseFlowMap1Collector before reaching the downstream collector.
 */
package co.dorsator.app.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BillingUsecaseFlowMap1(
    private val flow: Flow<Map<String, ProductDetails>>
) : Flow<Map<String, ProductDetails>> {
    override suspend fun collect(collector: FlowCollector<Map<String, ProductDetails>>) = flow.collect(BillingUsecaseFlowMap1Collector(collector))
}
