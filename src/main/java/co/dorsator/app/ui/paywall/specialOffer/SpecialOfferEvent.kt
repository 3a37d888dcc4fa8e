/*
 * Events of the special-offer paywall: go back, or start buying the carried subscription.
 */
package co.dorsator.app.ui.paywall.specialOffer

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.ui.paywall.SubscriptionPurchase

sealed class SpecialOfferEvent: BaseEvent {
    object GoBack: SpecialOfferEvent()
    data class StartPurchaseFlow(val subscriptionPurchase: SubscriptionPurchase): SpecialOfferEvent()
}
