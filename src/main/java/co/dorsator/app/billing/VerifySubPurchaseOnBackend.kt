package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Verify the subscription purchase on the backend.
 * This function will verify the purchase token with the backend
 * and map the result to the matching subscription type.
 * @param packageName The package name of the app.
 * @param productId The ID of the product to verify.
 * @param purchaseToken The token of the purchase to verify.
 * @param isRestore Whether this purchase is being restored from a previous session.
 * @return A PurchaseResult.Success.Subscription object indicating the success of the verification.
 * @throws BillingException if the verification fails.
 */
internal suspend fun BillingUsecase.verifySubPurchaseOnBackend(
    packageName: String,
    productId: String,
    purchaseToken: String,
    isRestore: Boolean,
): PurchaseResult.Success.Subscription = withContext(Dispatchers.IO) {
    Timber.d("Verifying subscription purchase on backend for package: $packageName, productId: $productId")
    val res = api.validatePremiumPurchase(
        packageName = packageName,
        productId = productId,
        purchaseToken = purchaseToken,
        isRestore = isRestore
    )

    // The backend is called before the product ID is mapped below, so an ID that none of the sets
    // match still makes one backend call and then throws.
    if (!res.isSuccess) {
        throw BillingException.BillingPurchaseException("Failed to verify subscription purchase: ${res.error}")
    }

    // The first matching set wins. Premium IDs read premiumExpiryDate and premium plus IDs read
    // premiumPlusExpiryDate, so an ID put in the wrong set gets the other tier's expiry date. The
    // ADAPTY sets map to the same two result types as the regular sets.
    when (productId) {
        in BillingProducts.ALL_PREMIUM_SUBSCRIPTION_PRODUCTS -> {
            // This is a premium subscription, we should return premium result.
            PurchaseResult.Success.Subscription.Premium(
                productId = productId,
                expiryDate = res.premiumExpiryDate,
            )
        }

        in BillingProducts.ALL_PREMIUM_PLUS_SUBSCRIPTION_PRODUCTS -> {
            // This is a premium plus subscription, we should return premium plus result.
            PurchaseResult.Success.Subscription.PremiumPlus(
                productId = productId,
                expiryDate = res.premiumPlusExpiryDate,
            )
        }

        in BillingProducts.ADAPTY_PREMIUM_SUB -> {
            // This is a premium subscription (Adapty), we should return premium result.
            PurchaseResult.Success.Subscription.Premium(
                productId = productId,
                expiryDate = res.premiumExpiryDate,
            )
        }

        in BillingProducts.ADAPTY_PREMIUM_PLUS_SUB -> {
            // This is a premium plus subscription (Adapty), we should return premium plus result.
            PurchaseResult.Success.Subscription.PremiumPlus(
                productId = productId,
                expiryDate = res.premiumPlusExpiryDate,
            )
        }

        else -> {
            // Throw an exception for unknown product IDs
            throw BillingException.BillingPurchaseException("Unknown subscription product ID: $productId")
        }
    }
}
