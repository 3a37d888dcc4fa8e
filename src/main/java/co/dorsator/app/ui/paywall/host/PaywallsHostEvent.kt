/*
 * Sealed event type for the paywall host, with no subclasses declared.
 */
package co.dorsator.app.ui.paywall.host

import co.dorsator.app.base.BaseEvent

@Suppress("CanSealedSubClassBeObject")
sealed class PaywallsHostEvent : BaseEvent
