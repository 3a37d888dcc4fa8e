package co.dorsator.app.billing

/**
 * Debug helper that attaches a logging collector to the purchase history flow.
 *
 * Subscribes to [BillingUsecase.purchaseHistory] and forwards every emitted list to
 * [BillingUsecaseLogDebugPurchaseHistoryCollector], which writes a debug entry to Timber.
 *
 * @param usecase The [BillingUsecase] from which to collect purchase history updates.
 */
internal class BillingUsecaseLogDebugPurchaseHistory(private val usecase: BillingUsecase) {
  /**
   * Suspends the caller until purchaseHistory completes, so launch it in a coroutine whose
   * cancellation ends the logging.
   */
  suspend operator fun invoke(): Nothing =
      usecase.purchaseHistory.collect(BillingUsecaseLogDebugPurchaseHistoryCollector)
}
