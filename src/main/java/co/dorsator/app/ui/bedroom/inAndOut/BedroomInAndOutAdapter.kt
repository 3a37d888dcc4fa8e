/*
 * Supplies a ViewPager2 with one or two bedroom pages for the same user: the in page, the out
 * page, or both in that order.
 */
package co.dorsator.app.ui.bedroom.inAndOut

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.inAndOut.`in`.BedroomInFragment
import co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutFragment

class BedroomInAndOutAdapter(
    fragment: Fragment,
    user: User?,
    private val hasBedroomIn: Boolean,
    private val hasBedroomOut: Boolean,
    showActionButtons: Boolean
) : FragmentStateAdapter(fragment) {
    /**
     * Each page is built once here, and createFragment hands back these same instances.
     */
    val inFragment = BedroomInFragment(user, showActionButtons)
    val outFragment = BedroomOutFragment(user, showActionButtons)

    override fun getItemCount(): Int {
        // Both flags give 2 pages; one flag or neither gives 1.
        return if (hasBedroomIn && hasBedroomOut) 2 else 1
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Position 0 is the in page when it exists, otherwise the out page; position 1 only
            // arises with both flags.
            0 -> (if (hasBedroomIn) inFragment else outFragment) as BaseFragment
            else -> outFragment
        }

    }

}
