package co.dorsator.app.billing

/**
 * Debug helper that attaches a logging collector to the purchases flow.
 *
 * Subscribes to [BillingUsecase.purchase] and forwards every emission to
 * [BillingUsecaseLogDebugPurchasesCollector], which writes a debug entry to Timber.
 *
 * @param usecase The [BillingUsecase] from which to collect purchase updates.
 */
internal class BillingUsecaseLogDebugPurchases(private val usecase: BillingUsecase) {
  /**
   * Suspends for as long as purchase keeps emitting; cancel the calling coroutine to stop logging.
   */
  suspend operator fun invoke(): Nothing = usecase.purchase.collect(BillingUsecaseLogDebugPurchasesCollector)
}
