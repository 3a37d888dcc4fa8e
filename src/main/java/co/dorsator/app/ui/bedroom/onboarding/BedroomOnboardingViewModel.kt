/*
 * As soon as it is created, records in shared preferences that the edit-bedroom onboarding was
 * seen, along with the version number HudUtils reads from the context. It holds no other state.
 */
package co.dorsator.app.ui.bedroom.onboarding

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.HudUtils
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.extensions.setHasSeenEditBedroomOnboarding
import co.dorsator.app.util.extensions.setOnboardingVersionShown

class BedroomOnboardingViewModel(resourceProvider: ResourceProvider) : BaseViewModel<BedroomOnboardingEvent>() {

    init {
        sharedPrefs.apply {
            setOnboardingVersionShown(with(HudUtils) { resourceProvider.context.getVersionNumber() })
            setHasSeenEditBedroomOnboarding()
        }

    }
}
