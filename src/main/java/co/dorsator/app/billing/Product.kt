/*
 * Pairs a Play Billing product type string with its ProductDetails; SUBS and INAPP build it with
 * the matching BillingClient type.
 */
package co.dorsator.app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * It wraps a single Pair, so the two properties just read first and second.
 */
@JvmInline
value class Product(val value: Pair<String, ProductDetails>) {
    constructor(productType: String, productDetails: ProductDetails) : this(productType to productDetails)

    val productType: String get() = value.first
    val productDetails: ProductDetails get() = value.second

    companion object {
        fun SUBS(productDetails: ProductDetails) = Product(BillingClient.ProductType.SUBS, productDetails)
        fun INAPP(productDetails: ProductDetails) = Product(BillingClient.ProductType.INAPP, productDetails)
    }
}
