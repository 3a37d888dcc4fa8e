/*
 * Holds the store product id strings for billing, grouped into subscription tiers and one-time
 * boost and spark packs. Single ids feed the tier lists, which are joined into wider lists and
 * finally into one list of every regular product. The Adapty subscription ids are separate lists
 * of literal strings. A nested class holds the offer tag strings.
 */
package co.dorsator.app.billing

class BillingProducts {

    companion object {

        // Dev versions
        private const val DEV_PREFIX = ".dev."

        // Product ids are currently used unchanged
        private fun getProductId(productId: String): String {
            // Every product id constant goes through here, so changing this return changes all of
            // them at once; the Adapty lists do not go through it.
            return productId
        }

        val PRODUCT_PREMIUM_1WEEK = getProductId("com.hud.p1week")
        val PRODUCT_PREMIUM_1MONTH = getProductId("com.hud.p1month")
        val PRODUCT_PREMIUM_3MONTH = getProductId("com.hud.p3month")
        val PRODUCT_PREMIUM_6MONTH = getProductId("com.hud.p6month")
        val PRODUCT_PREMIUM_12MONTH = getProductId("com.hud.p12month")

        val PRODUCT_PREMIUM_PLUS_1WEEK = getProductId("com.hud.d1w")
        val PRODUCT_PREMIUM_PLUS_1MONTH = getProductId("com.hud.d1m")
        val PRODUCT_PREMIUM_PLUS_6MONTH = getProductId("com.hud.d6m")
        val PRODUCT_PREMIUM_PLUS_12MONTH = getProductId("com.hud.d12m")

        /**
         * Companion properties are set up from top to bottom, so each list must come after the ids
         * it holds, or it would pick up nulls.
         */
        val ALL_PREMIUM_SUBSCRIPTION_PRODUCTS = listOf(
            PRODUCT_PREMIUM_1WEEK,
            PRODUCT_PREMIUM_1MONTH,
            PRODUCT_PREMIUM_3MONTH,
            PRODUCT_PREMIUM_6MONTH,
            PRODUCT_PREMIUM_12MONTH
        )

        val ALL_PREMIUM_PLUS_SUBSCRIPTION_PRODUCTS = listOf(
            PRODUCT_PREMIUM_PLUS_1WEEK,
            PRODUCT_PREMIUM_PLUS_1MONTH,
            PRODUCT_PREMIUM_PLUS_6MONTH,
            PRODUCT_PREMIUM_PLUS_12MONTH
        )

        val ADAPTY_PREMIUM_SUB = listOf(
            "com.hud.android.p1w",
            "com.hud.dev.p1week"
        )

        val ADAPTY_PREMIUM_PLUS_SUB = listOf(
            "com.hud.android.d1w",
            "com.hud.dev.d1w"
        )
        /**
         * Four ids: the two premium ones first, then the two premium plus ones.
         */
        val ADAPTY_SUBSCRIPTIONS = ADAPTY_PREMIUM_SUB + ADAPTY_PREMIUM_PLUS_SUB
        val ALL_SUBSCRIPTION_PRODUCTS = ALL_PREMIUM_SUBSCRIPTION_PRODUCTS + ALL_PREMIUM_PLUS_SUBSCRIPTION_PRODUCTS

        val PRODUCT_BOOST_1H = getProductId("com.hud.boost1h")
        val PRODUCT_5BOOST_1H = getProductId("com.hud.5boost1h")
        val PRODUCT_10BOOST_1H = getProductId("com.hud.10boost1h")

        val PRODUCT_SPARK_5 = getProductId("com.hud.5spark")
        val PRODUCT_SPARK_15 = getProductId("com.hud.15spark")
        val PRODUCT_SPARK_30 = getProductId("com.hud.30spark")

        val PRODUCT_BOOST = listOf(
            PRODUCT_BOOST_1H,
            PRODUCT_5BOOST_1H,
            PRODUCT_10BOOST_1H
        )

        val PRODUCT_SPARK = listOf(
            PRODUCT_SPARK_5,
            PRODUCT_SPARK_15,
            PRODUCT_SPARK_30,
        )

        val ALL_ONE_TIME_PRODUCTS = PRODUCT_BOOST + PRODUCT_SPARK
        /**
         * This makes 15 ids, subscriptions first, and it holds no Adapty ids.
         */
        val ALL_PRODUCTS = ALL_SUBSCRIPTION_PRODUCTS + ALL_ONE_TIME_PRODUCTS
    }

    class OFFERS {
        companion object {
            const val ONE_WEEK_FREE_TRIAL = "freetrial"
            const val TWO_WEEK_FREE_TRIAL = "twoweeksfree"
            const val ONE_MONTH_FREE_TRIAL = "onemonthfreetrial"
            const val FIFTY_OFF = "fiftyoff"
        }
    }
}
