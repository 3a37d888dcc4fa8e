/*
 * Events from the disconnect dialog: confirm the Instagram disconnect or dismiss the dialog.
 */
package co.dorsator.app.ui.linkAccounts.insta.disconnect

import co.dorsator.app.base.BaseEvent

sealed class DisconnectInstagramEvent : BaseEvent {

    object DisconnectInstagram : DisconnectInstagramEvent()
    object Dismiss : DisconnectInstagramEvent()
}
