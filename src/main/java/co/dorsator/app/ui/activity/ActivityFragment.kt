/*
 * Drives the Activity screen, a three-page pager of matches, viewed-me and liked-me lists with a
 * numbered badge on each tab for users not yet seen there. Observers on shared view models keep
 * comma-joined id strings of the current lists, and each badge counts the ids missing from a
 * "seen" list kept in shared preferences. Selecting a page, by swipe or by the bottom navigation,
 * appends the current ids to that page's seen list, unless a paywall opens instead. A preference
 * listener then recounts the badges and the bottom-nav notification. The same fragment also opens
 * the boost dialog or boost paywall, the sort sheet and the match feed.
 */
package co.dorsator.app.ui.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.BoostData
import co.dorsator.app.databinding.FragmentActivityBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.boost.AdaptyBoostFragment
import co.dorsator.app.ui.paywall.boost.BoostFragment
import co.dorsator.app.ui.paywall.openPremiumPaywall
import co.dorsator.app.ui.paywall.openPremiumPlusPaywall
import co.dorsator.app.ui.sortList.SortListFragment
import co.dorsator.app.ui.sortList.SortListViewModel
import co.dorsator.app.util.adapter.ActivityAdapter
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getUserIdsLikedMe
import co.dorsator.app.util.extensions.getUserIdsMatches
import co.dorsator.app.util.extensions.getUserIdsViewedMe
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.safeCommit
import co.dorsator.app.util.extensions.setUserIdsLikedMe
import co.dorsator.app.util.extensions.setUserIdsMatches
import co.dorsator.app.util.extensions.setUserIdsViewedMe
import co.dorsator.app.view.BoostDialog
import co.dorsator.app.view.BoostDialogToDashboardCallback
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MatchesLikesViewModel
import co.dorsator.app.view.viewedme.ViewedMeViewModel
import co.dorsator.app.viewmodel.BottomNavViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Also serves as the boost dialog's callback, which can ask this fragment to open the boost
 * paywall.
 */
