/*
 * Adds nothing to BaseViewModel; the sheet uses its inherited sharedPrefs.
 */
package co.dorsator.app.ui.existingUserOnboarding

import co.dorsator.app.base.BaseViewModel

class ExistingUserOnboardingViewModel : BaseViewModel<ExistingUserOnboardingEvent>()
