/*
 * Turns back and get-started presses into GoBack and StartOnboarding events, posted through the
 * base class's postEvent.
 */
package co.dorsator.app.ui.bedroom.onboarding.landing

import co.dorsator.app.base.BaseViewModel

class BedroomOnboardingLandingViewModel : BaseViewModel<BedroomOnboardingLandingEvent>() {

    fun onBackPressed() {
        postEvent(BedroomOnboardingLandingEvent.GoBack)
    }

    fun onGetStartedPressed() {
        postEvent(BedroomOnboardingLandingEvent.StartOnboarding)
    }
}
