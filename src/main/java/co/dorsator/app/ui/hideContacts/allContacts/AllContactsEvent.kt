/*
 * Empty sealed base type for events sent by the all-contacts screen's view model.
 */
package co.dorsator.app.ui.hideContacts.allContacts

import co.dorsator.app.base.BaseEvent

sealed class AllContactsEvent : BaseEvent
