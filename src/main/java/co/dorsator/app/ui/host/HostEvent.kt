package co.dorsator.app.ui.host

import co.dorsator.app.base.BaseEvent

/**
 * events to be observed by HostActivity.
 */
sealed class HostEvent : BaseEvent
