package co.dorsator.app.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.RestorePurchaseDialogBinding
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialed
import co.dorsator.app.util.extensions.savePremiumType
import java.util.Date

class RestorePurchasesDialog: BaseDialogFragment() {

    companion object {
        fun newInstance() = RestorePurchasesDialog()
    }

    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private val billingViewModel : BillingViewModel by viewModels()
    private lateinit var binding: RestorePurchaseDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RestorePurchaseDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireActivity())
        val dialog =  builder.setView(binding.root).create()
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
        }
        setupUI()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Premium Plus users skip the billing query and go straight to the not-found text.
        if(getSharedPreferences().isPremiumPlusType()) {
            purchaseRestored(RestoredPurchase(false, false))
        } else {
            setupBillingClient()
        }

        // onCreateDialog runs before onCreateView in a DialogFragment, so binding is already set
        // when purchaseRestored touches it here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupUI() {
        binding.doneBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupBillingClient() {
        //initialise billing client and receive updates
        billingClientLifecycle = (activity?.application as HudApplication).billingClientLifecycle
        // "subs" is the Play Billing type for subscriptions, so one-time products are not looked
        // up.
        billingClientLifecycle.skuType = "subs"
        // Ties the billing observer to this dialog's lifecycle.
        lifecycle.addObserver(billingClientLifecycle)
        queryPurchases()
        //verify purchase token on server as a result of finding a purchase
        billingClientLifecycle.restorePurchaseUpdateEvent.observe(this, Observer { purchases ->
            purchases.forEach { purchase ->
                if (!purchase.isAcknowledged) {
                    // Play Billing refunds purchases that stay unacknowledged, so this is done
                    // before the server check.
                    billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                }
                // Every purchase goes to the server, whether or not it was already acknowledged.
                billingViewModel.restorePurchaseOnServer(purchase)
            }
        })
        billingClientLifecycle.nothingToRestoreEvent.observe(this, {
            purchaseRestored(RestoredPurchase(false, false))
        })
        billingViewModel.error.observe(this, {
            onError()
        })

        //receive updates once server has verified purchase
        billingViewModel.restoreResult.observe(this, Observer { restoreResult ->
            premiumExpiryRetrieved(restoreResult)
        })
    }

    fun onError() {
        Toast.makeText(activity, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG).show()
        // An error shows the same not-found text as having no purchase.
        purchaseRestored(RestoredPurchase(false, false))
    }

    fun premiumExpiryRetrieved(restoreResult: Pair<Date, String>) {

        //Purchase was found but not necessarily active
        val isDiamond = restoreResult.second.contains("diamond")
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        //expire date active
        if(restoreResult.first.after(Date())) {
            Toast.makeText(activity, getString(R.string.purchases_restored ),Toast.LENGTH_LONG).show()
            preferences.saveDate("spuserpremium_expire",
                restoreResult.first)
            // 2 marks a diamond purchase and 1 any other.
            preferences.savePremiumType(if(isDiamond) {2}else {1})

            val params = Bundle()
            if(isDiamond) {
                params.putString("Restore_Purchase", "Diamond Restore Success Google Play")
            } else {
                params.putString("Restore_Purchase", "Premium Restore Success Google Play")
            }
            firebaseAnalytics.logEvent("Restore_Purchase", params)
            // purchaseRestored sets no text for found-and-active, so the layout's own text stays.
            purchaseRestored(RestoredPurchase(true, false))
        } else {
            //Either expired or expiry date unable to be retrieved
            purchaseRestored(RestoredPurchase(true, true))
        }
        // Set for both active and expired purchases.
        preferences.saveHasTrialed(true)
    }

    private fun queryPurchases() {
        binding.fetchingPurchasesCl.visibility = View.VISIBLE
        // INVISIBLE keeps the result's space in the layout while loading.
        binding.restorePurchaseResultLl.visibility = View.INVISIBLE
    }

    /**
     * When foundPurchase is false, the failure text shows whatever expired holds.
     */
    data class RestoredPurchase(val foundPurchase: Boolean, val expired: Boolean)

    private fun purchaseRestored(purchase: RestoredPurchase) {

        binding.restorePurchaseResultLl.visibility = View.VISIBLE
        binding.fetchingPurchasesCl.visibility = View.GONE

        if(!purchase.foundPurchase) {
            binding.restorePurchaseTv.text = getString(R.string.restorePurchaseDialog_failure_text)
        } else if(purchase.expired) {
            binding.restorePurchaseTv.text = getString(R.string.restorePurchaseDialog_expired_success_text)
        }
    }
}
