/*
 * Shows the Premium Plus paywall as a full-height bottom sheet tailored to the feature that opened
 * it. The feature comes in through the fragment arguments, is read in onCreate and handed to the
 * view model, and is later used to pick analytics names and where to navigate on dismissal.
 * onCreateDialog inflates a data-bound layout, expands the sheet once it is shown, registers the
 * observers and logs a launch event. After that, the view model drives the sheet through events:
 * tinting its background, dismissing it, starting a purchase with the host activity, or asking for
 * a paywall refresh.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.databinding.FragmentPremiumPlusBinding
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialed
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.extensions.setPremiumPlusPaywallNeedsRefresh
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class PremiumPlusBottomSheetDialog :
    BaseBottomSheetDialog<PremiumPlusEvent, PremiumPlusViewModel>() {

    /**
     * Only refreshPaywall sets this. onDismiss always writes it to shared preferences, so a
     * dismissal by any other path stores false.
     */
    private var needsRefresh: Boolean = false
    private lateinit var binding: FragmentPremiumPlusBinding
    private var dialogParentLayout: View? = null
    /**
     * Makes sure viewModel.init runs only on the first content emission, not on every later one.
     */
    private var isViewModelInitialised = false
    private var premiumItemCurrentlySelected: String =
        BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK
    override val viewModel: PremiumPlusViewModel by viewModel()
    private val matchViewModel: MatchViewModel by sharedViewModel()
    private val activityViewModel: ActivityViewModel by sharedViewModel()
    private var ownedSku: Purchase? = null
    private var priceOneWeek: Double? = null
    private var priceOneMonth: Double? = null
    private var priceSixMonths: Double? = null
    private var priceOneMonthPerWeek: Double? = null
    private var priceSixMonthsPerWeek: Double? = null
    private var priceCurrencyCode: String? = null
    private var feature: PremiumPlusFeature? = null

    companion object {
        fun newInstance(feature: PremiumPlusFeature): PremiumPlusBottomSheetDialog {
            val frg = PremiumPlusBottomSheetDialog()
            val args = Bundle().also { feature.addToBundle(it) }
            frg.arguments = args
            return frg
        }

        /**
         * Looks for the entry whose feature string equals the argument. If nothing matches, or the
         * argument is null, the arguments bundle is left empty.
         */
        fun newInstance(feature: String?): PremiumPlusBottomSheetDialog {
            val frg = PremiumPlusBottomSheetDialog()
            val args = Bundle().also {
                PremiumPlusFeature.entries.firstOrNull { it.feature == feature }?.addToBundle(it)
            }
            frg.arguments = args
            return frg
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, so feature is already set when logSubscriptionLaunched
        // and the name lookups read it there.
        feature = arguments?.let { PremiumPlusFeature.fromBundle(it) }
        viewModel.setFeature(feature)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built by hand here, so the binding is created here too. The lifecycle
        // owner lets the layout's LiveData bindings update.
        binding = FragmentPremiumPlusBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PremiumPlusBottomSheetDialog
            viewModel = this@PremiumPlusBottomSheetDialog.viewModel
        }
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )

        dialog.setContentView(binding.root)
        // The sheet's container view is looked up inside the show listener. Its state is set to
        // expanded so the sheet opens fully rather than at its peek height.
        dialog.setOnShowListener { currentDialog ->
            val parentLayout =
                (currentDialog as BottomSheetDialog).findViewById<View?>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
            parentLayout?.let { layout ->
                dialogParentLayout = layout
                val behaviour = BottomSheetBehavior.from(layout)
                setupFullHeight(layout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Observers use the fragment as lifecycle owner and are registered once per dialog
        // creation.
        addObservers()
        logSubscriptionLaunched()
        return dialog
    }

    private fun addObservers() {
        viewModel.events.observe(this) {
            when (it) {
                is PremiumPlusEvent.SpecialOfferBackgroundFetched ->
                    setDialogBackground(it.background)
                is PremiumPlusEvent.GoBack -> {
                    dismiss()
                }
                is PremiumPlusEvent.StartPurchaseFlowNew -> {
                    // A purchase flow needs an Activity. If the fragment is detached, the event is
                    // dropped and nothing is launched.
                    activity?.let { safeActivity ->
                        viewModel.launchPurchaseFlow(
                            safeActivity, it.subscriptionPurchase
                        )
                    }
                }
                is PremiumPlusEvent.RefreshPaywalls -> {
                    refreshPaywall()
                }
            }
        }
        viewModel.content.observe(this) {
            if (!isViewModelInitialised) {
                isViewModelInitialised = true
                // The isBottomSheetDialog flag tells the view model it is running inside this
                // sheet.
                viewModel.init(isBottomSheetDialog = true)
            }
        }
    }

    /**
     * Success requires a non-null expiry strictly after the current time. In that case it shows a
     * toast, stores premium type 2, the expiry under its key and the trial flag, logs an event and
     * dismisses. A null or past date goes to onError instead.
     */
    private fun premiumExpiryRetrieved(pair: Pair<String, Date?>) {
        pair.second?.let { expiryDate ->
            if (expiryDate.after(Date())) {
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
                val bundle = Bundle()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.success_subscription_premium_plus),
                    Toast.LENGTH_LONG
                ).show()
                sharedPrefs.savePremiumType(2)
                bundle.putString(
                    "Premium_Plus_Success_Google_Play",
                    "Premium+ Purchase Success Google Play"
                )
                sharedPrefs.saveDate("spuserpremium_expire", expiryDate)
                sharedPrefs.saveHasTrialed(hasTrialed = true)
                viewModel.logFirebaseEventWithProperties("Now_Diamond_User", bundle)
                dismiss()
            } else {
                onError()
            }
        } ?: onError()
    }

    /**
     * The as? cast and the null-safe calls make this do nothing when the dialog or sheet view
     * isn't available. A null background clears the tint.
     */
    private fun setDialogBackground(background: ColorStateList?) {
        val parentLayout =
            (dialog as? BottomSheetDialog)?.findViewById<View?>(
                com.google.android.material.R.id.design_bottom_sheet
            )
        parentLayout?.backgroundTintList = background
    }

    private fun logPurchaseEvent(purchases: List<Purchase>) {
        // Logs one event per purchase, each tagged with that purchase's first SKU.
        purchases.forEach { currentSku ->
            val bundle = Bundle()
            bundle.putString("Screen_Name", getScreenName())
            bundle.putString("Event_Name", getEventName())
            bundle.putString(
                "Product",
                currentSku.skus.first()
            )
            viewModel.logFirebaseEventWithProperties("Subscription_Purchased", bundle)
        }
    }

    private fun logSubscriptionLaunched() {
        val bundle = Bundle()
        bundle.putString("Screen_Name", getScreenName())
        bundle.putString("Event_Name", getEventName())
        bundle.putString("Product", "Premium+ Android")
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", bundle)
        // The Braze event carries the raw feature, which may be null.
        BrazeInteractor.logEvent(BrazeEvent.PremiumPlusScreenLaunched(feature))
    }

    /**
     * Shows a toast, logs an unsuccessful-state event, then dismisses. Dismissing means onDismiss
     * also runs its navigation and preference write.
     */
    private fun onError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong_toast),
            Toast.LENGTH_LONG
        ).show()
        val bundle = Bundle()
        bundle.putString("Screen_Name", getScreenName())
        bundle.putString("Event_Name", getEventName())
        bundle.putString("Product", "Premium+ Android")
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", bundle)
        dismiss()
    }

    /**
     * LIKED_ME, VIEWED_ME, OTHER, UNSEND_MESSAGES, MESSAGE_REVEALS and a missing feature all give null, so their events carry a null
     * Screen_Name.
     */
    private fun getScreenName() = when (feature) {
        // The when covers every entry plus null, so it needs no else branch. A new enum entry will
        // not compile until it is listed here.
        PremiumPlusFeature.ACTIVE_TAB,
        PremiumPlusFeature.NEW_TAB,
        PremiumPlusFeature.UNLIMITED_INSTANT_CHAT -> {
            "Matches Android"
        }
        PremiumPlusFeature.ADVANCED_FILTERS -> {
            "Advanced Filters Android"
        }
        // GO_WORLDWIDE and PREMIUM_PLUS_FILTERS report the same screen name.
        PremiumPlusFeature.GO_WORLDWIDE -> {
            "Premium Filters Android"
        }
        PremiumPlusFeature.PREMIUM_PLUS_FILTERS -> {
            "Premium Filters Android"
        }
        PremiumPlusFeature.INCOGNITO_MODE -> {
            "Settings Android"
        }
        PremiumPlusFeature.LIKED_ME,
        PremiumPlusFeature.VIEWED_ME,
        PremiumPlusFeature.OTHER,
        PremiumPlusFeature.UNSEND_MESSAGES,
        PremiumPlusFeature.MESSAGE_REVEALS,
        null -> null
    }

    /**
     * This returns null for the same features as getScreenName, so those events carry neither
     * name. For example, ADVANCED_FILTERS gets "Advanced Filters Android" as its screen and its
     * own event string here.
     */
    private fun getEventName() = when (feature) {
        PremiumPlusFeature.ACTIVE_TAB -> "User Tried To Use Active Tab Android"
        PremiumPlusFeature.LIKED_ME -> null
        PremiumPlusFeature.VIEWED_ME -> null
        PremiumPlusFeature.NEW_TAB -> "User Tried To Use New Tab Android"
        PremiumPlusFeature.ADVANCED_FILTERS -> "Used Tried To Use Activity Filter Android"
        PremiumPlusFeature.OTHER, PremiumPlusFeature.UNSEND_MESSAGES, PremiumPlusFeature.MESSAGE_REVEALS -> null
        PremiumPlusFeature.UNLIMITED_INSTANT_CHAT -> "User Tried To Chat Android"
        PremiumPlusFeature.PREMIUM_PLUS_FILTERS -> "Used Free Filter And Tried More Android"
        PremiumPlusFeature.GO_WORLDWIDE -> "User Tried Go Worldwide Filter Android"
        PremiumPlusFeature.INCOGNITO_MODE -> "User Tried To Use Incognito Android"
        null -> null
    }

    /**
     * The flag must be set before dismiss, because onDismiss reads it and persists it.
     */
    private fun refreshPaywall(){
        needsRefresh = true
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Navigation only happens when isPremiumPlusType returns false. For example, with
        // ACTIVE_TAB and no Premium Plus, closing the sheet calls matchViewModel.navigate(0). With
        // VIEWED_ME it calls activityViewModel.navigate(0) instead, and other features stay where
        // they are.
        if (isPremiumPlusType(viewModel.sharedPrefs) == false){
            when (feature){
                PremiumPlusFeature.ACTIVE_TAB,
                PremiumPlusFeature.NEW_TAB -> matchViewModel.navigate(0)
                PremiumPlusFeature.VIEWED_ME,
                PremiumPlusFeature.LIKED_ME -> activityViewModel.navigate(0)
                else ->{}
            }
        }
        // Runs whether or not the user is Premium Plus. This overwrites any earlier stored value
        // with this dialog's flag.
        viewModel.sharedPrefs.setPremiumPlusPaywallNeedsRefresh(needsRefresh)
    }
}
