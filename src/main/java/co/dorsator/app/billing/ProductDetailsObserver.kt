/*
 * Logs the keys of each product map; run suspends until that flow completes.
 */
package co.dorsator.app.billing

class ProductDetailsObserver(
    private val usecase: BillingUsecase
) {
    suspend fun run() {
        usecase.productDetailsMap.collect(ProductDetailsMapLogger)
    }
}
