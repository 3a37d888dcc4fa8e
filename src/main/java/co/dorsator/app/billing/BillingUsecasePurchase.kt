package co.dorsator.app.billing

import com.android.billingclient.api.Purchase

/**
 * Concatenates two purchase lists into a single list.
 */
internal class BillingUsecasePurchase {
  /**
   * Subscriptions come first; duplicates are kept, not merged.
   */
  suspend operator fun invoke(
      purchasesResultSubs: List<Purchase>,
      purchasesResultInapp: List<Purchase>
  ): List<Purchase> = purchasesResultSubs + purchasesResultInapp
}
