/*
 * Events the legal view model posts for its fragment: navigation requests, toast text and the
 * acceptance result.
 */
package co.dorsator.app.ui.legal

import co.dorsator.app.base.BaseEvent

sealed class LegalEvent : BaseEvent {
    data object OpenTermsAndConditions : LegalEvent()
    data object OpenPrivacyPolicy : LegalEvent()
    data class ShowToast(val message: String) : LegalEvent()
    data class TosResponse(val success: Int) : LegalEvent()
}
