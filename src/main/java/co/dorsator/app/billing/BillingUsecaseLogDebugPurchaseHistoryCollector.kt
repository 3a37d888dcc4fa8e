/*
 * Writes each emitted purchase history list to Timber as one debug entry; an empty list logs an
 * empty record string.
 */
package co.dorsator.app.billing

import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal object BillingUsecaseLogDebugPurchaseHistoryCollector :
    FlowCollector<List<PurchaseHistoryRecord>> {
  override suspend fun emit(value: List<PurchaseHistoryRecord>) {
    Timber.d("DEBUG - purchaseHistory: ${value.joinToString()}")
  }
}
