/*
 * Defines the closed set of events the Premium+ view model sends to its activity, so the
 * activity's when covers every case; the data classes carry a purchase or a background color.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.content.res.ColorStateList
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.ui.paywall.SubscriptionPurchase

sealed class PremiumPlusEvent : BaseEvent {
    object GoBack : PremiumPlusEvent()
    data class SpecialOfferBackgroundFetched(val background: ColorStateList) : PremiumPlusEvent()
    object RefreshPaywalls : PremiumPlusEvent()
    data class StartPurchaseFlowNew(val subscriptionPurchase: SubscriptionPurchase) : PremiumPlusEvent()
}
