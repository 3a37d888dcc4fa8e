package co.dorsator.app.ui.paywall.adapty

import android.app.Activity
import android.content.Context

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiTagResolver

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Creates and configures an [AdaptyPaywallView] with the appropriate event listeners
 * and callback handlers.
 */
internal fun AdaptyUseCase.createPaywallView(
    activity: Activity,
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    tagResolver: AdaptyUiTagResolver,
    placementId: String,
    callback: AdaptyCallback,
): AdaptyPaywallView {
    val view = AdaptyUI.getPaywallView(
        activity = activity,
        viewConfiguration = viewConfiguration,
        products = products,
        eventListener = object : AdaptyUiDefaultEventListener() {
            override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
                Timber.d("Adapty placementId:$placementId, action performed: $action")
                // The caller's callback gets the first chance at every action.
                // defaultActionHandler runs only when the callback returns false, and an action
                // neither of them handles is just logged.
                if (!callback.onHandleAction(
                        activity = activity,
                        action = action,
                        context = context
                    )
                ) {
                    if (!defaultActionHandler(
                            activity = activity,
                            action = action,
                            callback = callback
                        )
                    ) {
                        Timber.w("Unhandled action: $action")
                    }
                }
            }

            override fun onPurchaseFinished(
                purchaseResult: AdaptyPurchaseResult,
                product: AdaptyPaywallProduct,
                context: Context,
            ) {
                Timber.d(
                    "Purchase finished for placementId:$placementId, " +
                            "with result: $purchaseResult for product: ${product.vendorProductId}"
                )
                when (purchaseResult) {
                    is AdaptyPurchaseResult.Success -> {
                        val purchase = (purchaseResult as AdaptyPurchaseResult.Success).purchase
                        // A Success result can still carry a null purchase. With no purchase there
                        // is no token to send, so this returns without calling onDismiss and
                        // leaves the paywall open.
                        if (purchase == null) {
                            Timber.e("PurchaseResult is Success but purchase is null for product: ${product.vendorProductId}")
                            return
                        }
                        // The receipt upload runs in scope, outside the listener. onDismiss is
                        // called at the end of this block on both the success and the failure
                        // path, so the paywall closes only after the DB update has finished.
                        scope.launch {
                            // Only the first SKU is sent, and freeTrialInDays is always 0 for
                            // purchases made from this paywall.
                            val res = apiInteractor.updateDbWithReceiptSuspend(
                                packageName = purchase.packageName,
                                productId = purchase.skus.first(),
                                purchaseToken = purchase.purchaseToken,
                                freeTrialInDays = 0,
                            )
                            val expiryDate = res.getOrNull()
                            val successPurchase =
                                (purchaseResult as AdaptyPurchaseResult.Success).purchase
                            // A successful call with a null expiry date is treated as a failure.
                            // In that case handleSuccessfulPurchase and onPurchaseSucceeded are
                            // both skipped.
                            if (res.isSuccess && expiryDate != null && successPurchase != null) {
                                Timber.d("Successfully updated DB with receipt for product: ${product.vendorProductId}, expiry date: $expiryDate")

                                // Let the billing use case handle the purchase first, then notify the callback.
                                billingUsecase.handleSuccessfulPurchase(
                                    purchase = successPurchase,
                                    isRestore = false
                                )
                                callback.onPurchaseSucceeded(
                                    context = context,
                                    purchaseResult = purchaseResult,
                                    product = product
                                )
                            } else {
                                Timber.e(
                                    res.exceptionOrNull(),
                                    "Failed to update DB with receipt for product: ${product.vendorProductId}"
                                )
                            }
                            callback.onDismiss()
                        }
                    }

                    is AdaptyPurchaseResult.UserCanceled -> {
                        // A cancelled purchase closes the paywall without notifying
                        // onPurchaseFailed.
                        callback.onDismiss()
                    }

                    is AdaptyPurchaseResult.Pending -> {
                        // A Pending purchase is only logged. No callback fires and the paywall
                        // stays open.
                        Timber.w("onPurchaseFinished with Pending: $purchaseResult")

                    }

                    else -> Timber.e("Unexpected AdaptyPurchaseResult: $purchaseResult")
                }
            }

            override fun onPurchaseFailure(
                error: AdaptyError,
                product: AdaptyPaywallProduct,
                context: Context,
            ) {
                Timber.d("Purchase failure for placementId:$placementId, product: ${product.vendorProductId}, error: ${error.message}")
                // The default listener handles the failure first, then the callback is notified.
                super.onPurchaseFailure(error, product, context)
                callback.onPurchaseFailed(error, product, context)
                Timber.e(error, "Purchase failure callback")
            }
        },
        tagResolver = tagResolver,
    )
    return view
}
