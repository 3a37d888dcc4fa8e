package co.dorsator.app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Merges subscription and in-app [ProductDetails] maps into a single map of [Product] instances
 * keyed like the source maps.
 *
 * Each entry is tagged with its product type; on duplicate keys the in-app entry wins.
 */
internal class BillingUsecaseProductDetailsMap {
  suspend operator fun invoke(
      subsMap: Map<String, ProductDetails>?,
      inappMap: Map<String, ProductDetails>?
  ): HashMap<String, Product> {
    // A null map adds nothing, so two nulls give an empty map.
    val eventMap = HashMap<String, Product>()
    subsMap?.forEach { eventMap[it.key] = Product(BillingClient.ProductType.SUBS, it.value) }
    // Runs after the subscription loop so an in-app entry replaces a subscription entry with the
    // same key.
    inappMap?.forEach { eventMap[it.key] = Product(BillingClient.ProductType.INAPP, it.value) }
    return eventMap
  }
}
