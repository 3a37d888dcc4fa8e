/*
 * Checks a boost purchase with the backend through api.validateBoostPurchase. It returns a Boost
 * success holding the product id and the credit the backend reports.
 */
package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException
import timber.log.Timber

internal suspend fun BillingUsecase.verifyBoostPurchaseOnBackend(
    packageName: String,
    productId: String,
    purchaseToken: String
): PurchaseResult.Success.Boost {
    Timber.d("Verifying boost purchase on backend for package: $packageName, productId: $productId")
    val validationResult = api.validateBoostPurchase(packageName, productId, purchaseToken)
    if (validationResult.isSuccess) {
        return PurchaseResult.Success.Boost(
            productId,
            validationResult.credit
        )
    } else {
        // Failure is thrown, not returned, so callers must catch BillingPurchaseException; the
        // message includes the backend's error.
        throw BillingException.BillingPurchaseException("Failed to verify boost purchase: ${validationResult.error}")
    }
}
