/*
 * Empty event type that parameterizes the delete-account view model's base class.
 */
package co.dorsator.app.ui.deleteAccount

import co.dorsator.app.base.BaseEvent

class DeleteAccountEvent : BaseEvent
