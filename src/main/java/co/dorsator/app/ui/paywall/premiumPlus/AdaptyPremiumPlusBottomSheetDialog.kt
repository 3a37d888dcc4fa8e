package co.dorsator.app.ui.paywall.premiumPlus

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager

import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentAdaptyPaywallBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.dashboard.settings.app.FragmentInteractionListener
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialedNew
import co.dorsator.app.view.PrivacyActivity
import co.dorsator.app.view.TOSActivity

import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.utils.AdaptyResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdaptyPremiumPlusBottomSheetDialog : BaseBottomSheetDialog<PremiumPlusEvent, PremiumPlusViewModel>() {
    override val viewModel by viewModel<PremiumPlusViewModel>()
    private val billingViewModel : BillingViewModel by viewModels()
    private val matchViewModel : MatchViewModel by sharedViewModel()
    private val activityViewModel : ActivityViewModel by sharedViewModel()
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    /** View binding of the paywall layout */
    private lateinit var binding: FragmentAdaptyPaywallBinding
    private var callback: FragmentInteractionListener? = null

    companion object {
        private const val FEATURE = "feature"

        /** Adapty */
        /** The Placement ID of our Adapty paywall used for this fragment */
        private const val ADAPTY_PREMIUM_PLUS_FEATURE_PLACEMENT_ID = "premium_plus_feature_paywall"

        /** Tag to replace what feature the user came here from in the paywall, if existing */
        private const val ADAPTY_FEATURE_TAG = "FEATURE"

        /** Tag in paywall where terms of use should be displayed */
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"


        /**
         * Create a new custom paywall view.
         *
         * @param feature Which of the Premium+ Features the user is presented the paywall from
         * @param callback Callback notified after a purchase made from incognito mode
         */
        fun newInstance(feature: PremiumPlusFeature? = null, callback: FragmentInteractionListener? = null) =
            AdaptyPremiumPlusBottomSheetDialog().apply {
                // Arguments are created only for a non-null feature. The enum is stored by ordinal
                // because the Bundle holds an Int, so reordering PremiumPlusFeature changes which
                // entry a stored index maps to.
                feature?.let {
                    val d = Bundle()
                    d.putInt(FEATURE, feature.ordinal)
                    arguments = d
                }
                // The callback lives on the instance rather than in arguments, so only dialogs
                // built through newInstance carry one.
                this.callback = callback
            }
    }

    /** The native feature the user came from the paywall at */
    private var feature: PremiumPlusFeature? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The feature travels as its ordinal. getOrNull turns an index outside the enum into null
        // instead of throwing. Arguments exist only when a feature was given, so a null bundle
        // leaves feature null and the FEATURE tag unset.
        feature = arguments?.getInt(FEATURE)?.let { PremiumPlusFeature.entries.getOrNull(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // bind fragment
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)

        // set content view
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            setContentView(binding.root)

            setOnShowListener {
                // design_bottom_sheet is the Material container of the sheet content. The lookup
                // may return null, in which case no styling or expansion happens.
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    sheet.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.yellow_light, null)
                    )
                    val behavior = BottomSheetBehavior.from(sheet)
                    setupFullHeight(sheet)
                    // The state is expanded explicitly after the full-height setup so the sheet
                    // opens fully instead of at its peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }


        // Observers are bound to this fragment's lifecycle and are registered before the paywall
        // request starts.
        observeViewModels()

        // initialize the Google Play Billing interface and view of the paywall
        getAdaptyPaywall()

        // log launch event
        logLaunchEvent()


        return dialog
    }


    /**
     * Observe the results of BillingClientLifecycle and BillingViewModel.
     */
    private fun observeViewModels() {
        // set up the BillingClientLifecycle
        billingClientLifecycle = (requireActivity().application as HudApplication).billingClientLifecycle

        // set the Billing client life cycle to the SUBSCRIPTION type
        billingClientLifecycle.skuType = "subs"
        // The billing client follows this dialog's lifecycle events. skuType is set before it is
        // attached.
        lifecycle.addObserver(billingClientLifecycle)

        // Listener for Billing error
        billingViewModel.error.observe(this) {
            // Any billing error logs, shows the error toast and goes back.
            onError()

            // close the fragment so that the paywall cannot be opened anymore
            requireActivity().onBackPressed()
        }

        // Listener in case subscription is successfully retrieved
        billingViewModel.result.observe(this) {
            // Results whose expiry (second) is null are dropped without feedback.
            premiumExpiryRetrieved(it.second ?: return@observe)
        }

    }

    /**
     * Get the Premium Plus feature paywall determined by Adapty.
     */
    private fun getAdaptyPaywall() {
        // get the latest version of the Adapty feature paywall
        Adapty.getPaywall(
            placementId = ADAPTY_PREMIUM_PLUS_FEATURE_PLACEMENT_ID,
            locale = getString(R.string.adapty_paywalls_locale)
        ) { paywallResult ->
            when (paywallResult) {
                is AdaptyResult.Success -> {
                    // The paywall is logged as shown as soon as it loads, even if the product or
                    // view lookups fail later.
                    val paywallModel = paywallResult.value

                    // log that paywall is shown
                    Adapty.logShowPaywall(paywall = paywallModel)

                    // the retrieved paywall contains all the needed information to build our view

                    // get the products of the paywall
                    getAdaptyPaywallProducts(paywallModel)
                }
                is AdaptyResult.Error -> {
                    // inform about error
                    Toast.makeText(
                        context,
                        getString(R.string.noErrorMsg),
                        Toast.LENGTH_LONG,
                    ).show()

                    // close
                    activity?.onBackPressed()

                    // log error
                    logcat("error:\n" + paywallResult.error.message, "adapty")
                }
            }
        }
    }

    /**
     * Get the specific subscription products of the Premium Plus feature paywall determined by Adapty.
     */
    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        // get products for the paywall
        Adapty.getPaywallProducts(paywall) { productsResult ->
            when (productsResult) {
                is AdaptyResult.Success -> {
                    // get the view of the Adapty paywall
                    getAdaptyViewConfiguration(
                        paywall,
                        products = productsResult.value
                    )

                }
                is AdaptyResult.Error -> {
                    // try to get the view of the Adapty paywall
                    getAdaptyViewConfiguration(paywall)

                    // log error
                    logcat("getPaywallProducts error: " + productsResult.error.message, "adapty")
                }
            }
        }
    }

    /**
     * Get the paywall a user may purchase a subscription from.
     */
    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>? = null,
    ) {
        // tags for displaying the previously viewed feature and terms in the paywall
        val placeholders = mutableMapOf<String, String>().apply {
            // terms of use
            put(ADAPTY_TERMS_TAG, getString(R.string.subscription_terms_generic))
            // viewed feature, if existing
            feature?.let { put(ADAPTY_FEATURE_TAG, getString(it.des)) }
        }

        // link the replacement text to the feature and terms tags
        val tagResolver = AdaptyUiTagResolver { tag ->
            placeholders[tag]
        }


        // get custom view config for this paywall
        AdaptyUI.getViewConfiguration(
            paywall
        ) { viewConfigurationResult ->
            when (viewConfigurationResult) {
                is AdaptyResult.Success -> {
                    // This callback can arrive after the fragment has left its activity. Without
                    // an activity the paywall view cannot be built, so the error path runs
                    // instead.
                    val activity = activity ?: run {
                        // failed to show paywall because we can't handle the request parameters
                        onError()

                        // This returns from the getViewConfiguration lambda only, skipping the
                        // view inflation below.
                        return@getViewConfiguration
                    }
                    // dynamically connect the Adapty paywall view configuration with our UI
                    val ui = AdaptyUI.getPaywallView(
                        activity,
                        viewConfigurationResult.value,
                        products,
                        object : AdaptyUiDefaultEventListener() {

                            /**
                             * Handle Adapty actions like Close or Restore
                             */
                            override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
                                // Only Close and OpenUrl are handled here. Any other action does
                                // nothing in this listener.
                                when (action) {
                                    // Close button
                                    AdaptyUI.Action.Close -> dismiss()
                                    is AdaptyUI.Action.OpenUrl -> {
                                        // open terms
                                        if (action.url.contains("terms"))
                                            // URLs are matched by substring, and "terms" is
                                            // checked first. A URL containing both words opens the
                                            // terms screen, and one containing neither is ignored.
                                            activity.startActivity(
                                                Intent(activity, TOSActivity::class.java)
                                            )
                                        // open privacy
                                        else if (action.url.contains("privacy"))
                                            activity.startActivity(
                                                Intent(activity, PrivacyActivity::class.java)
                                            )
                                    }
                                }
                            }

                            /**
                             * Override Purchase handling so that we can verify a purchase on our server.
                             */
                            override fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {
                                // A Success without a purchase object is treated as a failure.
                                // Otherwise the first SKU is taken as the bought product, both for
                                // server registration and for logging.
                                when (purchaseResult) {
                                    // If all went well
                                    is AdaptyPurchaseResult.Success -> {
                                        // get purchase information
                                        purchaseResult.purchase?.let { purchase ->
                                            // register purchase
                                            billingViewModel.registerPurchaseOnServer(
                                                packageName = purchase.packageName,
                                                productId = purchase.skus.first(),
                                                purchaseToken = purchase.purchaseToken
                                            )

                                            // log purchase
                                            logPurchaseEvent(purchase.skus.first())

                                        } ?: run {
                                            // some error in purchasing occurred
                                            onError()
                                        }
                                    }
                                    // if purchase was cancelled by user
                                    is AdaptyPurchaseResult.UserCanceled -> {
                                        // do nothing
                                    }
                                    else -> {
                                        // Any result other than Success or UserCanceled shows the
                                        // error toast and closes the screen.
                                        onError()
                                    }
                                }
                            }

                            override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
                                // The default failure handling runs first, and the failure is then
                                // logged with the product.
                                super.onPurchaseFailure(error, product, context)

                                // log error
                                logcat("Purchase failed: $error\nProduct: $product", "adapty")
                            }
                        },
                        tagResolver = tagResolver,
                    )

                    // add Adapty view to the bottom sheet
                    binding.root.addView(ui)

                }
                is AdaptyResult.Error -> {
                    // A view configuration failure leaves the sheet empty, so the error path also
                    // closes it.
                    logcat("getViewConfiguration error: " + viewConfigurationResult.error.message, "adapty")

                    // inform about error
                    onError()
                }
            }
        }
    }

    /**
     * Handle an error with the paywall. This includes either an error with the
     * paywall or a billing error from the Google Play Billing Lifecycle.
     */
    private fun onError() {
        // log an error
        logError()

        // inform user about the error
        Toast.makeText(
            context, getString(R.string.noErrorMsg),
            Toast.LENGTH_LONG,
        ).show()

        // go back to the previous screen
        activity?.onBackPressed()
    }

    /**
     * Called to check whether user purchased a subscription.
     */
    fun premiumExpiryRetrieved(expiryDate: Date) {
        // Date.after is strict, so an expiry at or before now is ignored. The sheet then stays
        // open and nothing is stored.
        if (expiryDate.after(Date())) {
            Toast.makeText(activity, R.string.success_subscription_premium_plus, Toast.LENGTH_LONG).show()

            // Log successful upgrade to Premium basic breakdown to demographics
            val bundlePremium = Bundle()
            bundlePremium.putString("Premium_Plus_Success_Google_Play", "Premium+ Purchase Success Google Play")
            viewModel.logFirebaseEventWithProperties("Now_Premium_User", bundlePremium)

            // Record the Premium Plus subscription in Shared Preferences and close the fragment
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // Both values are stored before dismiss(), which leads on to onDismiss.
            prefs.saveDate("spuserpremium_expire", expiryDate)
            prefs.saveHasTrialedNew(true)

            dismiss()
        }
    }

    /**
     * Log a successful purchase to firebase.
     */
    private fun logPurchaseEvent(sku: String){
        val bundle = Bundle()
        val properties: MutableMap<String, String> = HashMap()
        val product: MutableMap<String, String> = HashMap()
        val productProperties: MutableMap<String, String> = HashMap()

        bundle.putString("Screen_Name", "Premium Plus")
        bundle.putString("Event_Name", "Purchase Premium Plus Android")
        bundle.putString("Product", sku)
        properties["Screen_Name"] = "Premium Plus"
        properties["Event_Name"] = "Purchase Premium Plus Android"
        properties["Product"] = sku
        // Only the bundle reaches Firebase under this event name. The sku is included as
        // "Product".
        viewModel.logFirebaseEventWithProperties("Subscription_Purchased", bundle)

        // A SKU that matches none of the three Premium+ products leaves product and
        // productProperties empty.
        if(sku == BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK){
            product["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK
            productProperties["Product category"] = "Subscription"
            productProperties["Product name"] = "1 Week"
        } else if(sku == BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH){
            product["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH
            productProperties["Product category"] = "Subscription"
            productProperties["Product name"] = "1 Month"
        } else if(sku == BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH){
            product["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH
            productProperties["Product category"] = "Subscription"
            productProperties["Product name"] = "6 Month"
        }
    }

    /**
     * Log the launch of the paywall to firebase and Braze.
     */
    private fun logLaunchEvent(){
        val bundle = Bundle()
        val properties: MutableMap<String, String> = HashMap()

        bundle.putString("Screen_Name", "Premium Plus")
        bundle.putString("Event_Name", "Purchase Premium Plus Android")
        bundle.putString("Product", "Premium+ Android")
        properties["Screen_Name"] = "Premium"
        properties["Event_Name"] = "Purchase Premium Plus Android"
        properties["Product"] = "Premium+ Android"
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", bundle)

        // The launch is also sent to Braze, using the generic premium screen event.
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * Log the failure of the paywall to firebase.
     */
    private fun logError(){
        val bundle = Bundle()
        val properties: MutableMap<String, String> = HashMap()

        bundle.putString("Screen_Name", "Premium Plus")
        bundle.putString("Event_Name", "Purchase Premium Plus Android")
        bundle.putString("Product", "Premium+ Android")
        properties["Screen_Name"] = "Premium Plus"
        properties["Event_Name"] = "Purchase Premium Plus Android"
        properties["Product"] = "Premium+ Android"
        // This event is logged on every onError call, covering both paywall and billing failures.
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", bundle)
    }

    /**
     * Handle the paywall being dismissed. Without Premium+, it navigates back to the match or
     * activity screen the paywall was opened from. After a purchase from incognito mode, the
     * callback is notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, and the navigation below then depends only on the
        // Premium+ state and the feature.
        super.onDismiss(dialog)

        // check if the user is not upgraded to Premium+
        if (!viewModel.sharedPrefs.isPremiumPlusType()) {
            // if the user did not purchase the subscription but came from the match screen
            if (feature == PremiumPlusFeature.ACTIVE_TAB || feature == PremiumPlusFeature.NEW_TAB) {
                // navigate back to the match screen
                matchViewModel.navigate(0)
            }
            // or in case the user came from the activity screen
            else if (feature == PremiumPlusFeature.VIEWED_ME || feature == PremiumPlusFeature.LIKED_ME) {
                // navigate back to the activity screen
                activityViewModel.navigate(0)
            }
        }
        // in case the user did purchase the subscription
        else {
            // navigate back to the incognito screen to turn it on in case the user came from
            // there and bought Premium+
            if (feature == PremiumPlusFeature.INCOGNITO_MODE) {
                // This only fires for a dialog opened from incognito mode with a callback set. A
                // null callback or any other feature does nothing here.
                callback?.onPurchaseFromIncognitoClick()
            }
        }
    }
}
