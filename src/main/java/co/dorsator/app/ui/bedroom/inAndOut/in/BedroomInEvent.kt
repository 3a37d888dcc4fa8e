/*
 * Defines the one-shot UI events the bedroom-in view model sends its fragment; two of them carry
 * the tapped Desire, the rest carry nothing.
 */
package co.dorsator.app.ui.bedroom.inAndOut.`in`

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.ui.bedroom.inAndOut.Desire

sealed class BedroomInEvent : BaseEvent {
    object ScrollToTop : BedroomInEvent()
    object OpenReportOrBlock: BedroomInEvent()
    object GetProfileSharingLink: BedroomInEvent()

    data class OpenLearnMore(val desire: Desire) : BedroomInEvent()
    data class OpenProfileInteraction(val desire: Desire) : BedroomInEvent()
}
