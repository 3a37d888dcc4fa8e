/*
 * Supplies a ViewPager2 with two paywall pages, premium and premium-plus. showPremiumPlusFirst
 * sets their order, and showAdaptyPaywalls picks between the Adapty fragments and the ones built
 * with newInstance.
 */
package co.dorsator.app.ui.paywall.host

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.dorsator.app.ui.paywall.premium.AdaptyPremiumFragment
import co.dorsator.app.ui.paywall.premium.PremiumFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusFragment

class PaywallsHostAdapter(
    paywallsFragment: PaywallsHostFragment,
    private val showPremiumPlusFirst: Boolean,
    private val showAdaptyPaywalls: Boolean,
) : FragmentStateAdapter(paywallsFragment) {

    /**
     * The count is fixed at two, so the blank Fragment in each else branch of createFragment is
     * returned only for a position outside 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when {
            // Example: with showPremiumPlusFirst true and showAdaptyPaywalls false, position 0
            // gets a PremiumPlusFragment and position 1 a PremiumFragment; with
            // showPremiumPlusFirst false the two swap.
            showPremiumPlusFirst -> {
                when (position) {
                    0 -> if (showAdaptyPaywalls) AdaptyPremiumPlusFragment() else PremiumPlusFragment.newInstance()
                    1 -> if (showAdaptyPaywalls) AdaptyPremiumFragment() else PremiumFragment.newInstance()
                    else -> Fragment()
                }
            }
            else -> {
                when (position) {
                    0 -> if (showAdaptyPaywalls) AdaptyPremiumFragment() else PremiumFragment.newInstance()
                    1 -> if (showAdaptyPaywalls) AdaptyPremiumPlusFragment() else PremiumPlusFragment.newInstance()
                    else -> Fragment()
                }
            }
        }
    }
}
