/*
 * Supplies the dashboard pages to a ViewPager2 host, which asks FragmentStateAdapter for a fresh
 * fragment per position and may recreate it later from saved state.
 */
package co.dorsator.app.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.ui.dashboard.explore.DashboardExploreFragment
import co.dorsator.app.ui.dashboard.safety.DashboardSafetyFragment
import co.dorsator.app.ui.dashboard.settings.DashboardSettingsFragment

class DashboardAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Positions run 0 to 2, matching the branches in createFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): BaseFragment<out BaseEvent, out BaseViewModel<out BaseEvent>> {
        return when (position) {
            0 -> DashboardExploreFragment()
            1 -> DashboardSafetyFragment()
            else -> DashboardSettingsFragment()
        }
    }
}
