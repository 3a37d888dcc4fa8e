package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException
import com.android.billingclient.api.Purchase
import java.util.Date

/**
 * The outcome of a purchase flow, a restore or a store callback, as BillingUsecase publishes it.
 * Open (not sealed): screens branch on Success and Error only.
 */
abstract class PurchaseResult {
    /** The purchase flow has been launched and no answer has come yet. */
    data object InProgress : PurchaseResult()

    /** The backend verified the purchase (or the store reported a batch as handled). */
    abstract class Success : PurchaseResult() {
        data object Empty : Success()

        abstract class Subscription : Success() {
            abstract val productId: String
            abstract val expiryDate: Date?

            data class Premium(override val productId: String, override val expiryDate: Date?) : Subscription()
            data class PremiumPlus(override val productId: String, override val expiryDate: Date?) : Subscription()
        }

        data class Boost(val productId: String, val credit: Int?) : Success()
        data class Spark(val productId: String, val credit: Int?) : Success()
    }

    data class Error(val exception: BillingException) : PurchaseResult()
    data class Pending(val purchase: Purchase) : PurchaseResult()
    data object UnknownError : PurchaseResult()
    data object UserCanceled : PurchaseResult()
    data object ItemAlreadyOwned : PurchaseResult()
    data object ItemNotOwned : PurchaseResult()
    data object ServiceDisconnected : PurchaseResult()
    data object FeatureNotSupported : PurchaseResult()
    data object ServiceUnavailable : PurchaseResult()
    data object BillingUnavailable : PurchaseResult()
    data object ItemUnavailable : PurchaseResult()
    data object DeveloperError : PurchaseResult()
}
