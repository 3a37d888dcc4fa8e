/*
 * Declares the three one-off actions the learn-more view model sends to its fragment.
 */
package co.dorsator.app.ui.bedroom.learnMore

import co.dorsator.app.base.BaseEvent

sealed class BedroomLearnMoreEvent : BaseEvent {
    object GoBack : BedroomLearnMoreEvent()
    object OpenBlog : BedroomLearnMoreEvent()
    object OpenFilters : BedroomLearnMoreEvent()
}
