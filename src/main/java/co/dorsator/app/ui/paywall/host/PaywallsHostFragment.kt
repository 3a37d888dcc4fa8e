/*
 * Hosts a two-page paywall screen: a ViewPager2 of paywall pages paired with a TabLayout whose
 * custom tabs carry a title and a coloured indicator, and it reports the launch to Firebase and
 * Braze. onCreateView logs the launch first and then builds the pager, which opens on index, fixed
 * once from the constructor flags. The tab titles set in the mediator are what the selection
 * listener reads to pick an indicator drawable, so the two must stay in step. After a purchase
 * result, premiumExpiryRetrieved stores the premium state in shared preferences and leaves through
 * goBack; failures go through onError, which also leaves; refreshPaywalls swaps in a new instance
 * with the same arguments.
 */
package co.dorsator.app.ui.paywall.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.databinding.FragmentPaywallsHostBinding
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialed
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.view.OnFragmentInteractionListener
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Arguments arrive through the constructor; showPremiumPlusFirst defaults to the Braze flag, read
 * each time an instance is built without that argument, as refreshPaywalls does.
 */
class PaywallsHostFragment constructor(
    private val callback: OnFragmentInteractionListener? = null,
    private val fromScreen: FromScreen? = null,
    private val event: String? = null,
    private val openPremiumPlus: Boolean = true,
    private val showPremiumPlusFirst: Boolean = BrazeFeatureFlags.IsDefaultPremiumPlusPaywall.isEnable()
) : BaseFragment<PaywallsHostEvent, PaywallsHostViewModel>() {

    // Page that is opened first: 0 when the requested paywall is also the first tab
    private val index = if (openPremiumPlus == showPremiumPlusFirst) 0 else 1
    private lateinit var binding: FragmentPaywallsHostBinding
    /**
     * Resolved lazily by Koin, so it is created on first access in onCreateView.
     */
    override val viewModel: PaywallsHostViewModel by viewModel()
    private var ownedSku: Purchase? = null
    private var premiumItemCurrentlySelected: String = BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK

    companion object {
        const val CURRENCY_CODE = "currencyCode"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaywallsHostBinding.inflate(inflater)
        // Using the view lifecycle owner stops LiveData bound in the layout from updating once the
        // view is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on each view creation, so a recreated view logs the launch again.
        logSubscriptionLaunched()

        initViewPager()

        return binding.root
    }

    private fun initViewPager() {
        // Applies the bottom system-bar inset as a margin on the pager so pages sit above the
        // navigation bar; returning CONSUMED stops the insets from reaching the pager's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.vpPaywalls) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }
        // The adapter gets the same showPremiumPlusFirst as the titles below, so page order and
        // title order agree, plus the Adapty setting read from the view model's preferences.
        binding
            .vpPaywalls
            .adapter = PaywallsHostAdapter(
                paywallsFragment = this,
                showPremiumPlusFirst = showPremiumPlusFirst,
                showAdaptyPaywalls = getShowAdaptyPaywalls(viewModel.sharedPrefs)
            )
        // Keeps the pages next to the current one alive, so switching between the two paywalls
        // does not rebuild them.
        binding.vpPaywalls.offscreenPageLimit = 2
        binding.tlPaywalls.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(binding.tlPaywalls, binding.vpPaywalls) { tab, position ->
            val v: View = LayoutInflater.from(requireContext()).inflate(R.layout.paywall_tab, null)
            // The tab at index starts with the Premium+ drawable; e.g. showPremiumPlusFirst false
            // and openPremiumPlus true give index 1, the second tab titled Premium+, while both
            // true give index 0.
            if (position == index) {
                v.findViewById<View>(R.id.indicator_view).background =
                    ResourcesCompat.getDrawable(resources, R.drawable.premium_plus_tab_selected_indicator, null)
            }
            tab.customView = v
            // Title order must match the adapter's showPremiumPlusFirst order.
            // The selection listener matches these exact strings.
            v.findViewById<TextView>(R.id.tv_paywall).text = if (showPremiumPlusFirst) when (position) {
                0 -> "Premium+"
                1 -> "Premium"
                else -> {
                    ""
                }
            } else when (position) {
                0 -> "Premium"
                1 -> "Premium+"
                else -> ""
            }
        }.attach()
        // Added after attach, so the first tab's drawable comes only from the mediator; after
        // that, each tab change picks a drawable by comparing the title text.
        binding.tlPaywalls.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val indicatorView = tab?.customView?.findViewById<View>(R.id.indicator_view)
                val tabName = tab?.customView
                    ?.findViewById<TextView>(R.id.tv_paywall)
                    ?.text

                // Matching on the title rather than the position keeps each paywall's colour
                // whichever order the tabs are in.
                if (tabName == "Premium+") {
                    indicatorView?.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.premium_plus_tab_selected_indicator,
                            null
                        )
                } else if (tabName == "Premium") {
                    indicatorView?.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.premium_tab_selected_indicator, null)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val indicatorView = tab?.customView?.findViewById<View>(R.id.indicator_view)

                val tabName = tab?.customView
                    ?.findViewById<TextView>(R.id.tv_paywall)
                    ?.text

                // Both titles clear the indicator; a tab with any other title keeps its
                // background.
                if (tabName == "Premium+") {
                    indicatorView?.background = null
                } else if (tabName == "Premium") {
                    indicatorView?.background = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // index is only ever 0 or 1, so the pager opens on one of the two titled pages.
        binding.vpPaywalls.setCurrentItem(index)
    }

    /**
     * Prefers the host callback and otherwise falls back to the activity's back press; returns
     * null only when there is neither a callback nor an attached activity, so a caller can tell
     * nothing happened.
     */
    fun goBack(): Unit? {
        if (callback != null) {
            callback.goBack()
        } else {
            activity?.onBackPressed() ?: return null
        }
        return Unit
    }

    private fun premiumExpiryRetrieved(data: Pair<String?, Date?>) {
        // Hidden before any branch, so the overlay clears on success and on failure alike.
        viewModel.setOverlayVisibility(View.GONE)
        data.second?.let {
            // Only an expiry later than now counts as success; an expiry at or before now goes to
            // onError.
            if (it.after(Date())) {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                val bundle = Bundle()

                when (data.first) {
                    // Any of the four Premium+ products saves premium type 2; every other product
                    // shows the Premium toast and logs, without writing a premium type here.
                    BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH,
                    BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH,
                    BillingProducts.PRODUCT_PREMIUM_PLUS_12MONTH,
                    BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> {
                        Toast.makeText(requireContext(), getString(R.string.success_subscription_premium_plus), Toast.LENGTH_LONG).show()
                        sharedPreferences.savePremiumType(2)
                        bundle.putString("Diamond_Success_Google_Play", "Diamond Purchase Success Google Play")
                        viewModel.logFirebaseEventWithProperties("Now_Diamond_User", bundle)
                    }

                    else -> {
                        Toast.makeText(requireContext(), getString(R.string.success_subscription_premium), Toast.LENGTH_LONG).show()

                        bundle.putString("Premium_Success_Google_Play", "Premium Purchase Success Google Play")
                        viewModel.logFirebaseEventWithProperties("Now_Premium_User", bundle)
                    }
                }
                // Every successful product stores the expiry and the trial flag before the screen
                // closes.
                sharedPreferences.saveDate("spuserpremium_expire", it)
                sharedPreferences.saveHasTrialed(true)
                goBack()
            } else {
                onError()
            }
        }
            ?: { onError() }
    }

    /**
     * FROM_VIEW_ME and FROM_WHO_VIEWED_YOU share one label, and a null or unlisted fromScreen
     * gives an empty string.
     */
    private fun getScreenName() =
        when (fromScreen) {
            FromScreen.FROM_DASHBOARD -> "Dashboard Android"
            FromScreen.FROM_INBOX -> "Inbox Android"
            FromScreen.FROM_OUT_OF_SPARKS -> "Out Of Sparks Android"
            FromScreen.FROM_SIGNUP -> "Registration Android"
            FromScreen.FROM_MESSAGE -> "Chat Android"
            FromScreen.FROM_NOTIFICATION -> "Notification Android"
            FromScreen.FROM_SETTINGS -> "Settings Android"
            FromScreen.FROM_MATCHES -> "Matches Android"
            FromScreen.FROM_ALL_ACTIVITY -> "All Activity Android"
            FromScreen.FROM_FILTER -> "Premium Filters Android"
            FromScreen.FROM_HIGHLIGHTS -> "Highlights Android"
            FromScreen.FROM_PROFILE_INTERACTION -> "Profile Interaction Android"
            FromScreen.FROM_VIEW_ME, FromScreen.FROM_WHO_VIEWED_YOU -> "Views Android"
            FromScreen.FROM_FEATURES -> "Features Android"
            FromScreen.FROM_WHO_LIKED_YOU -> "WhoLikedYou Android"
            FromScreen.FROM_WORLDWIDE -> "GoWorldwide Android"
            FromScreen.FROM_POPUP -> "PremiumPopup Android"
            else -> ""
        }

    private fun logSubscriptionLaunched() {
        val bundle = Bundle()
        val map = HashMap<String, String>()
        bundle.putString("Screen_Name", getScreenName())
        bundle.putString("Event_Name", event)
        // The product label depends only on index: 0 is reported as Premium+ Android, 1 as Premium
        // Android.
        bundle.putString("Product", if (index == 0) "Premium+ Android" else "Premium Android")
        map["Screen_Name"] = getScreenName()
        map["Event_Name"] = event.toString()
        map["Product"] =
            if (index == 0) "Premium+ Android" else "Premium Android"
        viewModel.logFirebaseEventWithProperties(
            "Subscription_Screen_Launched",
            bundle
        )

        // The same index rule picks which Braze launch event is sent.
        BrazeInteractor.logEvent(
            if (index == 0) BrazeEvent.PremiumPlusScreenLaunched() else BrazeEvent.PremiumScreenLaunched()
        )
    }

    /**
     * Shows a generic error toast, logs Subscription_Unsuccessful_State with the product always
     * given as Premium Android, then leaves through goBack.
     */
    private fun onError() {
        Toast.makeText(context, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG)
            .show()
        val bundle = Bundle()
        val map = HashMap<String, String>()
        bundle.putString("Screen_Name", getScreenName())
        bundle.putString("Event_Name", event)
        bundle.putString("Product", "Premium Android")
        map["Screen_Name"] = getScreenName()
        map["Event_Name"] = event.toString()
        map["Product"] = "Premium Android"
        viewModel.logFirebaseEventWithProperties(
            "Subscription_Unsuccessful_State",
            bundle
        )
        goBack()
    }

    /**
     * Pops the top back-stack entry, then puts a fresh instance with the same arguments into
     * R.id.container under the back-stack name paywallsFrag. showPremiumPlusFirst is not passed,
     * so the new instance reads the Braze flag again. Returns the commit id, or null when no
     * activity is attached.
     */
    fun refreshPaywalls() =
        activity?.supportFragmentManager?.let {
            it.popBackStack()
            it.beginTransaction().replace(
                R.id.container,
                PaywallsHostFragment(
                    callback = callback,
                    fromScreen = fromScreen,
                    event = event,
                    openPremiumPlus = openPremiumPlus
                )
            )
                .addToBackStack("paywallsFrag")
                .commit()
        }
}
