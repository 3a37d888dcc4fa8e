package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Verifies a spark purchase on the backend.
 * @param packageName The package name of the app.
 * @param productId The ID of the product being purchased.
 * @param purchaseToken The token of the purchase.
 * @return A PurchaseResult.Success.Spark object indicating the success of the verification.
 * @throws BillingException.BillingPurchaseException if the verification fails.
 */
internal suspend fun BillingUsecase.verifySparkPurchaseOnBackend(
    packageName: String,
    productId: String,
    purchaseToken: String,
): PurchaseResult.Success.Spark = withContext(Dispatchers.IO) {
    Timber.d("Verifying spark purchase on backend for package: $packageName, productId: $productId")
    val res = api.validateSparkPurchase(
        packageName = packageName,
        productId = productId,
        purchaseToken = purchaseToken
    )

    // A failed check throws instead of returning, so a Spark result always means the backend
    // accepted the token. res.error is carried into the message.
    if (!res.isSuccess) {
        throw BillingException.BillingPurchaseException("Failed to verify spark purchase: ${res.error}")
    }

    // The credit comes straight from the backend response, not from anything known on the device.
    PurchaseResult.Success.Spark(
        productId = productId,
        credit = res.credit
    )
}
