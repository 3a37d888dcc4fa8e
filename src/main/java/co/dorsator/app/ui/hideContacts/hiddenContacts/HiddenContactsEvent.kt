/*
 * Sealed root for hidden-contacts screen events, extending the shared BaseEvent.
 */
package co.dorsator.app.ui.hideContacts.hiddenContacts

import co.dorsator.app.base.BaseEvent

sealed class HiddenContactsEvent : BaseEvent
