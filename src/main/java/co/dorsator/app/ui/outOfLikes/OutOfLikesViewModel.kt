/*
 * Turns the get-more-likes click into a one-off event that opens the premium paywall.
 */
package co.dorsator.app.ui.outOfLikes

import co.dorsator.app.base.BaseViewModel

class OutOfLikesViewModel : BaseViewModel<OutOfLikesEvent>() {
    fun onGetMoreLikesClick() {
        postEvent(OutOfLikesEvent.OpenPremiumPaywall)
    }
}
