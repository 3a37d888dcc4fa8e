package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Verify the purchase on the backend for this product.
 * The verification is dispatched according to the product type.
 * @param packageName The package name of the app.
 * @param productId The ID of the product to verify.
 * @param purchaseToken The token of the purchase to verify.
 * @param isRestore Whether this purchase is being restored from a previous session.
 * @return A PurchaseResult.Success object indicating the success of the verification.
 * @throws BillingException if the verification fails.
 */
internal suspend fun BillingUsecase.verifyProductOnBackend(
    packageName: String,
    productId: String,
    purchaseToken: String,
    isRestore: Boolean,
): PurchaseResult.Success = withContext(Dispatchers.IO) {
    // Branches are tried top to bottom, so an ID found in ALL_SUBSCRIPTION_PRODUCTS is verified as
    // a subscription even if it also sits in another set. Only the subscription branches forward
    // isRestore; the boost and spark verifiers do not take it.
    val purchaseResult = when (productId) {
        in BillingProducts.ALL_SUBSCRIPTION_PRODUCTS -> {
            // All subscription products are verified by the backend
            verifySubPurchaseOnBackend(
                packageName = packageName,
                productId = productId,
                purchaseToken = purchaseToken,
                isRestore = isRestore,
            )
        }

        in BillingProducts.ADAPTY_PREMIUM_SUB, in BillingProducts.ADAPTY_PREMIUM_PLUS_SUB -> {
            // Adapty subscriptions are verified by the backend
            verifySubPurchaseOnBackend(
                packageName = packageName,
                productId = productId,
                purchaseToken = purchaseToken,
                isRestore = isRestore,
            )
        }

        in BillingProducts.PRODUCT_BOOST -> {
            // Boost products are verified by the backend
            verifyBoostPurchaseOnBackend(packageName, productId, purchaseToken)
        }

        in BillingProducts.PRODUCT_SPARK -> {
            // Spark products are verified by the backend
            verifySparkPurchaseOnBackend(packageName, productId, purchaseToken)
        }

        else -> {
            // An unmatched ID fails here before any backend call, and the exception aborts
            // verification of the whole purchase.
            Timber.Forest.e("Unknown product type in purchase, packageName:$packageName, productId:$productId")
            throw BillingException.BillingPurchaseException("Unknown product type in purchase, packageName:$packageName, productId:$productId")
        }
    }

    // Reached only on success, because every branch either returns a result or throws.
    Timber.Forest.i("Purchase verification result for productId:$productId: $purchaseResult")
    purchaseResult
}
