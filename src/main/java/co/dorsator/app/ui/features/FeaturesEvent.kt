/*
 * Navigation requests FeaturesFragment acts on: open premium, open premium-plus with a tier flag,
 * or go back.
 */
package co.dorsator.app.ui.features

import co.dorsator.app.base.BaseEvent

sealed class FeaturesEvent : BaseEvent {
    object OpenPremiumScreen : FeaturesEvent()
    data class OpenPremiumPlusScreen(val isPremium: Boolean) : FeaturesEvent()
    object GoBack : FeaturesEvent()
}
