package co.dorsator.app.util.price

import co.dorsator.app.billing.BillingProducts
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Stateless helpers. Prices stay Doubles until roundPrice turns them into display strings.
 */
data object PriceUtil {
    /**
     * Get formatted price per week
     * @param price   price of subscription e.g. 1mo subscription costs $100
     * @param productId  product id of the subscription
     * @param currencyCode  currency code to prefix the price with
     * @return The price per week for the product, formatted with two decimals
     */
    fun getPricePerWeekRounded(price: Double, productId: String, currencyCode: String? = null): String {
        val pricePerWeek = getPricePerWeek(price, productId)
        return roundPrice(pricePerWeek, currencyCode)
    }

    fun roundPrice(price: Double, currencyCode: String? = null): String {
        // Null and empty codes add no prefix. USD and NZD become "$", and any other code is
        // prefixed with no space, e.g. "EUR4.00".
        val currencyCode = getCurrencyCode(currencyCode ?: "")
        // String.format uses the default locale, so some locales get a comma separator; 23.0769
        // shows as "23.08".
        val pricePerWeekFormatted = String.format("%.2f", price)
        return currencyCode + pricePerWeekFormatted
    }

    /**
     * Get the price relative per week for a subscription product
     * The price is divided by the number of weeks in the subscription
     * * e.g. 1 week subscription costs $100, per week price is $100
     * * e.g. 1 month subscription costs $100, per week price is $23
     * * e.g. 6 month subscription costs $100, per week price is $4
     *
     * @param price  Absolute price the user will pay for the product
     */
    fun getPricePerWeek(price: Double, productId: String): Double {
        return when (productId) {
            BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> {
                price
            }

            // The Float divisor widens to Double; 100 / 4.3333335 ≈ 23.08 per week.
            BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> {
                // # weeks in 1 month = 4.33333333
                price / 4.3333335f
            }

            // 100 / 26 ≈ 3.85 per week.
            BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH -> {
                // # weeks in 6 month = 26
                price / 26.0f
            }

            else -> {
                // For unrecognized productids, return the same price as subscription
                Timber.e("Unknown productId: $productId")
                // Unknown products are treated as weekly, so the full price is returned.
                price
            }
        }
    }

    fun getCurrencyCode(code: String): String {
        // Do not attach currency code to US and New Zealand prices
        if (code == "NZD" || code == "USD") {
            return "$"
        }
        return code
    }

    /*
     * @param price Subscription price of product
     * @param basePrice Baseline price of some subscription (to compare savings)
     *
     * @return The savings percentage of this sub compared to the baseline price
     * */
    fun getSavePercentage(price: Double, basePrice: Double): Int {
        // Base 100 and price 80 give 20; a price above the base gives a negative value. A zero
        // base with a zero price gives NaN, and roundToInt throws on NaN.
        return (((basePrice - price) / basePrice) * 100).roundToInt()
    }

    /**
     * basePricePerWeek is scaled to the product's length here, and price must be that product's
     * full price.
     */
    fun getSavePercentage(productId: String, price: Double, basePricePerWeek: Double) =
        getSavePercentage(
            price,
            basePricePerWeek * when (productId) {
                // These use 30- and 180-day periods, not the 4.3333335 and 26 divisors of
                // getPricePerWeek. Base 10/week against a 1-month price of 35: 42.86 vs 35 gives
                // 18.
                BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> 1f
                // 30 days / 7
                BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> 4.285714f
                // 180 days / 7
                BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH -> 25.714285f
                else -> {
                    // For unrecognized productids, compare against a single week
                    Timber.e("Unknown productId: $productId")
                    1f
                }
            }
        )
}
