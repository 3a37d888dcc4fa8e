/*
 * Wraps one product details request with fixed params, so the same query can be run on any client
 * passed in.
 */
package co.dorsator.app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ProductDetailsQuery(private val params: QueryProductDetailsParams) {
    // Returns null when the service got disconnected during the query
    suspend fun run(client: BillingClient): ProductDetailsResult? {
        val result = client.queryProductDetails(params)
        // Other failure codes still return the result, so callers must check its response code
        // themselves.
        return if (result.billingResult.responseCode != BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) result else null
    }
}
