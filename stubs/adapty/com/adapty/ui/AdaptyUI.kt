// Stand-in for com.adapty.ui (AdaptyUI, AdaptyPaywallView): no view configuration is ever served, so no paywall is drawn.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.utils.ResultCallback

/** An empty paywall: nothing to buy in it. */
class AdaptyPaywallView(context: Context) : FrameLayout(context)

object AdaptyUI {
    class LocalizedViewConfiguration internal constructor()

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
        class Custom(val customId: String) : Action()
    }

    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) =
        Adapty.fail(callback, "no view configuration for placement ${paywall.placement.id}")

    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiDefaultEventListener,
        tagResolver: AdaptyUiTagResolver = AdaptyUiTagResolver { null },
    ) = AdaptyPaywallView(activity)

    /** The same call under the parameter name viewConfig, which one caller uses. */
    fun getPaywallView(
        activity: Activity,
        viewConfig: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiDefaultEventListener,
        tagResolver: AdaptyUiTagResolver = AdaptyUiTagResolver { null },
        @Suppress("UNUSED_PARAMETER") marker: Unit? = null,
    ) = getPaywallView(activity, viewConfiguration = viewConfig, products, eventListener, tagResolver)
}
