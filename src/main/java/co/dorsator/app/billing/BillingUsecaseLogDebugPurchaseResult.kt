package co.dorsator.app.billing

/**
 * Debug helper that attaches a logging collector to the purchase result flow.
 *
 * Subscribes to [BillingUsecase.purchaseResult] and forwards every emission to
 * [BillingUsecaseLogDebugPurchaseResultCollector], which outputs a debug entry to Timber.
 *
 * @param usecase The [BillingUsecase] from which to collect purchase result updates.
 */
internal class BillingUsecaseLogDebugPurchaseResult(private val usecase: BillingUsecase) {
  /**
   * Never returns while purchaseResult keeps emitting; run it in its own coroutine and cancel that
   * to stop.
   */
  suspend operator fun invoke(): Nothing =
      usecase.purchaseResult.collect(BillingUsecaseLogDebugPurchaseResultCollector)
}
