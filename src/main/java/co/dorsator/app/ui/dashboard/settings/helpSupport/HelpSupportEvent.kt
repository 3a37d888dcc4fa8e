/*
 * Lists the navigation requests the help and support screen can make. Each is a data-free
 * singleton object, so the fragment's when matches them by identity.
 */
package co.dorsator.app.ui.dashboard.settings.helpSupport

import co.dorsator.app.base.BaseEvent

sealed class HelpSupportEvent : BaseEvent {
    object GoBack : HelpSupportEvent()
    object OpenFAQs : HelpSupportEvent()
    object OpenCommunityGuidelines : HelpSupportEvent()
    object OpenSafetyCentre : HelpSupportEvent()
    object OpenDownloadMyData : HelpSupportEvent()
    object OpenAppImprovementForm : HelpSupportEvent()
    object OpenContactUsForm : HelpSupportEvent()
    object OpenPrivacyPolicy : HelpSupportEvent()
    object OpenTermsConditions : HelpSupportEvent()
}
