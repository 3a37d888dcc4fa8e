/*
 * Names the two paywalls the out-of-sparks sheet can open, one event each.
 */
package co.dorsator.app.ui.paywall.spark.outOfSparks

import co.dorsator.app.base.BaseEvent

sealed class OutOfSparksEvent : BaseEvent {
    object OpenSubscriptionsPaywall : OutOfSparksEvent()
    object OpenSparksPaywall : OutOfSparksEvent()
}
