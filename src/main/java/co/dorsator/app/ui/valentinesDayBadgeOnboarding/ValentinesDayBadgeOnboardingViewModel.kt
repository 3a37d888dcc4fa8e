/*
 * Backs the badge onboarding dialog, turning its clicks into events the fragment acts on.
 */
package co.dorsator.app.ui.valentinesDayBadgeOnboarding

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.util.extensions.setHasSeenVDayOnboarding

class ValentinesDayBadgeOnboardingViewModel : BaseViewModel<ValentinesDayBadgeOnboardingEvent>() {
    //region init
    init {
        // Runs on creation, so the onboarding counts as seen even if the user taps neither button.
        sharedPrefs.setHasSeenVDayOnboarding()
    }
    //endregion

    //region actions
    fun onAddBadgeClick() {
        postEvent(ValentinesDayBadgeOnboardingEvent.AddBadgeToProfile)
    }

    fun onBackClick() {
        postEvent(ValentinesDayBadgeOnboardingEvent.GoBack)
    }
    //endregion
}
