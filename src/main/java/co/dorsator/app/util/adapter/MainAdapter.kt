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
     * These two properties hold the most recently created fragments for positions 0 and 3.
     * Every position gets a new fragment each time it is recreated.
     */
    var matchFragment = MatchFragment()
        private set
    var dashboardFragment = DashboardFragment()
        private set

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> MatchFragment().also { matchFragment = it }
            1 -> ActivityFragment.newInstance()
            2 -> InboxFragment()
            else -> DashboardFragment().also { dashboardFragment = it }
        }
}
