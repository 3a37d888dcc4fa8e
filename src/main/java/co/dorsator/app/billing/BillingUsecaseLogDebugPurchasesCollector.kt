package co.dorsator.app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Flow collector that logs the products of all purchases.
 *
 * Emits a `DEBUG - All purchases: <products>` entry for each list of [Purchase] values emitted by
 * [BillingUsecase.purchase].
 */
internal object BillingUsecaseLogDebugPurchasesCollector : FlowCollector<List<Purchase>> {
  override suspend fun emit(value: List<Purchase>) {
    // Purchases are joined with the same comma separator as their products, so [a, b] and [c] both
    // log as "a, b, c".
    Timber.d("DEBUG - All purchases: ${value.joinToString { it.products.joinToString() }}")
  }
}
