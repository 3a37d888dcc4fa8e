/*
 * Turns the help screen's presses into HelpSupportEvent values. Each public method posts one event
 * through BaseViewModel's postEvent and does nothing else, leaving all navigation to the
 * fragment's observer.
 */
package co.dorsator.app.ui.dashboard.settings.helpSupport

import co.dorsator.app.base.BaseViewModel

class HelpSupportViewModel : BaseViewModel<HelpSupportEvent>() {

    fun onBackPressed() {
        postEvent(HelpSupportEvent.GoBack)
    }

    fun onFAQsPressed() {
        postEvent(HelpSupportEvent.OpenFAQs)
    }

    fun onCommunityGuidelinesPressed() {
        postEvent(HelpSupportEvent.OpenCommunityGuidelines)
    }

    fun onSafetyCentrePressed() {
        postEvent(HelpSupportEvent.OpenSafetyCentre)
    }

    fun onDownloadMyDataPressed() {
        postEvent(HelpSupportEvent.OpenDownloadMyData)
    }

    /**
     * Posts its own event rather than OpenContactUsForm, which the fragment needs in order to open
     * the contact form in improvement mode.
     */
    fun onAppImprovementPressed() {
        postEvent(HelpSupportEvent.OpenAppImprovementForm)
    }

    fun onContactUsPressed() {
        postEvent(HelpSupportEvent.OpenContactUsForm)
    }

    fun onPrivacyPolicyPressed() {
        postEvent(HelpSupportEvent.OpenPrivacyPolicy)
    }

    fun onTermsConditionsPressed() {
        postEvent(HelpSupportEvent.OpenTermsConditions)
    }
}
