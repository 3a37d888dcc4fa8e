/*
 * Lists the three one-off events that the edit-bedroom onboarding view model posts for its
 * fragment to act on.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding

import co.dorsator.app.base.BaseEvent

sealed class EditBedroomOnboardingEvent : BaseEvent {
    object OpenBedroom : EditBedroomOnboardingEvent()
    object OpenLinkWithHud : EditBedroomOnboardingEvent()
    object GoBack : EditBedroomOnboardingEvent()
}
