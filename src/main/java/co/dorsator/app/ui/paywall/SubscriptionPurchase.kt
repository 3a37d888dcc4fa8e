/*
 * Bundles a Play Billing product, the chosen offer token, and an optional older purchase token
 * that defaults to null.
 */
package co.dorsator.app.ui.paywall

import com.android.billingclient.api.ProductDetails

data class SubscriptionPurchase(
    val productDetails: ProductDetails,
    val offerToken: String,
    val oldPurchaseToken: String? = null
)
