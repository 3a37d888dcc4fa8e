/*
 * Declares the single event this screen emits, which requests the premium paywall.
 */
package co.dorsator.app.ui.outOfLikes

import co.dorsator.app.base.BaseEvent

sealed class OutOfLikesEvent : BaseEvent {
    object OpenPremiumPaywall : OutOfLikesEvent()
}
