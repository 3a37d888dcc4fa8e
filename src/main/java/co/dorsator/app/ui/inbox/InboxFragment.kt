/*
 * Hosts a two-page pager whose custom tab views carry badges that count unseen user ids. The view
 * model's id lists are kept as comma-joined strings and compared with the seen lists in shared
 * preferences. Marking a page seen appends its new ids to the stored list and redraws both badges.
 * Each redraw also asks BottomNavViewModel to update the bottom-bar count. Rx subscriptions live
 * in a CompositeDisposable that is cleared when the view is destroyed.
 */
package co.dorsator.app.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.R
import co.dorsator.app.util.adapter.InboxMessagesRequestsAdapter
import co.dorsator.app.util.extensions.getUserIdsChatRequests
import co.dorsator.app.util.extensions.getUserIdsInbox
import co.dorsator.app.util.extensions.setUserIdsChatRequests
import co.dorsator.app.util.extensions.setUserIdsInbox
import co.dorsator.app.viewmodel.BottomNavViewModel
import co.dorsator.app.viewmodel.InboxViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Tab 2 of the main screen: the Messages and Requests pages. Opening it syncs the chat database
 * with the server, and each tab shows how many of its user ids have not been seen yet; showing a
 * page marks its ids as seen.
 */
class InboxFragment : Fragment() {

    private val inboxViewModel by activityViewModels<InboxViewModel>()
    private val bottomNavViewModel by activityViewModels<BottomNavViewModel>()
    private val disposables = CompositeDisposable()
    /**
     * Lazy because requireContext() fails before the fragment is attached.
     */
    private val sharedPrefs by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }
    private lateinit var pager: ViewPager2
    /**
     * Indexed by page position; a slot stays null until TabLayoutMediator has built that tab, and
     * updateBadges skips null slots.
     */
    private val badges = arrayOfNulls<TextView>(PAGE_COUNT)
    /**
     * Latest ids from the view model, comma-joined; until the first value arrives they are empty,
     * which gives no unseen ids.
     */
    private var inboxUserIds = ""
    private var requestsUserIds = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_inbox, container, false)
        pager = root.requireViewById(R.id.inbox_pager)
        pager.adapter = InboxMessagesRequestsAdapter(this, PAGE_COUNT)
        // Runs for each position when attach() is called; each tab gets the rounded custom view,
        // and its hidden badge is stored at that position.
        TabLayoutMediator(root.requireViewById<TabLayout>(R.id.inbox_tab_layout), pager) { tab, position ->
            val view = inflater.inflate(R.layout.rounded_tab, null)
            view.requireViewById<TextView>(R.id.tv_tab).setText(if (position == MESSAGES_PAGE) R.string.inbox_messages else R.string.inbox_requests)
            badges[position] = view.requireViewById<TextView>(R.id.tv_notif_count).apply { visibility = View.GONE }
            tab.customView = view
        }.attach()
        // Selecting a page by swipe or tab tap marks its ids seen, so its badge clears on
        // selection.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = markPageSeen(position)
        })
        addObservers()
        return root
    }

    private fun addObservers() {
        inboxViewModel.loading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("Inbox synced: $it") }, { Timber.e(it, "Inbox sync failed") })
            .addTo(disposables)
        // A message arriving while another tab shows syncs the inbox, so its thread is listed and counted
        inboxViewModel.repository.getMessagesForNotification()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { inboxViewModel.messagesRefreshed() }
            .addTo(disposables)
        // Ids that arrive while this tab shows are seen at once
        inboxViewModel.inboxUserIds.observe(viewLifecycleOwner) { ids ->
            inboxUserIds = ids.joinToString(",")
            // With the inbox showing, new ids are stored as seen at once and the badge stays
            // hidden; while the fragment is paused, the badge count rises instead.
            if (isResumed) markPageSeen(pager.currentItem) else updateBadges()
        }
        inboxViewModel.chatRequestsUserIds.observe(viewLifecycleOwner) { ids ->
            requestsUserIds = ids.joinToString(",")
            if (isResumed) markPageSeen(pager.currentItem) else updateBadges()
        }
        // Selecting the inbox in the bottom bar reloads both lists and marks the visible page
        // seen, even when the fragment never left the resumed state.
        bottomNavViewModel.inboxSelected.observe(viewLifecycleOwner) {
            refresh()
            markPageSeen(pager.currentItem)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Runs on every resume and bottom-bar reselection; the reloaded lists come back through the id
     * observers in addObservers.
     */
    private fun refresh() {
        inboxViewModel.messagesRefreshed()
        inboxViewModel.getChatRequests()
    }

    /** The ids of [current] that [seen], a comma-separated list, lacks. */
    private fun unseen(current: String, seen: String): List<String> {
        // Splitting on commas gives exact-id matching, so "12" is not treated as seen just because
        // "123" was.
        val seenIds = seen.split(",")
        // Example: current "4,7,9" with seen "7" gives [4, 9]; an empty current string gives an
        // empty list, because blank pieces are dropped.
        return current.split(",").filter { it.isNotEmpty() && it !in seenIds }
    }

    private fun updateBadges() {
        // Index 0 is Messages and index 1 is Requests, matching the badge positions and
        // MESSAGES_PAGE.
        listOf(
            unseen(inboxUserIds, sharedPrefs.getUserIdsInbox()),
            unseen(requestsUserIds, sharedPrefs.getUserIdsChatRequests())
        ).forEachIndexed { page, newIds ->
            badges[page]?.apply {
                // Shows the number of unseen ids and hides the badge when that number is zero.
                text = newIds.size.toString()
                visibility = if (newIds.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        bottomNavViewModel.updateInboxNotification()
    }

    private fun markPageSeen(position: Int) {
        if (position == MESSAGES_PAGE) {
            val newIds = unseen(inboxUserIds, sharedPrefs.getUserIdsInbox())
            // Appends to the stored string instead of replacing it, so ids seen once stay seen.
            // Example: stored "7" plus new [4, 9] is saved as "7,4,9". An empty stored string
            // gives ",4,9", and that leading blank does not affect unseen().
            if (newIds.isNotEmpty()) sharedPrefs.setUserIdsInbox((listOf(sharedPrefs.getUserIdsInbox()) + newIds).joinToString(","))
        } else {
            val newIds = unseen(requestsUserIds, sharedPrefs.getUserIdsChatRequests())
            if (newIds.isNotEmpty()) sharedPrefs.setUserIdsChatRequests((listOf(sharedPrefs.getUserIdsChatRequests()) + newIds).joinToString(","))
        }
        updateBadges()
    }

    override fun onDestroyView() {
        // clear() stops the Rx callbacks before the view goes, and it leaves the
        // CompositeDisposable usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Sizes both the badges array and the adapter, so it must match the number of tabs.
         */
        private const val PAGE_COUNT = 2
        private const val MESSAGES_PAGE = 0
    }
}
