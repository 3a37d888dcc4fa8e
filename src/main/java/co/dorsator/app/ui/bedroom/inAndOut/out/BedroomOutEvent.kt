/*
 * Lists the one-off actions the view model posts and the fragment carries out; only OpenLearnMore
 * carries data, the chosen Desire.
 */
package co.dorsator.app.ui.bedroom.inAndOut.out

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.ui.bedroom.inAndOut.Desire

sealed class BedroomOutEvent : BaseEvent {
    object ScrollToTop : BedroomOutEvent()
    object OpenReportOrBlock : BedroomOutEvent()
    object GetProfileSharingLink : BedroomOutEvent()
    data class OpenLearnMore(val desire: Desire) : BedroomOutEvent()
}
