/*
 * Shows the users the current user has liked, in a paged grid backed by the activity-scoped
 * MatchesLikesViewModel. onCreateView wires the buttons, reads premium status, registers a
 * shared-preferences listener, builds the adapter, attaches observers and then requests the first
 * load. After that, LiveData for the list, the load state and the total count drive the adapter,
 * the empty-state layout and the pull-to-refresh spinner. Preference changes to sort order,
 * premium expiry or a refresh flag trigger reloads or an adapter rebuild. Tapping a row opens a
 * profile sheet, and sort taps by non-premium users or boost requests open paywalls.
 */
package co.dorsator.app.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.databinding.FragmentMyLikesBinding
import co.dorsator.app.model.State
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.boost.AdaptyBoostFragment
import co.dorsator.app.ui.paywall.boost.BoostFragment
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.ui.sortList.SortListFragment
import co.dorsator.app.util.adapter.MyLikesAdapter
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.myLikesNeedsRefresh
import co.dorsator.app.util.extensions.safeCommit
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.setlikedCount
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

class MyLikesFragment : BaseFragment(), BoostDialogToDashboardCallback {
    private val viewModel: MatchesLikesViewModel by activityViewModels()
    private var isPremium = false
    private var myLikesCount = 0
    /**
     * Highest page count reported with a DONE state; only grows, except when pull-to-refresh
     * resets it to 0.
     */
    private var pagesLoaded = 0
    private lateinit var binding: FragmentMyLikesBinding
    private lateinit var myLikesListAdapter: MyLikesAdapter
    /**
     * Starts at 2 and is raised to 3 on wide screens in setupAdapter; nothing lowers it again for
     * this instance.
     */
    private var spanCount = 2
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy; SharedPreferences
     * holds listeners weakly, so this reference also keeps it alive.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
            when (key) {
                "spKeyMyLikesSortBy" -> {
                    viewModel.refreshMyLikes()
                }

                "spuserpremium_expire" -> {
                    // Rebuilding via setupUI creates a new adapter, which picks up the current
                    // premium-plus flag since the adapter only receives it at construction.
                    isPremium = sp!!.isPremium()
                    setupUI()
                }

                "spKeyMyLikesNeedsRefresh" -> {
                    // Clearing the flag fires this listener again, but the flag then reads false,
                    // so there is no second reload.
                    if (sharedPrefs.myLikesNeedsRefresh()) {
                        viewModel.refreshMyLikes()
                        sharedPrefs.setMyLikesNeedsRefresh(false)
                    }
                }
            }
        }

    /**
     * Row-click callback given to MyLikesAdapter; the "myLikes" string is passed as the source to
     * both profile entry points.
     */
    val viewProfile: (profileView: MatchLikeView) -> Unit = { user ->
        if (context is MainActivity) {
            (context as MainActivity).showBottomProfileDialog(
                user.userId.toString(), false, "myLikes"
            )
        } else {
            // Outside MainActivity the profile sheet opens only when isGPSEnabledForFemales
            // passes; otherwise the location dialog is shown.
            requireContext().let { ctx ->
                if (ctx.isGPSEnabledForFemales()) {
                    ProfileBottomSheetFragment.newInstance(user.userId.toString(), null, "myLikes", false)
                        .show(requireActivity().supportFragmentManager, "Demo")
                } else {
                    showGPSDisabledDialog(requireContext())
                }
            }
        }
    }

    /**
     * The buttons are looked up on the custom view after the dialog is shown, and both of them
     * dismiss the dialog.
     */
    private fun showGPSDisabledDialog(context: Context) {
        val myDialog = MaterialDialog(context)
        myDialog.customView(R.layout.location_services_dialog)

        myDialog.show()

        val customView = myDialog.getCustomView()
        val openSettingsBtn = customView.findViewById<AppCompatButton>(R.id.open_settings_btn)
        val noThanksBtn = customView.findViewById<AppCompatButton>(R.id.no_thanks_btn)
        noThanksBtn.setOnClickListener {
            myDialog.dismiss()
        }
        openSettingsBtn.setOnClickListener {
            val packageName = context.packageName
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The "package" URI with this app's package name points the settings screen at this
            // app's own details page.
            val uriString = Uri.fromParts("package", packageName, null)
            intent.data = uriString
            context.startActivity(intent)
            myDialog.dismiss()
        }


    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyLikesBinding.inflate(inflater)

        binding.backArrow.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.sort.setOnClickListener {
            openSortByFragment()
        }

        // Premium status is read and the listener registered before the first refresh, so
        // preference changes made during the load are still seen.
        isPremium = sharedPrefs.isPremium()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        setupUI()
        addObservers()
        viewModel.refreshMyLikes()

        return binding.root
    }


    private fun setupUI() {
        setupAdapter()
        binding.myLikesRefreshLayout.setOnRefreshListener {
            viewModel.refreshMyLikes()
            // Resets the page tracking so counts from the fresh load are compared against zero.
            pagesLoaded = 0
        }
    }

    private fun openSortByFragment() {
        // Sorting is premium-only; other users get the paywall tagged "activityFilters".
        if (viewModel.sharedPrefs.isPremium()) {
            val sortListFragment = SortListFragment.newInstance("myLikes")
            sortListFragment.show(childFragmentManager, "sortListByFragment")
        } else {
            openPremiumPaywall("activityFilters")
        }
    }

    private fun openPremiumPaywall(feature: String) {
        // The Adapty variant ignores the feature string and always uses
        // PremiumFeature.ACTIVITY_FILTERS.
        if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
            val premiumFrag =
                AdaptyPremiumBottomSheetDialog.newInstance(PremiumFeature.ACTIVITY_FILTERS)
            premiumFrag.show(childFragmentManager, "premiumPaywall")
        } else {
            val premiumFrag =
                PremiumBottomSheetDialog.newInstance(feature)
            premiumFrag.show(childFragmentManager, "premiumPaywall")
        }
    }


    private fun setupAdapter() {
        val configuration = requireActivity().resources.configuration
        // For example, a 720dp-wide screen gets 3 columns and a 411dp phone keeps 2.
        if (configuration.screenWidthDp > 700) {
            spanCount = 3
        }
        layoutManager = GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false)

        myLikesListAdapter = MyLikesAdapter({ viewModel.retryMyLikes() },
            requireActivity(),
            sharedPrefs.isPremiumPlusType(), viewProfile)
        val rv = binding.myLikesRv

        rv.layoutManager = layoutManager
        rv.adapter = myLikesListAdapter
        // A new adapter starts empty, so the cached list is resubmitted, for example after a
        // premium change rebuilds the adapter.
        viewModel.myLikesList.value?.let { myLikesListAdapter.submitList(it) }
        // setupAdapter can run several times on the same RecyclerView, and this guard keeps
        // spacing decorations from stacking.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(
            SpaceItemDecorator(
                0, 0,
                resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt(),
                resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt(),
            ),
        )
    }


    private fun addObservers() {
        // Each new list replaces the adapter contents, updates the empty state, stops the refresh
        // spinner and scrolls back to the top.
        viewModel.myLikesList.observe(viewLifecycleOwner) {
            myLikesListAdapter.submitList(it)
            myLikesCount = it.size
            logcat("myLikesList observe $myLikesCount", "myLikes")
            setScreenState()
            binding.myLikesRefreshLayout.isRefreshing = false

            // Scroll back to the top
            logcat("myLikesList smoothScroll to pos 0")
            binding.myLikesRv.smoothScrollToPosition(0)
        }

        // Emits a pair of load state and page count; updates are ignored while the list is empty,
        // and a null state is treated as DONE.
        viewModel.getStateMyLikes().observe(viewLifecycleOwner) { (state, count) ->

            if (!viewModel.myLikeListIsEmpty()) {
                myLikesListAdapter.setState(state ?: State.DONE)
                logcat("STATE $state", "myLikes")
                // Scrolls back to the top only when the first visible index is at most 2, or -1 if
                // nothing is visible, so a user who has scrolled further down stays in place.
                if (layoutManager.findFirstVisibleItemPosition() <= 2) {
                    layoutManager.smoothScrollToPosition(binding.myLikesRv, RecyclerView.State(), 0)
                }
                if (state == State.DONE) {
                    // Keeps the maximum: with pagesLoaded 2, a count of 3 sets it to 3, while a
                    // count of 1 leaves it at 2.
                    if (count > pagesLoaded) {
                        pagesLoaded = count
                    }
                }
            }
        }

        // Stores the server total in preferences; the empty state is only recomputed from the list
        // observer, not here.
        viewModel.getMyLikesUsersCount().observe(viewLifecycleOwner) { likesCount ->
            myLikesCount = likesCount
            sharedPrefs.setlikedCount(likesCount)
        }
    }

    private fun setScreenState() {
        // A count of zero or less hides the grid and shows the go-to-feed empty layout.
        binding.myLikesRv.visibility =
            if (myLikesCount <= 0) View.GONE else View.VISIBLE
        binding.emptyStateGoToFeedLayout.root.visibility =
            if (myLikesCount > 0) View.GONE else View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        // Repeats the listener's refresh-flag check when the fragment returns to the foreground,
        // and clears the flag after the reload.
        if (sharedPrefs.myLikesNeedsRefresh()) {
            viewModel.refreshMyLikes()
            sharedPrefs.setMyLikesNeedsRefresh(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, pairing with the registration in onCreateView; re-registering
        // the same instance on a recreated view does not add a duplicate.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }


    /**
     * Returns Unit once the transaction is handed to safeCommit and null when the fragment has no
     * activity; the paywall is added over R.id.container and put on the back stack, so Back
     * removes it.
     */
    override fun openBoostPaywall(): Unit? {
        val act = activity
        return if (act != null) {
            val transaction = act.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.exit_to_right,
                                     R.anim.slide_in_from_right, R.anim.exit_to_right)
                .add(R.id.container,
                     if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                          AdaptyBoostFragment()
                     } else {
                        BoostFragment()
                     }, "boostPaywallFrag")
                .addToBackStack("boostPaywallFrag")
            transaction.safeCommit(act.supportFragmentManager, "boostPaywallFrag")
            Unit
        } else null
    }
}
