package co.dorsator.app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * Thin coroutine wrapper around [queryPurchasesAsync] that returns `null` when the
 * Play Billing service is disconnected (response code `-1`).
 *
 * @param params The [QueryPurchasesParams] passed to the query.
 */
internal class BillingUsecaseQueryPurchasesResult(private val params: QueryPurchasesParams) {
  suspend operator fun invoke(client: BillingClient): PurchasesResult? {
    val result = client.queryPurchasesAsync(params)
    // Null means only a disconnected service; other error codes are returned as a result, so
    // callers still check responseCode.
    return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) null else result
  }
}
