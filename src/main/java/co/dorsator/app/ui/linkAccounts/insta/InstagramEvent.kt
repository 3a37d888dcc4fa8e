/*
 * One-shot UI events for the Instagram screen: open the menu, go back, or show a toast.
 */
package co.dorsator.app.ui.linkAccounts.insta

import co.dorsator.app.base.BaseEvent

sealed class InstagramEvent : BaseEvent {

    object OpenMenu : InstagramEvent()
    object GoBack : InstagramEvent()
    data class ShowToast(val message: String) : InstagramEvent()
}
