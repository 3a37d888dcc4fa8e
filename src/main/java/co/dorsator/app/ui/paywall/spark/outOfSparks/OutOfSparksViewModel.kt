package co.dorsator.app.ui.paywall.spark.outOfSparks

import co.dorsator.app.base.BaseViewModel

/**
 * Only posts events; navigation and dismissal happen in the fragment.
 */
class OutOfSparksViewModel : BaseViewModel<OutOfSparksEvent>() {
    
    // Method to handle Explore Subscriptions button click
    fun onExploreSubscriptionsClick() {
        postEvent(OutOfSparksEvent.OpenSubscriptionsPaywall)
    }
    
    // Method to handle Purchase Sparks button click
    fun onPurchaseSparksClick() {
        postEvent(OutOfSparksEvent.OpenSparksPaywall)
    }
}
