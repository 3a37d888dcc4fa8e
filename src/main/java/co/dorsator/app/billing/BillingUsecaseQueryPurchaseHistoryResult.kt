package co.dorsator.app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory

/**
 * Thin coroutine wrapper around [queryPurchaseHistory] that returns `null` when the
 * Play Billing service is disconnected (response code `-1`).
 *
 * @param params The [QueryPurchaseHistoryParams] passed to the query.
 */
internal class BillingUsecaseQueryPurchaseHistoryResult(private val params: QueryPurchaseHistoryParams) {
  suspend operator fun invoke(client: BillingClient): PurchaseHistoryResult? {
    val result = client.queryPurchaseHistory(params)
    // Only a disconnected service gives null; every other failure comes back as a result, so
    // callers must still check responseCode themselves.
    return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) null else result
  }
}
