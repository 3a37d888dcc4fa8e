/*
 * Shows a special-offer screen as a full-height bottom sheet that the user cannot drag. The
 * screen's styling strings, header text, expiry time, product id and offer id arrive as fragment
 * arguments built by newInstance. onCreate reads those arguments and passes the display values to
 * the view model's initUI. When the arguments are absent or the safeLetNine helper yields null, it
 * shows a toast and goes back instead. onCreateDialog inflates the data-bound layout, expands the
 * sheet once it is shown, and starts observing view-model events that launch a purchase flow or
 * dismiss the dialog.
 */
package co.dorsator.app.ui.paywall.specialOffer

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentSpecialOfferBinding
import co.dorsator.app.util.extensions.safeLetNine
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.savePremiumType
import com.android.billingclient.api.Purchase
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialOfferFragment : BaseBottomSheetDialog<SpecialOfferEvent, SpecialOfferViewModel>() {
    override val viewModel: SpecialOfferViewModel by viewModel()
    /**
     * viewModels() scopes this instance to the fragment, not to the hosting activity.
     */
    private val billingViewModel: BillingViewModel by viewModels()

    private lateinit var binding: FragmentSpecialOfferBinding
    private var ownedSku: Purchase? = null
    /**
     * Read from the arguments in onCreate. It stays null when there are no arguments or the key
     * was never put.
     */
    private var offerId: String? = null
    private var offerProductId: String? = null

    lateinit var billingClientLifecycle: BillingClientLifecycle



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // A fragment built without newInstance has no arguments, so it cannot show the offer and
        // exits through onError.
        if (args != null) {

            val offerImageUrl = args.getString(OFFER_IMAGE_URL)
            val backgroundImageUrl = args.getString(BACKGROUND_IMAGE_URL)
            val primaryColor = args.getString(PRIMARY_COLOR)
            val secondaryColor = args.getString(SECONDARY_COLOR)
            val backgroundColor = args.getString(BACKGROUND_COLOR)
            val primaryTextColor = args.getString(PRIMARY_TEXT_COLOR)
            val secondaryTextColor = args.getString(SECONDARY_TEXT_COLOR)
            val headerText = args.getString(HEADER_TEXT)
            // Bundle.getLong returns 0 for an absent key, so this value is never null. A missing
            // expiry therefore reaches initUI as 0 rather than ending in onError.
            val tmp8 = args.getLong(EXPIRE_TIME)
            offerProductId = args.getString(OFFER_PRODUCT_ID)
            offerId = args.getString(OFFER_ID)

            // The block returns Unit, so the elvis branch fires only when safeLetNine itself
            // returns null. In that case onError shows the toast and goes back.
            safeLetNine(offerImageUrl, backgroundImageUrl, primaryColor, secondaryColor, backgroundColor, primaryTextColor, secondaryTextColor, headerText, tmp8){
                bottomImageUrl , backgroundImageUrl, primaryColor , secondaryColor,backgroundColor, primaryTextColor , secondaryTextColor ,headerText, expireTime ->

                viewModel.initUI(bottomImageUrl, backgroundImageUrl, primaryColor , secondaryColor, backgroundColor, primaryTextColor , secondaryTextColor ,headerText, expireTime)
            } ?: onError()


        }else {
            onError()
        }

    }


    override fun onStart() {
        super.onStart()
        // The dialog is created before onStart, so its window exists here. FLAG_LAYOUT_NO_LIMITS
        // lets that window extend beyond the screen's decor insets.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = FragmentSpecialOfferBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the data-bound layout would not
        // update.
        binding.lifecycleOwner = this

        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setContentView(binding.root)

        // The sheet container is only reliably present once the dialog is shown, so sizing and
        // state changes wait for the show listener.
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as com.google.android.material.bottomsheet.BottomSheetDialog
            // This R is the Material library's, where design_bottom_sheet identifies the sheet
            // container. If the lookup returns null, the sheet keeps its default size and
            // behaviour.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null){
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // Expanded and non-draggable together keep the sheet at full height, so a swipe
                // cannot collapse or close it.
                bottomSheetBehaviour.setDraggable(false)
            }
        }
        addObservers()

        return bottomSheetDialog
    }

    /**
     * The fully qualified app R is needed because the imported R refers to Material's resources.
     */
    override fun getTheme(): Int = co.dorsator.app.R.style.BottomSheetDialogThemeSquare

    private fun addObservers() {
        // Events are observed with the fragment as owner, so none are handled once it is
        // destroyed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is SpecialOfferEvent.StartPurchaseFlow -> activity?.let {
                    viewModel.launchPurchaseFlow(it, event.subscriptionPurchase)
                }
                is SpecialOfferEvent.GoBack -> {
                    dismiss()
                }
            }
        }
    }


    private fun subscribe() {
        safeLetTwo(offerProductId, offerId){ pid, oid ->
            billingClientLifecycle.getOfferToken(pid, oid)
        } ?: onError()
    }

    private fun onError(){
        Toast.makeText(context, getString(co.dorsator.app.R.string.noErrorMsg), Toast.LENGTH_SHORT).show()
        // This goes back through the activity's back handling rather than dismiss(). That runs
        // whatever back behaviour the activity has.
        activity?.onBackPressed()
    }

    private fun premiumExpiryRetrieved(expiryDate: Date){
        if ( expiryDate.after(Date())) {
            Toast.makeText(
                requireContext(),
                getString(co.dorsator.app.R.string.success_subscription_premium_plus),
                Toast.LENGTH_LONG
            ).show()
            viewModel.sharedPrefs.saveDate("spuserpremium_expire", expiryDate)
            viewModel.sharedPrefs.savePremiumType(2)
        }

        activity?.onBackPressed()

    }

    companion object {

        /**
         * The keys below are the only link between newInstance, which writes the arguments, and
         * onCreate, which reads them. Renaming a key on one side breaks the other.
         */
        private const val OFFER_IMAGE_URL = "offerImageUrl"
        private const val BACKGROUND_IMAGE_URL = "backgroundImageUrl"
        private const val PRIMARY_COLOR = "primaryColor"
        private const val SECONDARY_COLOR = "secondaryColor"
        private const val BACKGROUND_COLOR = "backgroundColor"
        private const val PRIMARY_TEXT_COLOR = "primaryTextColor"
        private const val SECONDARY_TEXT_COLOR = "secondaryTextColor"
        private const val HEADER_TEXT = "headerText"
        private const val SUB_HEADER_1_TEXT = "subHeader1Text"
        private const val SUB_HEADER_4_TEXT = "subHeader4Text"
        private const val EXPIRE_TIME = "expireTime"
        private const val  OFFER_PRODUCT_ID = "offerProductId"
        private const val  OFFER_ID = "offerId"


        fun newInstance(
            offerImageUrl: String,
            backgroundImageUrl: String,
            primaryColor: String,
            secondaryColor: String,
            backgroundColor: String,
            primaryTextColor: String,
            secondaryTextColor: String,
            headerText: String,
            expireTime: Long,
            offerProductId: String,
            offerId: String,
        ) =
            SpecialOfferFragment().apply {
                arguments = Bundle().apply {
                    putString(OFFER_IMAGE_URL, offerImageUrl)
                    putString(BACKGROUND_IMAGE_URL, backgroundImageUrl)
                    putString(PRIMARY_COLOR, primaryColor)
                    putString(SECONDARY_COLOR, secondaryColor)
                    putString(BACKGROUND_COLOR, backgroundColor)
                    putString(PRIMARY_TEXT_COLOR, primaryTextColor)
                    putString(SECONDARY_TEXT_COLOR, secondaryTextColor)
                    putString(HEADER_TEXT, headerText)
                    // The expiry is stored as a primitive long, which is why onCreate reads it
                    // with getLong and never gets null.
                    putLong(EXPIRE_TIME, expireTime)
                    putString(OFFER_PRODUCT_ID, offerProductId)
                    putString(OFFER_ID, offerId)
                }
            }
    }

}
