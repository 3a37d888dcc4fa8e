/*
 * Declares an empty sealed event type for the onboarding view model.
 */
package co.dorsator.app.ui.existingUserOnboarding

import co.dorsator.app.base.BaseEvent

sealed class ExistingUserOnboardingEvent : BaseEvent