class ActivityFragment : BaseFragment<ActivityEvent, ActivityViewModel>(),
    BoostDialogToDashboardCallback {

    private lateinit var binding: FragmentActivityBinding
    /**
     * Badge views are set only when TabLayoutMediator configures each tab, so they stay null until
     * the tabs exist, and every use goes through a safe call.
     */
    private var matchesNotifTv: TextView? = null
    private var viewedMeNotifTv: TextView? = null
    private var likedMeNotifTv: TextView? = null
    /**
     * Derived in onCreateView from the two premium checks.
     */
    private var subscriptionType: String? = null


    companion object {
        @JvmStatic
        fun newInstance(): ActivityFragment {
            return ActivityFragment()
        }

        const val REFRESH_TAB = "refresh.activity.tab"
        const val TAB_TO_REFRESH = "tabThatNeedsRefresh"
        /**
         * Tab indices must match both the adapter's page order and the positions handled in
         * setupTabLayout.
         */
        const val MATCHES_TAB = 0
        const val VIEWED_ME_TAB = 1
        const val LIKED_ME_TAB = 2

    }

    override val viewModel by sharedViewModel<ActivityViewModel>()
    private val matchesLikesViewModel: MatchesLikesViewModel by activityViewModels()
    val bottomNavViewModel: BottomNavViewModel by activityViewModels()
    private val matchViewModel by sharedViewModel<MatchViewModel>()


    /**
     * Comma-joined ids of the latest lists from the view models, for example "3,5,8". Each badge
     * counts the ids here that are not in the matching seen list in preferences.
     */
    private var userIdsMatches = ""
    private var userIdsViewedMe = ""
    private var userIdsLikedMe = ""
    private val viewedMeViewModel: ViewedMeViewModel by activityViewModels()

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. A listener
     * created inline could be collected and stop firing.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, s ->

            if ("spKeyUserIdsLikedMe" == s ||
                "spKeyUserIdsViewedMe" == s ||
                "spKeyUserIdsMatches" == s
            ) {
                // Any of the three seen lists changing can change the bottom-nav badge, so it is
                // refreshed before the matching tab badge.
                bottomNavViewModel.updateActivityNotification()

                when (s) {
                    "spKeyUserIdsMatches" -> {
                        updateMatchesNotificationCount()
                    }

                    "spKeyUserIdsViewedMe" -> {
                        updateViewedMeNotificationCount()
                    }

                    "spKeyUserIdsLikedMe" -> {
                        updateLikedMeNotificationCount()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentActivityBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ActivityFragment.viewModel
        }

        // A non-premium user is "Free". A premium user is "Premium" when isPremiumType is true,
        // and "Premium+" otherwise.
        subscriptionType = if (!isPremium(viewModel.getSharedPrefs())) {
            "Free"
        } else if (isPremiumType(viewModel.getSharedPrefs())) {
            "Premium"
        } else "Premium+"

        initUI()
        addObservers()
        return binding.root
    }


    /**
     * Runs from onCreateView, so every observer is bound to the view lifecycle and is dropped when
     * the view is destroyed. The preference listener is registered here and again in onStart.
     */
    private fun addObservers() {
        viewModel.getSharedPrefs()
            .registerOnSharedPreferenceChangeListener(spListener)

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ActivityEvent.OpenBoostDialog -> {
                    // With showBoostDialog false the user goes straight to buying boosts instead
                    // of the start-boost dialog.
                    if (event.showBoostDialog) {
                        showStartBoostDialog(event.boostCredits, event.isBoosting)
                    } else {
                        //open buy boosts
                        openBoostPaywall()
                    }
                }
                is ActivityEvent.OpenSortBy -> openSortByFragment()
            }

        }

        viewModel.showStartBoostDialogLiveData.observe(viewLifecycleOwner) {
            val boostCredits = viewModel.user.boostCredits.toInt()
            val boostExpDate = parseDateTime(viewModel.user.boostExpDate)
            // The user counts as boosting only if the expiry date parses and lies in the future.
            // An unparseable or missing date gives false.
            val isBoosting = boostExpDate != null && boostExpDate.after(Date())

            showStartBoostDialog(boostCredits, isBoosting)
        }

        viewModel.goToMatchFeedLiveData.observe(viewLifecycleOwner) {
            goToMatchFeed()
        }

        // The view model can move the pager, so the page change callback below runs for pages
        // selected this way too.
        viewModel.page.observe(viewLifecycleOwner) {
            Timber.d("page: $it")
            binding.activityPager.currentItem = it
        }


        // Collect user ids to decide whether the tabs need a notification bubble
        matchesLikesViewModel.matchList.observe(viewLifecycleOwner) { list ->
            userIdsMatches = list.map { it.userId }.joinToString(",")
            // An empty list gives an empty id string, and the badge is recounted from it.
            updateMatchesNotificationCount()
        }

        matchesLikesViewModel.likesList.observe(viewLifecycleOwner) { list ->
            Timber.d("likesList: ${list.joinToString { it.userId.toString() }}")
            // The likes observer, unlike the viewed-me collector below, also applies empty lists.
            userIdsLikedMe = list.map { it.userId }.joinToString(",")
            updateLikedMeNotificationCount()
        }

        // This collector is scoped to the fragment's view, like the observers above.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null or empty emissions are skipped, so userIdsViewedMe and its badge keep the last
            // non-empty list.
            viewedMeViewModel.viewedMeList.collect { list ->
                if (!list.isNullOrEmpty()) {
                    Timber.d("viewedMeList: ${list.joinToString { it.userId.toString() }}")
                    userIdsViewedMe = list.map { it.userId }.joinToString(",")
                    updateViewedMeNotificationCount()
                }
            }
        }

        // Going back from a match returns the pager to the matches page.
        matchViewModel.navigateBack.observe(viewLifecycleOwner) {
            Timber.d("navigateBack: $it")
            binding.activityPager.currentItem = MATCHES_TAB
        }

        bottomNavViewModel.activitySelected.observe(viewLifecycleOwner) {
            logcat("bottomNavViewModel.activitySelected: ${binding.activityPager.currentItem}")

            // Re-running the current page's handler when the Activity tab is chosen in the bottom
            // navigation marks that page's ids as seen again, or shows its paywall again, even
            // though the pager did not move.
            when (binding.activityPager.currentItem) {
                MATCHES_TAB -> onMatchesSelected()
                VIEWED_ME_TAB -> onViewedMeSelected()
                LIKED_ME_TAB -> onLikedMeSelected()
            }
        }


    }

    private fun initUI() {

        val adapter = ActivityAdapter(this)
        binding.activityPager.adapter = adapter
        // A limit of 2 keeps all three pages alive alongside the visible one.
        binding.activityPager.offscreenPageLimit = 2

        setupTabLayout()

    }

    private fun markCurrentTabSelected(position: Int) {
        // The loop stops at the first tab without a custom view or tv_tab label, leaving the state
        // of later tabs unchanged.
        for (i in 0 until binding.activityTabLayout.tabCount) {
            val tabTv = binding.activityTabLayout
                .getTabAt(i)
                ?.customView
                ?.findViewById<TextView>(R.id.tv_tab) ?: break
            tabTv.isSelected = i == position
        }
    }

    private fun setupTabLayout() {
        // Each tab gets its own inflated rounded_tab view. Its tv_notif_count view is kept as that
        // tab's badge, so the badge fields point into the views created here.
        TabLayoutMediator(
            binding.activityTabLayout,
            binding.activityPager
        ) { tab, position ->
            when (position) {
                MATCHES_TAB -> {
                    val view =
                        LayoutInflater.from(requireContext()).inflate(R.layout.rounded_tab, null)
                    tab.customView = view

                    val tabTv = view.findViewById<TextView>(R.id.tv_tab)
                    tabTv.text = getString(R.string.matches)

                    matchesNotifTv = view.findViewById(R.id.tv_notif_count)
                }

                VIEWED_ME_TAB -> {
                    val view =
                        LayoutInflater.from(requireContext()).inflate(R.layout.rounded_tab, null)
                    tab.customView = view

                    val tabTv = view.findViewById<TextView>(R.id.tv_tab)
                    tabTv.text = getString(R.string.view_me)

                    viewedMeNotifTv = view.findViewById(R.id.tv_notif_count)
                }

                LIKED_ME_TAB -> {
                    val view =
                        LayoutInflater.from(requireContext()).inflate(R.layout.rounded_tab, null)
                    tab.customView = view

                    val tabTv = view.findViewById<TextView>(R.id.tv_tab)
                    tabTv.text = getString(R.string.liked_me)

                    likedMeNotifTv = view.findViewById(R.id.tv_notif_count)
                }


            }
        }.attach()


        // Registered after attach so swipes, taps and programmatic page changes all run the page's
        // handler and update the tab highlight.
        binding.activityPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Finds the page fragment by the "f" plus position tag, which FragmentStateAdapter
                // uses when item ids equal positions. The page is told it is visible only if it
                // implements OnPageVisibilityChange.
                val f = childFragmentManager.findFragmentByTag("f$position")
                (f as? OnPageVisibilityChange)?.onPageVisible()


                when (position) {
                    MATCHES_TAB -> onMatchesSelected()

                    VIEWED_ME_TAB -> onViewedMeSelected()

                    LIKED_ME_TAB -> onLikedMeSelected()
                }

                markCurrentTabSelected(position)
            }
        })
    }

    private fun goToMatchFeed() {
        val activity = activity ?: return
        // Hosts other than MainActivity are ignored. Index 0 is passed to navigateToTab.
        if (activity is MainActivity) {
            activity.navigateToTab(0)
        }
    }

    private fun showStartBoostDialog(boostCredits: Int, isBoosting: Boolean) {
        BoostDialog.newInstance(BoostData(boostCredits, isBoosting), this)
            .show(childFragmentManager, "boostDialog")
    }

    /**
     * Premium users get the sort sheet for the current page, and any index other than 0 or 1 is
     * treated as liked-me. Other users get the premium paywall for activity filters.
     */
    private fun openSortByFragment() {
        if (isPremium(viewModel.getSharedPrefs())) {
            val index = binding.activityPager.currentItem

            val page = when (index) {
                MATCHES_TAB -> {
                    SortListViewModel.TYPE_MATCHES
                }
                VIEWED_ME_TAB -> {
                    SortListViewModel.TYPE_VIEWED_ME
                }
                else -> {
                    SortListViewModel.TYPE_LIKED_ME
                }
            }
            SortListFragment.newInstance(page)
                .show(childFragmentManager, "sortListByFragment")
        } else {
            openPremiumPaywall(
                PremiumFeature.ACTIVITY_FILTERS,
                showAdapty = getShowAdaptyPaywalls(viewModel.getSharedPrefs())
            )
        }
    }

    /**
     * Returns null when the fragment is not attached to an activity and nothing opens. Otherwise
     * it returns Unit after the transaction is handed to safeCommit.
     */
    override fun openBoostPaywall(): Unit? {
        val activity = activity ?: return null

        // The preference flag picks which of the two boost paywall fragments opens.
        val fragment: Fragment = if (getShowAdaptyPaywalls(viewModel.getSharedPrefs())) {
            AdaptyBoostFragment()
        } else {
            BoostFragment()
        }

        // The paywall is added on top of the activity's container and put on the back stack, so
        // back removes it with the exit animation.
        val trans = activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, fragment, "boostPaywallFrag")
            .addToBackStack("boostPaywallFrag")
        trans.safeCommit(activity.supportFragmentManager, "boostPaywallFrag")
        return Unit
    }

    /**
     * Hides the badge and appends every current match id missing from the seen list. Example: seen
     * "3,5" with current "3,5,8" becomes "3,5,8", and the badge count becomes 0.
     */
    fun onMatchesSelected() {
        matchesNotifTv?.visibility = View.GONE

        // Snapshot of the seen ids taken before the loop. Each append rereads preferences, so
        // earlier appends in the same loop are kept.
        var userIds = getUserIdsMatches(viewModel.getSharedPrefs()).split(",")

        userIdsMatches.split(",").forEach { userId ->
            if (!userIds.contains(userId)) {
                setUserIdsMatches(
                    viewModel.getSharedPrefs(),
                    getUserIdsMatches(viewModel.getSharedPrefs()) + "," + userId
                )
            }
        }

        // Refreshed directly as well as through the preference listener, which only runs between
        // onStart and onStop.
        bottomNavViewModel.updateActivityNotification()
    }

    private fun onViewedMeSelected() {

        // Viewed-me is gated only when the user is not premium and the activity feature flag is
        // off. In that case the paywall opens and nothing is marked seen.
        if (!isPremium(viewModel.getSharedPrefs()) && !BrazeFeatureFlags.ActivityFeatureFlag.isEnable()) {
            val premiumPlusFeature = PremiumPlusFeature.VIEWED_ME
            openPremiumPlusPaywall(
                premiumPlusFeature,
                showAdapty = getShowAdaptyPaywalls(viewModel.getSharedPrefs())
            )

        } else {
            // Marks viewed-me ids as seen, in the same way onMatchesSelected does for matches.
            viewedMeNotifTv?.visibility = View.GONE

            var userIds = getUserIdsViewedMe(viewModel.getSharedPrefs()).split(",")

            userIdsViewedMe.split(",").forEach { userId ->
                if (!userIds.contains(userId)) {
                    setUserIdsViewedMe(
                        viewModel.getSharedPrefs(),
                        getUserIdsViewedMe(viewModel.getSharedPrefs()) + "," + userId
                    )
                }
            }

            bottomNavViewModel.updateActivityNotification()
        }
    }

    private fun onLikedMeSelected() {
        // Liked-me has one more exemption than viewed-me: female users see it without premium.
        if (!isPremium(viewModel.getSharedPrefs()) && !viewModel.user.isFemale
            && !BrazeFeatureFlags.ActivityFeatureFlag.isEnable()
        ) {

            val premiumPlusFeature = PremiumPlusFeature.LIKED_ME

            openPremiumPlusPaywall(
                premiumPlusFeature,
                showAdapty = getShowAdaptyPaywalls(viewModel.getSharedPrefs())
            )

        } else {
            // Marks liked-me ids as seen, in the same way onMatchesSelected does for matches.
            likedMeNotifTv?.visibility = View.GONE

            var userIds = getUserIdsLikedMe(viewModel.getSharedPrefs()).split(",")

            userIdsLikedMe.split(",").forEach { userId ->
                if (!userIds.contains(userId)) {
                    setUserIdsLikedMe(
                        viewModel.getSharedPrefs(),
                        getUserIdsLikedMe(viewModel.getSharedPrefs()) + "," + userId
                    )
                }
            }

            bottomNavViewModel.updateActivityNotification()
        }
    }

    private fun updateMatchesNotificationCount() {

        val savedMatchesUserIds = getUserIdsMatches(viewModel.getSharedPrefs()).split(",")
        // New means present in the current list but absent from the seen list. Example: seen
        // "3,5", current "3,5,8,9" gives two new ids, and the badge shows "2".
        val newMatches = userIdsMatches.split(",").filter {
            !savedMatchesUserIds.contains(it)
        }
        // The badge is shown only for a count above zero.
        if (newMatches.isNotEmpty()) {
            matchesNotifTv?.text = newMatches.size.toString()
            matchesNotifTv?.visibility = View.VISIBLE
        } else {
            matchesNotifTv?.visibility = View.GONE
        }
    }

    private fun updateLikedMeNotificationCount() {
        val savedLikes = getUserIdsLikedMe(viewModel.getSharedPrefs()).split(",")
        val newLikes = userIdsLikedMe.split(",").filter {
            !savedLikes.contains(it)
        }
        logcat("updateLikedMeNotificationCount: ${newLikes.size}" + ", userIdsLikedMe:$userIdsLikedMe")
        if (newLikes.isNotEmpty()) {
            var text = newLikes.size.toString()

            // For non-premium users with the feature flag on, 100 or more new likes show a blank
            // badge instead of the number. Example: 120 new likes shows " ", while 99 shows "99".
            if (!isPremium(viewModel.getSharedPrefs()) && BrazeFeatureFlags.ActivityFeatureFlag.isEnable() &&
                newLikes.size >= 100
            ) {
                text = " "
            }

            likedMeNotifTv?.text = text
            likedMeNotifTv?.visibility = View.VISIBLE
        } else {
            likedMeNotifTv?.visibility = View.GONE
        }
    }


    private fun updateViewedMeNotificationCount() {
        val savedViewedMe = getUserIdsViewedMe(viewModel.getSharedPrefs()).split(",")
        val newViewedMe = userIdsViewedMe.split(",").filter {
            !savedViewedMe.contains(it)
        }
        // Uses the same rule as liked-me: at 100 or more new views, a non-premium user with the
        // flag on gets a blank badge.
        if (newViewedMe.isNotEmpty()) {
            var text = newViewedMe.size.toString()

            if (!isPremium(viewModel.getSharedPrefs()) &&
                BrazeFeatureFlags.ActivityFeatureFlag.isEnable() && newViewedMe.size >= 100
            ) {
                text = " "
            }

            viewedMeNotifTv?.text = text
            viewedMeNotifTv?.visibility = View.VISIBLE
        } else {
            viewedMeNotifTv?.visibility = View.GONE
        }
    }

    /**
     * Paired with onStop, so preference changes update the badges only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()

        viewModel.getSharedPrefs()
            .registerOnSharedPreferenceChangeListener(spListener)
    }

    override fun onStop() {
        super.onStop()

        viewModel.getSharedPrefs()
            .unregisterOnSharedPreferenceChangeListener(spListener)
    }
}
