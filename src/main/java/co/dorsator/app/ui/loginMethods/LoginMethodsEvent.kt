/*
 * Lists the UI actions the login-methods view model can ask its fragment to perform, as one sealed
 * set of events.
 */
package co.dorsator.app.ui.loginMethods

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.MultiAccount

sealed class LoginMethodsEvent: BaseEvent {
    data class ShowToast(val text: String): LoginMethodsEvent()
    object LaunchGoogleFlow: LoginMethodsEvent()
    object LaunchFbFlow: LoginMethodsEvent()
    object GoBack: LoginMethodsEvent()
    /**
     * Carries the candidate accounts plus whichever provider token started the lookup; the other
     * token stays null.
     */
    data class SelectAccount(val accounts: List<MultiAccount>, val fbToken: String? = null, val googleToken: String? = null): LoginMethodsEvent()
    data class RemoveAccount(val method: String): LoginMethodsEvent()
}
