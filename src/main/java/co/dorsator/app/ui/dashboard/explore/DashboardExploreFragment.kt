package co.dorsator.app.ui.dashboard.explore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.BoostData
import co.dorsator.app.databinding.FragmentDashboardExploreBinding
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.dashboard.DashboardFragment
import co.dorsator.app.ui.dashboard.PremiumOptionsAdapter
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.lifecycleOwner
import co.dorsator.app.util.recyclerView.HorizontalSpaceItemDecoration
import co.dorsator.app.view.BoostDialog
import co.dorsator.app.view.BoostDialogToDashboardCallback
import co.dorsator.app.view.MainActivity
import com.intuit.sdp.R.dimen._12sdp
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardExploreFragment : BaseFragment<DashboardExploreEvent, DashboardExploreViewModel>(),
    BoostDialogToDashboardCallback {

    override val viewModel: DashboardExploreViewModel by viewModel()
    private val activityViewModel: ActivityViewModel by sharedViewModel()
    private val matchViewModel: MatchViewModel by sharedViewModel()

    /**
     * Lazy, so one binding, and one view tree, serves this fragment instance across every
     * onCreateView call.
     */
    private val binding by lazy {
        FragmentDashboardExploreBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // Set on each onCreateView because a new viewLifecycleOwner exists for each view
            // creation.
            lifecycleOwner = this@DashboardExploreFragment.viewLifecycleOwner
            viewModel = this@DashboardExploreFragment.viewModel
        }

        initUI()
        addObservers()
        return binding.root
    }

    private fun initUI() {
        // Premium users never get an adapter, layout manager or snap helper on this carousel.
        if (!viewModel.sharedPrefs.isPremium()) {
            initRecyclerView()
        }

        binding.bottomHalfDashboard.premiumMembershipBenefitsLayout.premiumChatsTooltip.ivTooltip.setOnClickListener {
            showPremiumChatsTooltip(it)
        }
    }

    private fun addObservers() {
        // Tied to the view lifecycle, so events stop being delivered once the view is destroyed
        // and are observed again after it is recreated.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DashboardExploreEvent.OpenPremiumPlusScreen -> openPremiumPlusPaywall(true)
                is DashboardExploreEvent.OpenSparkPaywall -> openSparkPaywall()
                is DashboardExploreEvent.OpenBoostPaywall -> openBoostPaywall()
                is DashboardExploreEvent.OpenBoostDialog -> openBoostDialog(event.boostCredits, event.isBoosting)

                is DashboardExploreEvent.OpenFeaturesComparisonScreen -> openFeaturesComparisonScreen()
                is DashboardExploreEvent.OpenSeeWhoLikedYou -> goToWhoLikedYou()

                is DashboardExploreEvent.OpenPremiumFilters -> goToPremiumFilters()
                is DashboardExploreEvent.OpenActiveProfiles -> goToActiveProfiles()
                is DashboardExploreEvent.OpenNewProfiles -> goToNewProfiles()

                is DashboardExploreEvent.OpenSeeWhoViewedYou -> goToWhoViewedYou()

                is DashboardExploreEvent.OpenPremiumPlusFilters -> goToPremiumPlusFilters()
                is DashboardExploreEvent.OpenGoWorldwide -> goToGoWorldwide()
                is DashboardExploreEvent.OpenRewinds -> goToRewinds()

                is DashboardExploreEvent.ShowToast -> Toast.makeText(
                    requireContext(),
                    event.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView() {
        val recyclerView = binding.bottomHalfDashboard.noMembershipActiveLayout.rvPremiumOptions

        var premiumOptions = listOf(
            PremiumOptionItem(
                title = getString(R.string.premium),
                description = getString(R.string.premium_banner_text),
                onLearnMoreClick = { openPremiumPaywall() },
                imageUrl = "https://cdn.promo-assets.example/images/promo_premium.png"
            ),
            PremiumOptionItem(
                title = getString(R.string.premium_plus),
                description = getString(R.string.premium_plus_banner_text),
                isPremiumPlus = true,
                onLearnMoreClick = { openPremiumPlusPaywall() },
                imageUrl = "https://cdn.promo-assets.example/images/promo_premium_plus.png"
            )
        )
        // The list has exactly two entries, so reversing it puts Premium Plus on the first page of
        // the carousel. This must run before the adapter is built on the next line.
        if (BrazeFeatureFlags.IsDefaultPremiumPlusPaywall.isEnable()) premiumOptions =
            premiumOptions.reversed()

        recyclerView.adapter = PremiumOptionsAdapter(premiumOptions)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(
            HorizontalSpaceItemDecoration(
                recyclerView.resources.getDimension(_12sdp).toInt()
            )
        )
        // Keeps horizontal swipes on the carousel from being taken over by the scrolling parent
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                rv.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves touch handling to the RecyclerView itself; the listener
                // only blocks the parent from intercepting, and it does so again on every event.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * These helpers do nothing unless the parent fragment is a DashboardFragment.
     */
    private fun openPremiumPaywall() = (parentFragment as? DashboardFragment)?.openPremiumPaywall()

    /**
     * The default is false; the event path passes true.
     */
    private fun openPremiumPlusPaywall(isPremium: Boolean = false) =
        (parentFragment as? DashboardFragment)?.openPremiumPlusPaywall(isPremium)

    private fun openSparkPaywall() = (parentFragment as? DashboardFragment)?.openSparkPaywall()

    /**
     * This also implements BoostDialogToDashboardCallback, so the boost dialog opened below can
     * call it.
     */
    override fun openBoostPaywall() = (parentFragment as? DashboardFragment)?.openBoostPaywall()

    private fun openBoostDialog(boostCredits: Int, isBoosting: Boolean) {
        // Hosted on this fragment's child manager, with this fragment passed in as the dialog's
        // callback.
        BoostDialog.newInstance(
            boostData = BoostData(
                credits = boostCredits,
                isCurrentlyBoosting = isBoosting
            ),
            callbackToDashboard = this@DashboardExploreFragment
        ).show(childFragmentManager, "boostDialog")
    }

    private fun openFeaturesComparisonScreen() =
        (parentFragment as? DashboardFragment)?.openFeaturesComparisonScreen()

    private fun goToWhoLikedYou() {
        (activity as? MainActivity)?.let {
            // The tab is switched before the sub-screen is chosen inside it. Each goTo helper does
            // nothing when the host activity is not a MainActivity.
            it.navigateToTab(tabPos = 1)
            activityViewModel.navigate(2)
        }
    }

    private fun goToPremiumFilters() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 0)

            // Shown on the activity's fragment manager, not this fragment's child manager. All
            // three filter entry points share this tag and differ only in the flag they pass.
            MatchFeedFiltersFragment.newInstance(
                openPremium = true
            ).show(it.supportFragmentManager, "matchFeedFiltersFrag")
        }
    }

    private fun goToActiveProfiles() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 0)
            matchViewModel.navigate(feedNumber = 1)
        }
    }

    private fun goToNewProfiles() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 0)
            matchViewModel.navigate(feedNumber = 2)
        }
    }

    private fun goToWhoViewedYou() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 1)
            activityViewModel.navigate(1)
        }
    }

    private fun goToPremiumPlusFilters() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 0)

            MatchFeedFiltersFragment.newInstance(
                openPremiumPlus = true
            ).show(it.supportFragmentManager, "matchFeedFiltersFrag")
        }
    }

    private fun goToGoWorldwide() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 0)

            MatchFeedFiltersFragment.newInstance(
                openWorldWide = true
            ).show(it.supportFragmentManager, "matchFeedFiltersFrag")
        }
    }

    private fun goToRewinds() {
        (activity as? MainActivity)?.let {
            it.navigateToTab(tabPos = 0)
            it.openRewindsScreen()
        }
    }


    @SuppressLint("MissingInflatedId")
    private fun showPremiumChatsTooltip(anchorView: View) {
        Balloon.Builder(requireContext())
            .setLayout(R.layout.tooltip_balloon_layout)
            .setCornerRadius(16f)
            .setMarginBottom(12)
            .setPadding(12)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_black
                )
            )
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(requireActivity().lifecycleOwner)
            .setOverlayColorResource(R.color.semi_transparent_black)
            .setOverlayPadding(0F)
            .setIsVisibleOverlay(true).build().apply {
                // The tooltip layout must contain title_tv and desc_tv; a missing id makes this
                // lookup throw.
                this.contentView.findViewById<TextView>(R.id.title_tv).text =
                    getString(R.string.premium_instant_chats_tooltip_title)
                this.contentView.findViewById<TextView>(R.id.desc_tv).text =
                    getString(R.string.premium_instant_chats_tooltip_desc)
            }.showAlignBottom(anchorView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        viewModel.init()
    }

    /**
     * onLearnMoreClick is a lambda, so equality between two items depends on it being the same
     * lambda instance.
     */
    data class PremiumOptionItem(
        val title: String,
        val description: String,
        val onLearnMoreClick: () -> Unit,
        val imageUrl: String,
        val isPremiumPlus: Boolean = false
    )
}
