/*
 * Sealed set of one-shot actions that the onboarding dialog's view model sends to its fragment.
 */
package co.dorsator.app.ui.valentinesDayBadgeOnboarding

import co.dorsator.app.base.BaseEvent

sealed class ValentinesDayBadgeOnboardingEvent: BaseEvent {
    data object AddBadgeToProfile: ValentinesDayBadgeOnboardingEvent()
    data object GoBack: ValentinesDayBadgeOnboardingEvent()
}
