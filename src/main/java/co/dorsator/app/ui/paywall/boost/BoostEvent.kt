/*
 * Events the boost view model posts: go back, product picked, or start purchase.
 */
package co.dorsator.app.ui.paywall.boost

import co.dorsator.app.base.BaseEvent

sealed class BoostEvent : BaseEvent {
    object GoBack : BoostEvent()
    data class OptionSelected(val selectedOption: String) : BoostEvent()
    object StartPurchaseFlow : BoostEvent()
}
