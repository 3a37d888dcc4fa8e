/*
 * Events the spark purchase screen's view model posts: back, purchase start and the chosen product
 * id.
 */
package co.dorsator.app.ui.paywall.spark

import co.dorsator.app.base.BaseEvent

sealed class SparkEvent : BaseEvent {
    object GoBack : SparkEvent()
    object StartPurchaseFlow : SparkEvent()

    data class OptionSelected(val selectedOption: String) : SparkEvent()
}
