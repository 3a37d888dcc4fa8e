/*
 * Events the bedroom landing view model posts; GoBack is the only one.
 */
package co.dorsator.app.ui.bedroom.landing

import co.dorsator.app.base.BaseEvent

open class BedroomLandingEvent : BaseEvent {
    object GoBack : BedroomLandingEvent()
}
