/*
 * Looks up the intro promo offer placement id and shows a GenericAdaptyPaywallFragment for it over
 * the given activity. If the activity is not a FragmentActivity, it logs an error and gives up.
 */
package co.dorsator.app.ui.paywall.adapty

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import timber.log.Timber

/**
 * Shows the intro promo offer paywall on top of the given activity.
 */
internal suspend fun AdaptyUseCase.showIntroPromoOfferPaywall(activity: Activity) {
    val placementId = getIntroPromoOfferPlacementId()
    // A plain Activity has no support fragment manager, so the safe cast leaves this null and the
    // paywall is not shown.
    val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
    Timber.d(
        "CurrentActivityTracker action triggered for activity: ${activity.javaClass.simpleName}, " +
                "showing adapty paywall with placementId: $placementId"
    )
    if (fragmentManager == null) {
        Timber.e("Cannot show Adapty paywall for placementId: $placementId, fragmentManager is null. activity: ${activity.javaClass.simpleName}")
        return
    }
    GenericAdaptyPaywallFragment.newInstance(placementId)
        .showSingle(fragmentManager, "show_intro_promo_offer")
}
