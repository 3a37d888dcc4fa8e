package co.dorsator.app.util.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.ui.activity.ActivityFragment
import co.dorsator.app.ui.dashboard.DashboardFragment
import co.dorsator.app.ui.inbox.InboxFragment
import co.dorsator.app.ui.match.MatchFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 4

    /**
     * These two instances are created once per adapter and returned every time positions 0 and 3
     * are recreated. Positions 1 and 2 get new fragments each time.
     */
    val matchFragment = MatchFragment()
    val dashboardFragment = DashboardFragment()

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> matchFragment
            1 -> ActivityFragment.newInstance()
            2 -> InboxFragment()
            else -> dashboardFragment
        }
}
