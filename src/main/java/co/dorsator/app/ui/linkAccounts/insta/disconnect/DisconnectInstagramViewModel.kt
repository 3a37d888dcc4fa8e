/*
 * Posts a disconnect event from onContinueClicked and a dismiss event from onCancelClicked, which
 * DisconnectInstagramFragment observes and handles.
 */
package co.dorsator.app.ui.linkAccounts.insta.disconnect

import co.dorsator.app.base.BaseViewModel

class DisconnectInstagramViewModel : BaseViewModel<DisconnectInstagramEvent>() {

    fun onContinueClicked() {
        postEvent(DisconnectInstagramEvent.DisconnectInstagram)
    }

    fun onCancelClicked() {
        postEvent(DisconnectInstagramEvent.Dismiss)
    }
}
