/*
 * Actions the contacts-permission view model posts: request READ_CONTACTS, or close the sheet.
 */
package co.dorsator.app.ui.hideContacts.enableContactsPermission

import co.dorsator.app.base.BaseEvent

sealed class EnableContactsPermissionEvent : BaseEvent {
    object RequestPermission : EnableContactsPermissionEvent()
    object NotNow : EnableContactsPermissionEvent()
}
