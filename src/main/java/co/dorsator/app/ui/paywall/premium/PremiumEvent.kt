/*
 * Events the premium paywall view model sends to its fragment: an option picked, a purchase to
 * launch, or going back.
 */
package co.dorsator.app.ui.paywall.premium

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.ui.paywall.SubscriptionPurchase

sealed class PremiumEvent : BaseEvent {
    data class OptionSelected(val selectedOption: String) : PremiumEvent()
    data class StartPurchaseFlowNew(val subscriptionPurchase: SubscriptionPurchase) : PremiumEvent()
    object GoBack : PremiumEvent()
}
