/*
 * Shows a paged grid of users who viewed the current user and, for non-premium display types,
 * routes profile taps and deep scrolling to a premium paywall. onCreateView builds the binding and
 * adapter and wires pull-to-refresh, count and load-state listeners. onViewCreated sets up the
 * grid, the scroll-triggered paywall, a preference listener and collection of paging data and
 * refresh events. Empty-view and upgrade-banner visibility comes from the view model's count and
 * display type. The preference listener is registered in onViewCreated and removed in onDestroy,
 * and reacts to sort, refresh-flag and premium-expiry keys.
 */
package co.dorsator.app.view.viewedme

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentViewedMeBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.MatchViewedMe
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.activity.OnPageVisibilityChange
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getViewedMeNeedsRefresh
import co.dorsator.app.util.extensions.getViewedMeSortBy
import co.dorsator.app.util.extensions.setViewedMeNeedsRefresh
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.SpaceItemDecorator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class ViewedMeFragment : BaseFragment<ViewedMeEvent, ViewedMeViewModel>(), OnPageVisibilityChange {

    /**
     * Scoped to the activity, so paging state and display type outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    override val viewModel: ViewedMeViewModel by activityViewModels()

    private val activityViewModel: ActivityViewModel by sharedViewModel()
    private lateinit var binding: FragmentViewedMeBinding
    /**
     * Created in onCreateView, so it exists before onViewCreated attaches it to the list and
     * starts submitting data.
     */
    lateinit var adapter: ViewedMeAdapter
    private val recyclerView get() = binding.recyclerView
    private val swipeRefreshLayout get() = binding.swipeRefreshLayout
    private val emptyView get() = binding.emptyViewedMe.root

    private val sharedPrefs get() = viewModel.sharedPrefs

    /**
     * Remembers whether the last scroll check was past the paywall threshold, so the paywall opens
     * once per crossing rather than on every scroll state change.
     */
    private var paywallShowedFromScrolling = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewedMeBinding.inflate(inflater, container, false)
        binding.activityViewModel = activityViewModel
        binding.activityTypeString = getString(R.string.views_text)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Display type is passed as a lambda, so the adapter reads the current value each time it
        // asks rather than the value at construction.
        adapter = ViewedMeAdapter(
            onUserClick = ::showUser,
            displayType = { viewModel.displayType },
        )

        // Sets the banner's initial visibility before any count or load state has arrived.
        refreshUi()

        // Connect adapter state to empty view visibility
        lifecycleScope.launch {
            // Each emitted count reruns updateEmptyView, which also decides the upgrade banner.
            viewModel.count.collect {
                updateEmptyView()
            }
        }
        adapter.addLoadStateListener {
            // The refresh indicator follows the refresh state. While more pages can still load,
            // the empty view stays hidden; it is updated only once the end of pagination is
            // reached.
            swipeRefreshLayout.isRefreshing = it.refresh is LoadState.Loading
            if (!it.append.endOfPaginationReached) {
                emptyView.isVisible = false
                return@addLoadStateListener
            }

            updateEmptyView()
        }

        return binding.root
    }

    /**
     * Called at creation and again when premium expiry changes; setting the click listener again
     * simply replaces the previous one.
     */
    private fun refreshUi() {
        val viewListType = viewModel.displayType
        val isVisible = viewListType == ViewedMeDisplayType.NonePremiumTypeBlurredProfile
        binding.upgradeToPremiumTv.isVisible = isVisible
        binding.openPremiumBtn.isVisible = isVisible

        binding.openPremiumBtn.setOnClickListener { triggerPaywall() }
    }

    override fun onPageVisible() {
        // Returns the list to the top each time the page becomes visible.
        binding.recyclerView.scrollToPosition(0)
    }

    @VisibleForTesting
    fun updateEmptyView() {
        // Only a count of exactly 0 shows the empty view; when empty, the upgrade banner is hidden
        // whatever the display type.
        val isEmpty = (viewModel.count.value == 0)
        Timber.d("updateEmptyView: isEmpty:${isEmpty}, count:${viewModel.count.value}")

        if (isEmpty) {
            emptyView.isVisible = true
            binding.upgradeToPremiumTv.isVisible = false
            binding.openPremiumBtn.isVisible = false
        } else {
            emptyView.isVisible = false
            if (viewModel.displayType == ViewedMeDisplayType.NonePremiumTypeBlurredProfile) {
                binding.upgradeToPremiumTv.isVisible = true
                binding.openPremiumBtn.isVisible = true
            } else {
                binding.upgradeToPremiumTv.isVisible = false
                binding.openPremiumBtn.isVisible = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenWidthDp = requireActivity().resources.configuration.screenWidthDp
        // A 720dp-wide screen gets 3 columns and a 411dp phone gets 2; exactly 700dp still gets 2.
        val spanCount = if (screenWidthDp > 700) 3 else 2

        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.addItemDecoration(
            SpaceItemDecorator(
                0,
                0,
                recyclerView.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt(),
                recyclerView.resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
            )
        )
        // The type is read once here, so the listener keeps using this value even if the display
        // type changes later.
        val viewedMeDisplayType = viewModel.displayType
        if (viewedMeDisplayType == ViewedMeDisplayType.NonePremiumTypeBlurredProfile) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (viewedMeDisplayType != ViewedMeDisplayType.NonePremiumTypeBlurredProfile) return
                    val layoutManager = (recyclerView.layoutManager as? GridLayoutManager) ?: return
                    val spanCount = layoutManager.spanCount

                    val adapter = recyclerView.adapter as? ViewedMeAdapter ?: return
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val itemCount = adapter.itemCount
                    // The threshold is the first item of the seventh row: with 2 columns it is 2 *
                    // 6 = 12, so the paywall opens once the item at index 12 is visible; with 3
                    // columns it is index 18.
                    val shouldShowPaywall = lastVisibleItemPosition >= (spanCount * AUTO_SHOW_PREMIUM_ROW)
                    // Acts only on a change: crossing the threshold opens the paywall, and
                    // scrolling back above it resets the flag so crossing again opens it once
                    // more.
                    if (shouldShowPaywall != paywallShowedFromScrolling) {
                        paywallShowedFromScrolling = shouldShowPaywall

                        if (shouldShowPaywall) {
                            triggerPaywall()
                        }
                    }
                }
            })
        }

        // Paired with the unregister call in onDestroy.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)

        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewedMeFlow.collect {
                adapter.submitData(it)
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ViewedMeEvent.Refresh -> {
                    // Reloads the paged list from its first page.
                    adapter.refresh()
                }
            }
        }
    }

    private fun showUser(matchViewedMe: MatchViewedMe) {
        logcat("ViewedMeAdapter clicked user: $matchViewedMe", TAG)
        // Any display type other than Premium opens a paywall instead of the profile.
        if (viewModel.displayType != ViewedMeDisplayType.Premium) {
            triggerPaywall()
            return
        }
        // A MainActivity host shows the profile sheet itself; any other host gets a
        // ProfileBottomSheetFragment on the activity's fragment manager.
        val activity = context
        if (activity is MainActivity) {
            activity.showBottomProfileDialog(
                matchViewedMe.userId.toString(),
                false,
                "viewedYou"
            )
        } else {
            ProfileBottomSheetFragment.newInstance(
                matchViewedMe.userId.toString(),
                null, "viewedYou", false
            ).show(requireActivity().supportFragmentManager, "Demo")
        }
    }

    /**
     * Reacts only to these three preference keys; changes to any other key are ignored.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                "spKeyViewedMeSortBy" -> viewModel.setSortBy(sharedPreferences.getViewedMeSortBy())
                "spKeyViewedMeNeedsRefresh" -> {
                    // Writing false below fires this listener again with the same key, and this
                    // check stops that second call from refreshing again.
                    if (sharedPreferences.getViewedMeNeedsRefresh()) {
                        viewModel.refresh()
                        sharedPreferences.setViewedMeNeedsRefresh(false)
                    }
                }

                "spuserpremium_expire" -> {
                    // After premium expiry the data reloads, every item is rebound so the adapter
                    // re-reads the display type, and refreshUi updates the banner.
                    viewModel.refresh()
                    // RecyclerView throws an IllegalStateException if notified during layout, so
                    // in that case the notify is posted to run afterwards.
                    if (recyclerView.isComputingLayout) {
                        recyclerView.post { adapter.notifyDataSetChanged() }
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                    refreshUi()
                }
            }
        }

    fun triggerPaywall() {
        // A feature flag decides whether the Premium Plus or the plain Premium paywall is shown.
        if (BrazeFeatureFlags.IsDefaultPremiumPlusPaywall.isEnable()) {
            openPremiumPlusPaywall()
        } else {
            openPremiumPaywall()
        }
    }

    private fun openPremiumPaywall(featureKey: String = "viewedMe") {
        // A preference chooses the Adapty dialog, which takes a feature enum; the other dialog
        // takes featureKey instead.
        if (sharedPrefs.getShowAdaptyPaywalls()) {
            AdaptyPremiumBottomSheetDialog.newInstance(PremiumFeature.VIEWED_ME)
                .show(childFragmentManager, "premiumPaywall")
            return
        }
        PremiumBottomSheetDialog.newInstance(featureKey)
            .show(childFragmentManager, "premiumPaywall")
    }

    private fun openPremiumPlusPaywall(featureKey: String = "viewedMe") {
        if (sharedPrefs.getShowAdaptyPaywalls()) {
            AdaptyPremiumPlusBottomSheetDialog.newInstance(PremiumPlusFeature.VIEWED_ME)
                .show(childFragmentManager, "premiumPlusPaywall")
            return
        }
        PremiumPlusBottomSheetDialog.newInstance(featureKey)
            .show(childFragmentManager, "premiumPlusPaywall")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same preferences object the listener was registered on, so the listener is
        // removed.
        viewModel.sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    companion object {
        private const val TAG = "ViewedMeFragment"
        /**
         * Counted in rows; the scroll listener multiplies it by the grid's span count to get an
         * item index.
         */
        private const val AUTO_SHOW_PREMIUM_ROW = 6
    }
}
