/*
 * The two parameterless events of the bedroom onboarding landing screen: start onboarding or go
 * back.
 */
package co.dorsator.app.ui.bedroom.onboarding.landing

import co.dorsator.app.base.BaseEvent

sealed class BedroomOnboardingLandingEvent : BaseEvent {
    object StartOnboarding : BedroomOnboardingLandingEvent()
    object GoBack : BedroomOnboardingLandingEvent()
}
