/*
 * Fragment extensions that build a premium or premium-plus bottom-sheet paywall and, when show is
 * true, show it in the fragment's childFragmentManager under a fixed tag. The deprecated pair
 * takes a raw String and returns the dialog. The enum-based pair uses showAdapty to choose between
 * the Adapty dialog and the standard one, and returns nothing.
 */
package co.dorsator.app.ui.paywall

import androidx.fragment.app.Fragment
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog

@Deprecated("Use openPremiumPaywall(feature: PremiumFeature, show: Boolean = true) instead")
fun Fragment.openPremiumPaywall(feature: String, show: Boolean = true) =
    PremiumBottomSheetDialog.newInstance(feature).let {
        if (show) {
            it.show(childFragmentManager, "premiumPaywall")
        }
        it
    }

@Deprecated("Use openPremiumPlusPaywall(feature: PremiumPlusFeature, show: Boolean = true) instead")
fun Fragment.openPremiumPlusPaywall(feature: String, show: Boolean = true) =
    PremiumPlusBottomSheetDialog.newInstance(feature).let {
        if (show) {
            it.show(childFragmentManager, "premiumPlusPaywall")
        }
        it
    }

fun Fragment.openPremiumPaywall(feature: PremiumFeature, show: Boolean = true, showAdapty: Boolean = false) {
    // Typing the value as the shared base class lets both branches go through the same show call.
    val dialog: BaseBottomSheetDialog<*, *> = if (showAdapty)
        AdaptyPremiumBottomSheetDialog.newInstance(feature)
    else
        PremiumBottomSheetDialog.newInstance(feature)
    if (show) {
        // Uses the same tag as the deprecated overload.
        dialog.show(childFragmentManager, "premiumPaywall")
    }
}

fun Fragment.openPremiumPlusPaywall(feature: PremiumPlusFeature, show: Boolean = true, showAdapty: Boolean = false) {
    val dialog: BaseBottomSheetDialog<*, *> = if (showAdapty)
        AdaptyPremiumPlusBottomSheetDialog.newInstance(feature)
    else
        PremiumPlusBottomSheetDialog.newInstance(feature)
    if (show) {
        dialog.show(childFragmentManager, "premiumPlusPaywall")
    }
}
