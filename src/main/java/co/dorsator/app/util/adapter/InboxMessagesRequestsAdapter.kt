/*
 * Supplies the pages of a ViewPager2 hosted by the given fragment: position 0 is a message-threads
 * page, and every other position up to the caller-chosen itemsCount gets a fresh
 * ChatRequestsFragment.
 */
package co.dorsator.app.util.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.ChatRequestsFragment
import co.dorsator.app.view.InboxMessageThreadsFragment

class InboxMessagesRequestsAdapter(
    fragment: Fragment,
    private val itemsCount: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): BaseFragment {
        val fragment= when (position) {
            0 -> InboxMessageThreadsFragment()
            else -> ChatRequestsFragment()
        }
        return fragment as BaseFragment
    }
}
