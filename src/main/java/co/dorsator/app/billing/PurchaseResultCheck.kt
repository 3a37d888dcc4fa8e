/*
 * A purchase counts as finished once a result exists and that result is not InProgress.
 */
package co.dorsator.app.billing

class PurchaseResultCheck {
    suspend fun isFinished(purchaseResult: PurchaseResult?): Boolean {
        return purchaseResult != null && purchaseResult != PurchaseResult.InProgress
    }
}
