/*
 * Turns each of the dialog's two button clicks into an event for the fragment to observe, and
 * keeps no state itself.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom

import co.dorsator.app.base.BaseViewModel

class LockBedroomOnboardingViewModel: BaseViewModel<LockBedroomOnboardingEvent>() {

  fun onLockBedroomClick() {
    postEvent(LockBedroomOnboardingEvent.LockBedroom)
  }

  fun onLeaveUnlockedClick() {
    postEvent(LockBedroomOnboardingEvent.GoBack)
  }

}
