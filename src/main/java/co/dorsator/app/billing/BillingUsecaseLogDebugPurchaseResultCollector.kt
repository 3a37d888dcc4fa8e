package co.dorsator.app.billing

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Flow collector that logs each purchase result.
 *
 * Emits a `DEBUG - Purchase result: <result>` entry for every [PurchaseResult] emitted by
 * [BillingUsecase.purchaseResult].
 */
internal object BillingUsecaseLogDebugPurchaseResultCollector : FlowCollector<PurchaseResult?> {
  override suspend fun emit(value: PurchaseResult?) {
    // The logged text is whatever PurchaseResult's toString gives; repeated results are logged
    // each time.
    Timber.d("DEBUG - Purchase result: $value")
  }
}
