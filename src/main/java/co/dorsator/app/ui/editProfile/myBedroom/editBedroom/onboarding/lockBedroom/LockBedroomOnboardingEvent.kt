/*
 * Events the lock-bedroom onboarding dialog can emit: lock the bedroom, or leave it unlocked.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom

import co.dorsator.app.base.BaseEvent

sealed class LockBedroomOnboardingEvent: BaseEvent {
    data object LockBedroom : LockBedroomOnboardingEvent()
    data object GoBack : LockBedroomOnboardingEvent()
}
