/*
 * Fragment extensions that open the Premium or Premium Plus paywall, either as a fragment pushed
 * onto the host activity's back stack or as a separate activity. The first overload packs the
 * screen and event names into an analytics map under Screen_Name and Event_Name and then delegates
 * to the second. Any PaywallType other than PremiumPlus opens the Premium variant.
 */
package co.dorsator.app.util

import android.content.Intent
import androidx.fragment.app.Fragment
import co.dorsator.app.R
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumFragment
import co.dorsator.app.ui.paywall.premium.PremiumActivity
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.util.activity.putAll

fun Fragment.showSinglePaywall(
    paywallType: PaywallType = PaywallType.Premium,
    screenName: String? = null,
    event: String? = null,
    useAdapty: Boolean
) {
    showSinglePaywall(paywallType, mapOf("Screen_Name" to screenName, "Event_Name" to event), useAdapty)
}

fun Fragment.showSinglePaywall(paywallType: PaywallType = PaywallType.Premium, analytics: Map<String, String?>? = null, useAdapty: Boolean) {
    if(useAdapty) {
        // Uses the activity's fragment manager so the paywall fills R.id.container.
        // Does nothing when the fragment has no activity.
        val fragment: Fragment
        // The tag names both the added fragment and its back stack entry, so pressing back removes
        // this paywall.
        val tag: String
        if (paywallType == PaywallType.PremiumPlus) {
            fragment = AdaptyPremiumPlusFragment()
            tag = "adaptyPremiumPlusFrag"
        } else {
            fragment = AdaptyPremiumFragment()
            tag = "adaptyPremiumFrag"
        }

        (activity ?: return).supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        ).add(R.id.container, fragment, tag).addToBackStack(tag).commit()
    } else {
        // The analytics map reaches the activity only as intent extras through putAll, and the
        // fragment path above does not use it.
        val activityClass =
            if (paywallType == PaywallType.PremiumPlus) PremiumPlusActivity::class.java else PremiumActivity::class.java
        activity?.also {
            it.startActivity(Intent(it, activityClass).putAll(analytics))
        }
    }
}
