/*
 * Runs billing startup in a fixed order: connect, load products, query current purchases and
 * purchase history, then restore the history records that hold no subscription product. A failure
 * at any step skips the remaining steps and is only logged, so it never reaches the caller.
 */
package co.dorsator.app.billing

import timber.log.Timber

class BillingInitializer(
    private val usecase: BillingUsecase
) {
    suspend fun run() {
        try {
            Timber.d("BillingUsecase initialization coroutine started.")
            Timber.d("Ensuring BillingClient connection...")
            usecase.ensureConnected()
            Timber.d("Loading all app products...")
            usecase.loadAllAppProducts()
            Timber.d("Querying purchase history...")
            usecase.queryAllPurchases()
            Timber.d("Querying all purchase history...")
            val allRecords = usecase.queryAllPurchaseHistory()
            // Only records without any subscription product are restored
            val productsToRestore = allRecords.filter { record ->
                record.products.none { it in BillingProducts.ALL_SUBSCRIPTION_PRODUCTS }
            }
            usecase.restoreHistoryPurchase(productsToRestore)
            Timber.d("BillingUsecase initialization coroutine completed.")
        } catch (e: Throwable) {
            Timber.e(e, "Error during BillingUsecase initialization: ${e.message}")
        } finally {
            Timber.i("BillingUsecase initialization coroutine finished.")
        }
    }
}
