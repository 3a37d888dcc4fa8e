/*
 * Builds the dashboard screen: a ViewPager with custom rounded tab views, bound to a
 * DashboardViewModel that the host activity shares with other fragments. Clicks arrive as
 * DashboardEvent values on the ViewModel's events LiveData and are turned into navigation, while
 * the page LiveData moves the pager. Most secondary screens are added on top of R.id.container in
 * the activity's fragment manager with a back stack entry, so the dashboard stays underneath and
 * Back returns to it; a few screens start separate activities instead. Boost, Spark and
 * premium-plus paywalls pick their fragment or activity from the getShowAdaptyPaywalls preference
 * at the moment they open. onResume calls viewModel.init each time, so the data reloads whenever
 * the screen comes back to the front.
 */
package co.dorsator.app.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.databinding.FragmentDashboardBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.logerr
import co.dorsator.app.ui.acm.toggle.ACMToggleFrag
import co.dorsator.app.ui.dashboard.settings.account.AccountSettingsFragment
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsFragment
import co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudFragment
import co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportFragment
import co.dorsator.app.ui.features.FeaturesFragment
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.boost.AdaptyBoostFragment
import co.dorsator.app.ui.paywall.boost.BoostFragment
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.ui.paywall.spark.AdaptySparkFragment
import co.dorsator.app.ui.paywall.spark.SparkFragment
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.safeCommit
import co.dorsator.app.view.BoostDialogToDashboardCallback
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MyLikesFragment
import co.dorsator.app.view.OnFragmentInteractionListener
import co.dorsator.app.view.editprofile.EditProfileActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class DashboardFragment: BaseFragment<DashboardEvent, DashboardViewModel>(),
    OnFragmentInteractionListener, BoostDialogToDashboardCallback {

    /**
     * sharedViewModel scopes the ViewModel to the host activity, so every fragment of that
     * activity that asks for it gets this same instance, and its state outlives this fragment.
     */
    override val viewModel: DashboardViewModel by sharedViewModel()
    /**
     * Inflated lazily on first access with the fragment's own layoutInflater, ignoring the
     * inflater and container passed to onCreateView; the same binding is then reused for the life
     * of this fragment instance.
     */
    private val binding: FragmentDashboardBinding by lazy {
        FragmentDashboardBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The adapter is set before observers are added, so a page value delivered by the page
        // LiveData already has pages to select.
        initUI()
        addObservers()

        // The safe cast lets the fragment run under another host activity; the notification fetch
        // is then skipped.
        val activity = activity as? MainActivity
        activity?.notificationsViewModel?.getNotifications()

        return binding.root
    }

    private fun initUI() {
        binding.pager.adapter = DashboardAdapter(this)
        // Keeps up to two pages on each side of the current one created, so with three pages none
        // is destroyed while the user swipes.
        binding.pager.offscreenPageLimit = 2
        initCustomTabs()
    }

    private fun initCustomTabs() {
        // Each tab needs its own inflated view because a view can have only one parent; the
        // TextView references are captured so the mediator can set their text later.
        val first = LayoutInflater.from(requireContext()).inflate(R.layout.rounded_tab, null)
        val tv_tab = first.rootView.findViewById<View>(R.id.tv_tab) as TextView

        val second = LayoutInflater.from(requireContext()).inflate(R.layout.rounded_tab, null)
        val second_tab = second.rootView.findViewById<View>(R.id.tv_tab) as TextView

        val third = LayoutInflater.from(requireContext()).inflate(R.layout.rounded_tab, null)
        val third_tab = third.rootView.findViewById<View>(R.id.tv_tab) as TextView

        // The mediator calls this lambda once per adapter position when attach() runs, and again
        // if the adapter's data changes.
        TabLayoutMediator(binding.tlDashboard, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = first
                    tv_tab.text = getString(R.string.explore_more)
                }
                1 -> {
                    tab.customView = second
                    second_tab.text = getString(R.string.settings_fragment_button_safety)
                }
                else -> {
                    tab.customView = third
                    third_tab.text = getString(R.string.settings)
                }

            }
        }.attach()
    }


    private fun addObservers() {
        // Events with no matching branch fall through the when and are ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is DashboardEvent.OnVerifiedBadgeClick -> {
                    openVerificationFlow()
                }
                is DashboardEvent.OnViewPreviewClick -> {
                    openProfilePreview()
                }
                is DashboardEvent.OnEditProfileClick -> {
                    openEditProfile()
                }

                is DashboardEvent.ShowToast -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The value is a page index; for example 2 selects the page shown under the settings tab.
        viewModel.page.observe(viewLifecycleOwner) {
            binding.pager.currentItem = it
        }
    }

    private fun openVerificationFlow() {
        VerificationActivity.start(this, false, true, true)
    }

    /**
     * Unlike onCreateView, this uses a hard cast, so a host that is not MainActivity throws
     * ClassCastException here; the user id is sent as a string.
     */
    private fun openProfilePreview() {
        (activity as MainActivity).showBottomProfileDialog(
            viewModel.user.userId.toString(),
            true,
            "dashboardScreen"
        )
    }

    private fun openEditProfile() {
        val intent = Intent(activity, EditProfileActivity::class.java)
        startActivity(intent)
    }


    // Purchase Flow Starts
    fun openPremiumPlusPaywall(isPremium: Boolean = false) {
        // Default false goes to the shared PaywallsHostFragment; true opens the premium-plus
        // paywall as a fragment or as PremiumPlusActivity, chosen by the preference.
        if (isPremium) {
            if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                openAdaptyPremiumPlusPaywall()
            } else {
                val intent = Intent(activity, PremiumPlusActivity::class.java)
                    .putExtra("Screen_Name", "Dashboard Android")
                    .putExtra("Event_Name", "Dashboard Diamond Membership Tap Android")
                startActivity(intent)
            }
        } else {
            // add, not replace, keeps the dashboard in place under the paywall; the four
            // animations are enter, exit, pop-enter and pop-exit.
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right
                )
                ?.add(
                    R.id.container,
                    PaywallsHostFragment(
                        this,
                        FromScreen.FROM_DASHBOARD,
                        "Dashboard Diamond Membership Tap Android"
                    ),
                    "paywallsFrag"
                )
                ?.addToBackStack("paywallsFrag")
                ?.commit()
        }
    }

    /**
     * Same host fragment as the diamond path but with an extra false flag and a different event
     * name; returns the commit id, or null when there is no activity.
     */
    fun openPremiumPaywall() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                PaywallsHostFragment(
                    this,
                    FromScreen.FROM_DASHBOARD,
                    "Dashboard Premium Membership Tap Android",
                    false
                ),
                "paywallsFrag"
            )
            ?.addToBackStack("paywallsFrag")
            ?.commit()

    /**
     * The safeCommit argument is only evaluated when the chain is still non-null, so
     * requireActivity runs only when activity was present.
     */
    private fun openAdaptyPremiumPlusPaywall() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                AdaptyPremiumPlusFragment(),
                "adaptyPremiumPlusFrag"
            )
            ?.addToBackStack("adaptyPremiumPlusFrag")
            ?.safeCommit(requireActivity().supportFragmentManager, "adaptyPremiumPlusFrag")
    }

    /**
     * The explicit Unit? type reflects that the chain yields null when there is no activity; the
     * paywall class is chosen from the preference each time this is called.
     */
    fun openSparkPaywall() : Unit? =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) AdaptySparkFragment() else SparkFragment(),
                "sparkPaywallFrag"
            )
            ?.addToBackStack("sparkPaywallFrag")
            ?.safeCommit(requireActivity().supportFragmentManager, "sparkPaywallFrag")


    /**
     * This fragment is passed into FeaturesFragment's constructor.
     */
    fun openFeaturesComparisonScreen() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                FeaturesFragment(this),
                "featuresFrag"
            )
            ?.addToBackStack("featuresFrag")
            ?.commit()

    fun openAppSettings() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                AppSettingsFragment(),
                "appSettingsFrag"
            )
            ?.addToBackStack("appSettingsFrag")
            ?.commit()

    // Opens the ACM toggle screen hosted in a SingleFragmentActivity
    fun openACM() {
        // This bundle travels as the "fragBundle" extra for the hosted fragment.
        val fragBundle = bundleOf("playIdleBounceAnimation" to true)
        val context = context
        // Without a context no Intent can be built, so the call logs and returns without starting
        // anything.
        if (context == null) {
            logerr(
                "Fragment context is null, cannot start activity for fragment:" + this::class.simpleName,
                "SingleFragmentActivity"
            )
            return
        }
        Timber.d("Starting activity for fragment: " + ACMToggleFrag::class.simpleName + ", tag: null, requestCode: 100")
        val name = ACMToggleFrag::class.java.name
        Timber.d("getIntent fragName: $name")
        // The hosted fragment is identified by its class name; the cast on null selects the String
        // overload of putExtra, which a bare null would make ambiguous.
        val intent = Intent(context, SingleFragmentActivity::class.java)
            .putExtra("fragment", name)
            .putExtra("tag", null as String?)
            .putExtra("fragBundle", fragBundle)
        // The result comes back to this fragment's onActivityResult with request code 100.
        startActivityForResult(intent, 100)
    }


    fun openMyLikes() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                MyLikesFragment(),
                "myLikesFrag"
            )
            ?.addToBackStack("myLikesFrag")
            ?.commit()

    fun openAccountSettings() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                AccountSettingsFragment(),
                "accountSettingsFrag"
            )
            ?.addToBackStack("accountSettingsFrag")
            ?.commit()

    fun openHelpSupport() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                HelpSupportFragment(),
                "helpSupportFrag"
            )
            ?.addToBackStack("helpSupportFrag")
            ?.commit()

    fun openConnectWithHud() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                ConnectWithHudFragment(),
                "connectWithHudFrag"
            )
            ?.addToBackStack("connectWithHudFrag")
            ?.commit()

    // Purchase Flow Ends

    override fun goBack() {
        // popBackStack is asynchronous, so the top screen is removed after this returns;
        // notifications are refetched at once, not after the pop finishes.
        activity?.supportFragmentManager?.popBackStack()
        val activity = activity as? MainActivity
        activity?.notificationsViewModel?.getNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the verification and edit-profile
        // activities started here, so the dashboard data reloads.
        viewModel.init()
    }

    /**
     * Like openSparkPaywall, the boost fragment class depends on the preference read when this
     * runs, and the transaction goes through safeCommit.
     */
    override fun openBoostPaywall() =
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) AdaptyBoostFragment() else BoostFragment(),
                "boostPaywallFrag"
            )
            ?.addToBackStack("boostPaywallFrag")
            ?.safeCommit(requireActivity().supportFragmentManager, "boostPaywallFrag")

}
