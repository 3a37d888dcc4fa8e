/*
 * Turns the billing library's purchase callback result into a PurchaseResult stored in
 * _purchaseResult, choosing the value by response code. Every branch except a non-null OK list
 * sets that state directly. The OK, SERVICE_DISCONNECTED and ITEM_ALREADY_OWNED branches also make
 * a follow-up suspend call.
 */
package co.dorsator.app.billing

import co.dorsator.app.billing.model.BillingException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import timber.log.Timber

internal suspend fun BillingUsecase.updatePurchases(
    billingResult: BillingResult,
    purchases: List<Purchase>?
) {
    when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> {
            // On OK each purchase is passed to handleSuccessfulPurchase with false, and this
            // function leaves _purchaseResult alone; an empty list calls nothing and changes no
            // state.
            purchases?.let { newPurchases ->
                newPurchases.forEach { purchase ->
                    handleSuccessfulPurchase(purchase, false)
                }
            } ?: run {
                // An OK code paired with a null list is reported as UnknownError instead of being
                // treated as success.
                Timber.e("Purchases response code is OK but the list is null.")
                _purchaseResult.value = PurchaseResult.UnknownError
            }
        }
        BillingClient.BillingResponseCode.USER_CANCELED -> {
            Timber.i("User cancelled the purchase flow.")
            _purchaseResult.value = PurchaseResult.UserCanceled
        }
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
            Timber.e("Service disconnected during purchase.")
            _purchaseResult.value = PurchaseResult.ServiceDisconnected
            // ServiceDisconnected is published before ensureConnected runs, so the state is
            // already set even if reconnecting suspends for a while or throws.
            ensureConnected()
        }
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
            Timber.e("Feature not supported.")
            _purchaseResult.value = PurchaseResult.FeatureNotSupported
        }
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
            Timber.e("Service unavailable.")
            _purchaseResult.value = PurchaseResult.ServiceUnavailable
        }
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
            Timber.e("Billing unavailable.")
            _purchaseResult.value = PurchaseResult.BillingUnavailable
        }
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
            Timber.e("Item unavailable for purchase.")
            _purchaseResult.value = PurchaseResult.ItemUnavailable
        }
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
            Timber.e("Developer error during purchase. Check your setup.")
            _purchaseResult.value = PurchaseResult.DeveloperError
        }
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
            Timber.i("Item already owned.")
            _purchaseResult.value = PurchaseResult.ItemAlreadyOwned
            // ItemAlreadyOwned is set first, then queryAllPurchases is called; apart from logging
            // and setting state, only this branch, OK and SERVICE_DISCONNECTED do more.
            queryAllPurchases()
        }
        else -> {
            // Any code without its own branch lands here, for example BillingResponseCode.ERROR,
            // and its code and debug message are kept inside BillingResultException wrapped in
            // PurchaseResult.Error.
            Timber.e("Purchase error. Response code: ${billingResult.responseCode}, Debug message: ${billingResult.debugMessage}")
            _purchaseResult.value = PurchaseResult.Error(
                BillingException.BillingResultException(billingResult.responseCode, billingResult.debugMessage)
            )
        }
    }
}
