package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Verify the purchase on the backend.
 * This function will verify each product in the purchase and return the first successful result.
 * If any product fails verification, the exception of that verification is propagated.
 * @param purchase The purchase to verify.
 * @param isRestore Whether this purchase is being restored from a previous session.
 * @return A PurchaseResult.Success object indicating the success of the verification.
 * @throws BillingException if the verification fails.
 */
internal suspend fun BillingUsecase.verifyPurchaseOnBackend(
    purchase: Purchase,
    isRestore: Boolean,
): PurchaseResult.Success = withContext(Dispatchers.IO) {
    val products = purchase.products
    val packageName = purchase.packageName
    val purchaseToken = purchase.purchaseToken
    val orderId = purchase.orderId
    Timber.i("Verifying purchase on backend for order: $orderId, packageNameL?$packageName, products: ${products.joinToString()}")

    // This is only logged: several products still go on to verification, and an empty list reaches
    // the exception below.
    if (products.size != 1) {
        // Only a single product per purchase is expected, so report this case.
        Timber.e("Multiple products in a single purchase are not supported: ${products.joinToString()}")
    }

    // Verify the purchase on the backend for each product
    val result = products.map { productId ->
        verifyProductOnBackend(
            packageName = packageName,
            productId = productId,
            purchaseToken = purchaseToken,
            isRestore = isRestore
        )
    }.firstOrNull() ?: throw BillingException.BillingPurchaseException(
        "No valid purchase verification result found"
    )

    // map verifies every product before firstOrNull runs, so this is the first product's result,
    // and a failure on any product has already thrown.
    result
}
