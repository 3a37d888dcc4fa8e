/*
 * Sealed root for events of the bedroom onboarding screen.
 */
package co.dorsator.app.ui.bedroom.onboarding

import co.dorsator.app.base.BaseEvent

sealed class BedroomOnboardingEvent: BaseEvent
