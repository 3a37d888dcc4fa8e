/*
 * Declares the callbacks a paywall host implements to react to purchase success or failure,
 * paywall UI actions, tag lookups and dismissal.
 */
package co.dorsator.app.ui.paywall.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

interface AdaptyCallback {
    fun onPurchaseSucceeded(context: Context, purchaseResult: AdaptyPurchaseResult.Success, product: AdaptyPaywallProduct)
    fun onPurchaseFailed(error: AdaptyError, @Suppress("unused") product: AdaptyPaywallProduct, @Suppress("unused") context: Context)
    fun onHandleAction(@Suppress("unused") activity: Activity, action: AdaptyUI.Action, @Suppress("unused") context: Context): Boolean
    /**
     * Has a default body returning null, so implementers override it only when they supply a value
     * for a tag.
     */
    fun resolveTag(@Suppress("unused") tag: String): String? = null
    fun onDismiss()
}
