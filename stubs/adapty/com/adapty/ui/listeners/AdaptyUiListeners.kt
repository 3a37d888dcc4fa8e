// Stand-in for com.adapty.ui.listeners: the paywall event listener and tag resolver of AdaptyUI.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

open class AdaptyUiDefaultEventListener {
    /**
     * Ignores every action, whereas the real default acts on Close and OpenUrl.
     */
    open fun onActionPerformed(action: AdaptyUI.Action, context: Context) {}
    open fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {}
}

fun interface AdaptyUiTagResolver {
    fun replacement(tag: String): String?
}
