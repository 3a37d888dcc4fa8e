/*
 * Supplies the three pages of the match pager. It builds one feed fragment per page when the
 * adapter is constructed and hands back those same instances by position.
 */
package co.dorsator.app.ui.match

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileFragment

class MatchAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val forYouMatchesFragment = MatchFeedProfileFragment.newInstance(0, 0)
    val activeMatchesFragment = MatchFeedProfileFragment.newInstance(1, 0)
    val newMatchesFragment = MatchFeedProfileFragment.newInstance(0, 1)

    override fun getItemCount(): Int = 3

    /**
     * Positions 0 and 1 map directly; any other position, including 2, yields the new-matches
     * fragment.
     */
    override fun createFragment(position: Int): MatchFeedProfileFragment {
        return when (position) {
            0 -> forYouMatchesFragment
            1 -> activeMatchesFragment
            else -> newMatchesFragment
        }
    }
}
