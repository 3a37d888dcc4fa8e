/*
 * Defines the two user actions the profile options sheet can send to its fragment.
 */
package co.dorsator.app.ui.message.profileOptions

import co.dorsator.app.base.BaseEvent

sealed class MessageProfileOptionsEvent : BaseEvent {
    object ViewProfile : MessageProfileOptionsEvent()
    object OpenMoreOptions : MessageProfileOptionsEvent()
}
