package co.dorsator.app.billing

import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Concatenates two purchase history lists into a single list.
 */
internal class BillingUsecasePurchaseHistory {
  /**
   * Subscription records come before in-app records, each keeping its own order; duplicates stay.
   */
  suspend operator fun invoke(
      purchaseHistoryResultSubs: List<PurchaseHistoryRecord>,
      purchaseHistoryResultInapp: List<PurchaseHistoryRecord>
  ): List<PurchaseHistoryRecord> = purchaseHistoryResultSubs + purchaseHistoryResultInapp
}
