/*
 * Shows a full-height bottom sheet that offers premium subscription options for the feature that
 * triggered it, and logs analytics around that offer. The feature travels in the fragment
 * arguments as an enum ordinal; onCreate resolves it and hands it to the view model, and then
 * onCreateDialog inflates the binding, sizes and expands the sheet on show, subscribes to
 * view-model events and logs the launch. View-model events either close the sheet, record the
 * chosen product id, or start the billing purchase flow with the hosting activity. On dismissal, a
 * non-premium user who came from the liked-me or viewed-me feature is sent back through the shared
 * match view model.
 */
package co.dorsator.app.ui.paywall.premium

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.databinding.FragmentPremiumBinding
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.safeLetThree
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialed

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumBottomSheetDialog : BaseBottomSheetDialog<PremiumEvent, PremiumViewModel>() {

    /**
     * Starts on the one-week product and is replaced by the product id from each OptionSelected
     * event.
     */
    private var premiumItemCurrentlySelected: String = BillingProducts.PRODUCT_PREMIUM_1WEEK

    private lateinit var binding: FragmentPremiumBinding

    override val viewModel by viewModel<PremiumViewModel>()
    private val matchViewModel by sharedViewModel<MatchViewModel>()

    /**
     * The price fields below are written only by getPrices and hold major currency units, not
     * micros.
     */
    private var ownedSku: Purchase? = null
    private var priceCurrencyCode: String? = null
    private var priceOneWeek: Double? = null
    private var priceThreeMonths: Double? = null
    private var priceTwelveMonths: Double? = null

    private var priceThreeMonthsPerWeek: Double? = null
    private var priceTwelveMonthsPerWeek: Double? = null

    private var feature: PremiumFeature? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give a null feature, and getOrNull turns an out-of-range ordinal into
        // null rather than throwing. A bundle without the key reads as 0, which selects the first
        // PremiumFeature entry.
        feature = arguments
            ?.let { PremiumFeature.values().getOrNull(it.getInt(FEATURE)) }
        // The feature reaches the view model before onCreateDialog binds it to the layout.
        viewModel.setFeature(feature)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentPremiumBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // dialog lives.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setContentView(binding.root)

        // The sheet container exists only once the dialog is shown, so it is looked up here rather
        // than right after setContentView.
        bottomSheetDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bottomSheetFrame ->
                bottomSheetFrame.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.desire_orange,
                        null
                    )
                )
                val behaviour = BottomSheetBehavior.from(bottomSheetFrame)
                setupFullHeight(bottomSheetFrame)
                // Expanding after the height is set makes the sheet open fully instead of at its
                // peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        addObservers()
        logSubscriptionLaunched()

        return bottomSheetDialog
    }

    private fun addObservers() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is PremiumEvent.GoBack -> {
                    dismiss()
                }
                is PremiumEvent.OptionSelected -> {
                    premiumItemCurrentlySelected = event.selectedOption
                }
                is PremiumEvent.StartPurchaseFlowNew -> {
                    // If the fragment is detached, the event is dropped, because returning only
                    // leaves this observer call.
                    val activity = activity ?: return@observe
                    viewModel.launchPurchaseFlow(activity, event.subscriptionPurchase)
                }
            }
        }
    }

    /**
     * Reads the three product details by id and converts micros to amounts. For example, a
     * one-week price of 4990000 micros becomes 4.99. A three-month price of 29990000 micros
     * becomes 29.99 in total and about 2.31 per week over 13 weeks.
     */
    private fun getPrices(responseMap: Map<String, SkuDetails>) {
        val oneWeekDetails = responseMap[BillingProducts.PRODUCT_PREMIUM_1WEEK]
        val threeMonthsDetails = responseMap[BillingProducts.PRODUCT_PREMIUM_3MONTH]
        val twelveMonthDetails = responseMap[BillingProducts.PRODUCT_PREMIUM_12MONTH]

        priceCurrencyCode = oneWeekDetails?.priceCurrencyCode
        // NZD and USD both display as "$", and any other code is kept as is, including null when
        // the one-week details are missing.
        priceCurrencyCode = if (priceCurrencyCode == "NZD" || priceCurrencyCode == "USD") {
            "$"
        } else {
            priceCurrencyCode
        }

        // The block takes all three details as non-null values, so no price field is written
        // unless every product id is in the map.
        safeLetThree(oneWeekDetails, threeMonthsDetails, twelveMonthDetails) { oneWeek, threeMonths, twelveMonths ->
            priceOneWeek = oneWeek.priceAmountMicros / 1000000F.toDouble()
            priceThreeMonths = threeMonths.priceAmountMicros / 1000000F.toDouble()
            priceTwelveMonths = twelveMonths.priceAmountMicros / 1000000F.toDouble()
            // Weekly price: 3 months = 13 weeks, 12 months = 52 weeks
            priceThreeMonthsPerWeek = threeMonths.priceAmountMicros / 13000000f.toDouble()
            priceTwelveMonthsPerWeek = twelveMonths.priceAmountMicros / 52000000f.toDouble()
        }
    }

    private fun premiumExpiryRetrieved(data: Pair<String, Date?>) {
        // The processing flag is cleared first, so every outcome below ends the in-progress state.
        viewModel.setProcessingPurchase(false)
        val date = data.second

        if (date == null) {
            onError()
            return
        }

        // Only an expiry later than now counts as success; a null or past date goes to onError,
        // which also dismisses.
        if (date.after(Date())) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val bundle = Bundle()
            Toast.makeText(
                requireContext(),
                getString(R.string.success_subscription_premium),
                Toast.LENGTH_LONG
            )
                .show()
            bundle.putString(
                "Premium_Success_Google_Play",
                "Premium Purchase Success Google Play"
            )
            viewModel.logFirebaseEventWithProperties("Now_Premium_User", bundle)
            // The expiry date and the trial flag are stored before dismissal, so onDismiss's
            // isPremium check runs after these writes.
            prefs.saveDate("spuserpremium_expire", date)
            prefs.saveHasTrialed(true)
            dismiss()
        } else {
            onError()
        }
    }

    /**
     * Logs one event per purchase, using the first SKU as the product; first() throws if a
     * purchase has no SKUs. Screen_Name is a fixed value here instead of getScreenName().
     */
    private fun logPurchaseEvent(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Notification Android")
            bundle.putString("Event_Name", getEventName())
            bundle.putString("Product", purchase.skus.first())

            viewModel.logFirebaseEventWithProperties(
                "Subscription_Purchased",
                bundle
            )
        }
    }

    private fun logSubscriptionLaunched() {
        val bundle = Bundle()
        bundle.putString("Screen_Name", getScreenName())
        bundle.putString("Event_Name", getEventName())
        bundle.putString("Product", "Premium Android")

        viewModel.logFirebaseEventWithProperties(
            "Subscription_Screen_Launched",
            bundle
        )
        // The feature string is converted from camel case to snake case for the event; with no
        // feature, null is passed.
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched(feature?.feature?.let { with(StringUtil) { it.camelToSnakeCase() } }))
    }

    private fun onError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong_toast),
            Toast.LENGTH_LONG
        ).show()

        val bundle = Bundle()
        bundle.putString("Screen_Name", getScreenName())
        bundle.putString("Event_Name", getEventName())
        bundle.putString("Product", "Premium Android")

        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", bundle)
        // Dismissing here also runs onDismiss, so error paths can trigger the back navigation too.
        dismiss()
    }

    /**
     * Returns null when the feature is null or has no mapping; several gating features share the
     * "Matches Android" screen.
     */
    private fun getScreenName(): String? = when (feature) {
        PremiumFeature.ACTIVITY_FILTERS -> "Activity Filters Android"
        PremiumFeature.PREMIUM_FILTERS -> "Premium Filters Android"
        PremiumFeature.INSTANT_CHAT, PremiumFeature.REWINDS, PremiumFeature.OUT_OF_LIKES, PremiumFeature.OUT_OF_PROFILES -> "Matches Android"
        PremiumFeature.READ_RECEIPTS -> "Chat Android"
        PremiumFeature.PROFILE_INTERACTIONS -> "UserProfile Android"
        PremiumFeature.LIKED_ME -> "WhoLikedYou Android"
        PremiumFeature.VIEWED_ME -> "ViewedMe Android"
        else -> null
    }

    /**
     * Gives each feature its own event label; null when no feature was resolved.
     */
    private fun getEventName(): String? = when (feature) {
        PremiumFeature.ACTIVITY_FILTERS -> "Used Tried To Use Activity Filter Android"
        PremiumFeature.PREMIUM_FILTERS -> "Used Free Filter And Tried More Android"
        PremiumFeature.INSTANT_CHAT -> "User Tried To Chat Android"
        PremiumFeature.REWINDS -> "User Tried To Rewind Dislikes Android"
        PremiumFeature.OUT_OF_LIKES -> "User Tried To Like Or Spark Other User Android"
        PremiumFeature.OUT_OF_PROFILES -> "User Ran Out Of Profiles Android"
        PremiumFeature.READ_RECEIPTS -> "Tap Unlock Read Receipts Item Android"
        PremiumFeature.PROFILE_INTERACTIONS -> "User Tried To Use Profile Interaction Android"
        PremiumFeature.LIKED_ME -> "User Tried To View Who Liked Me Android"
        PremiumFeature.VIEWED_ME -> "User Tried To View Who Viewed Me Android"
        else -> null
    }

    companion object {
        private const val FEATURE = "feature"
        const val EVENT_NAME = "eventName"

        fun newInstance(feature: PremiumFeature) = PremiumBottomSheetDialog().apply {
            val bundle = Bundle()
            // Stores the ordinal, which onCreate looks up by index in PremiumFeature.values().
            bundle.putInt(FEATURE, feature.ordinal)
            arguments = bundle
        }

        fun newInstance(feature: String) = PremiumBottomSheetDialog().apply {
            val bundle = Bundle()
            // Matches the given string against each entry's feature value. With no match the
            // bundle stays empty, and onCreate then reads ordinal 0.
            val feat = PremiumFeature.entries.firstOrNull { it.feature == feature }
            feat?.apply {
                addToBundle(bundle)
            }
            arguments = bundle
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal path (GoBack, success and error) and checks the premium state
        // from the view model's shared preferences.
        if (!viewModel.sharedPrefs.isPremium() &&
            listOf(PremiumFeature.LIKED_ME, PremiumFeature.VIEWED_ME).contains(feature)
        ) {
            // Navigation back happens only for the LIKED_ME and VIEWED_ME features when the user
            // is still not premium.
            matchViewModel.navigateBack()
        }
    }
}
