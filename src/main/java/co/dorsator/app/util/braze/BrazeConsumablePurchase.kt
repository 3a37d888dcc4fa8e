/*
 * Holds one consumable purchase: product, currency, BigDecimal price and a quantity that defaults
 * to one.
 */
package co.dorsator.app.util.braze

import java.math.BigDecimal

data class BrazeConsumablePurchase(
    val productId: String,
    val currencyCode: String,
    val price: BigDecimal,
    val quantity: Int = 1
)
