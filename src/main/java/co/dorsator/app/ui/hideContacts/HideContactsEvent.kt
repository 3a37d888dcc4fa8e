/*
 * Defines the closed set of BaseEvent cases: three parameterless singletons, a loader visibility
 * toggle and a toast message.
 */
package co.dorsator.app.ui.hideContacts

import co.dorsator.app.base.BaseEvent

sealed class HideContactsEvent : BaseEvent {
    object GoBack : HideContactsEvent()
    object OpenMenu : HideContactsEvent()
    object AddContact : HideContactsEvent()
    data class ToggleLoader(val isLoading: Boolean) : HideContactsEvent()
    data class ShowToast(val message: String) : HideContactsEvent()
}
