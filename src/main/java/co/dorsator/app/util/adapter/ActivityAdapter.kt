/*
 * Supplies the pager in ActivityFragment with three pages, creating a fresh fragment for each page
 * while FragmentStateAdapter saves and restores their state.
 */
package co.dorsator.app.util.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.ui.activity.ActivityFragment
import co.dorsator.app.view.MatchesFragment
import co.dorsator.app.view.likedme.LikedMeFragment
import co.dorsator.app.view.viewedme.ViewedMeFragment

class ActivityAdapter(activityFragment: ActivityFragment) : FragmentStateAdapter(activityFragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 is matches, 1 is viewed-me, and any other index, in practice 2, is liked-me.
        return when(position){
            0 -> MatchesFragment()
            1 -> ViewedMeFragment()
            else ->  LikedMeFragment()
        }

    }
}
