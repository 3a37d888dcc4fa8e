package co.dorsator.app.ui.hideContacts.enableContactsPermission

import co.dorsator.app.base.BaseViewModel

/**
 * Backs the contacts-permission prompt shown before "Hide my contacts" when READ_CONTACTS is missing.
 */
class EnableContactsPermissionViewModel : BaseViewModel<EnableContactsPermissionEvent>() {
    fun allowPermissionClicked() {
        postEvent(EnableContactsPermissionEvent.RequestPermission)
    }

    fun notNowClicked() {
        postEvent(EnableContactsPermissionEvent.NotNow)
    }
}
