/*
 * Declares the two navigation events the premium trial screen emits.
 */
package co.dorsator.app.ui.paywall.premium.trial

import co.dorsator.app.base.BaseEvent

sealed class PremiumTrialEvent: BaseEvent {
    object GoBack: PremiumTrialEvent()
    object StartPurchaseFlow: PremiumTrialEvent()
}
