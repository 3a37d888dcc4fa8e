/*
 * Shows one dialog that lets the user spend a profile boost or go to the paywall, switching
 * between four panels inside a single inflated layout. newInstance puts BoostData into the
 * arguments, and onCreateDialog reads it back, picks the starting panel and loads the user's first
 * photo. Starting a boost passes the dialog itself to the activity-scoped BoostViewModel as a
 * BoostDialogCallback. One of the three callback methods then hides the spinner and either moves
 * to the post-boost panel or closes the dialog.
 */
package co.dorsator.app.view

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.data.models.BoostData
import co.dorsator.app.databinding.BoostDialogBinding
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.Me
import co.dorsator.app.picURL
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.extensions.setProfileNeedsRefresh
import co.dorsator.app.viewmodel.BoostViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

/**
 * The dashboard callback comes only through the constructor and is not stored in the arguments.
 * When it is null, the paywall buttons just dismiss the dialog.
 */
class BoostDialog(private val callbackToDashboard: BoostDialogToDashboardCallback? = null) : BaseDialogFragment(), BoostDialogCallback {

    private lateinit var boostData: BoostData
    private lateinit var viewModel: BoostViewModel

    private var boostExpDate = ""

    private lateinit var user: Me
    private lateinit var sharedPrefs: SharedPreferences

    private var boostCredits = 0
    /**
     * Holds one of the companion constants. POST_BOOST_CONFIRM is never chosen here; that panel
     * appears only through useBoostSuccess.
     */
    private var dialogType = WITH_BOOST_OR_PURCHASE
    private var useBoost = false
    private var isBoosting = false

    private lateinit var binding: BoostDialogBinding

    companion object {
        const val WITH_BOOST_OR_PURCHASE = 1
        const val USE_BOOST_CONFIRM = 2
        const val POST_BOOST_CONFIRM = 3
        const val ALREADY_BOOSTING = 4

        /**
         * onCreateDialog reads "boostData" with !!, so a dialog built without these arguments
         * throws when it is created.
         */
        fun newInstance(boostData: BoostData, callbackToDashboard: BoostDialogToDashboardCallback) =
            BoostDialog(callbackToDashboard).apply {
                arguments = Bundle().apply {
                    putParcelable("boostData", boostData)
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BoostDialogBinding.inflate(layoutInflater)

        val boostDialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()

        // Drops the title bar and clears the window background, so only the layout's own drawn
        // content is visible.
        boostDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        boostDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        boostDialog.setContentView(binding.root)


        // Rebuilds the signed-in user from the JSON string stored under "spme"; only its photos
        // list is used below.
        user =
            Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("spme", ""), Me::class.java)
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        // Scoped to the activity, so this dialog shares the view model instance with the activity
        // and its other fragments.
        viewModel = ViewModelProvider(requireActivity())[BoostViewModel::class.java]


        boostData =
            requireArguments().getParcelable("boostData")!!
        boostCredits = boostData.credits


        // Credits are checked with != 0, so any non-zero count, even a negative one, counts as
        // usable.
        useBoost = !boostData.isCurrentlyBoosting && boostCredits != 0

        // Examples: 3 credits and not boosting gives WITH_BOOST_OR_PURCHASE; already boosting with
        // 2 credits gives ALREADY_BOOSTING; 0 credits and not boosting falls to USE_BOOST_CONFIRM.
        dialogType = if (useBoost) {
            WITH_BOOST_OR_PURCHASE
        } else if (boostData.isCurrentlyBoosting) {
            ALREADY_BOOSTING
        } else {
            USE_BOOST_CONFIRM
        }

        when (dialogType) {
            USE_BOOST_CONFIRM -> {
                setupUseBoostConfirm()
            }

            WITH_BOOST_OR_PURCHASE -> {
                setupWithBoostOrPurchase(boostCredits)
            }

            POST_BOOST_CONFIRM -> setupPostBoostConfirm()

            ALREADY_BOOSTING -> setupAlreadyBoosting()
        }

        binding.closeDialogBtn.setOnClickListener {
            dismiss()
        }

        // profile image
        val photo = user.photos.firstOrNull()
        // The photo URL is picURL + fileName + ".jpg". The gender-based placeholder shows while
        // Glide loads, and on its own when there is no photo; any gender other than Male gets the
        // female placeholder.
        if (photo != null){
            val photoSource = picURL + photo.fileName + ".jpg"
            Glide.with(requireContext())
                .load(photoSource)
                .apply(RequestOptions())
                .placeholder(
                    if (retrieveGender(sharedPrefs) == Gender.Male)
                        R.drawable.placeholder_m else
                        R.drawable.placeholder_f
                )
                .into(binding.civProfileImage)
        } else {
            binding.civProfileImage.setImageResource(
                if (retrieveGender(sharedPrefs) == Gender.Male)
                    R.drawable.placeholder_m else
                    R.drawable.placeholder_f
            )
        }

        return boostDialog
    }

    /**
     * Each setup method shows exactly one of the four panels and hides the other three, so calling
     * them in turn swaps panels inside the same dialog.
     */
    private fun setupWithBoostOrPurchase(boostCredits: Int) {
        binding.stillHaveBoostsLl.visibility = VISIBLE
        binding.useBoostConfirmationLl.visibility = GONE
        binding.postBoostConfirmationLl.visibility = GONE
        binding.userAlreadyBoostingLl.visibility = GONE

        // For example, 3 credits gives the label "Use boost (3)".
        binding.useBoostBtn.text = "Use boost (${boostCredits})"

        binding.useBoostBtn.setOnClickListener { setupUseBoostConfirm() }

        binding.stillHaveBoostsBuyMoreBtn.setOnClickListener {
            dismiss()
            callbackToDashboard?.openBoostPaywall()
        }
    }

    private fun setupUseBoostConfirm() {
        binding.stillHaveBoostsLl.visibility = GONE
        binding.useBoostConfirmationLl.visibility = VISIBLE
        binding.postBoostConfirmationLl.visibility = GONE
        binding.userAlreadyBoostingLl.visibility = GONE

        // The loading overlay stays visible until one of the BoostDialogCallback methods hides it.
        binding.startBoostBtn.setOnClickListener {
            binding.loadingLayout.visibility = VISIBLE
            viewModel.useBoost(this)

        }

        binding.noThanksBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupPostBoostConfirm() {
        binding.stillHaveBoostsLl.visibility = GONE
        binding.useBoostConfirmationLl.visibility = GONE
        binding.postBoostConfirmationLl.visibility = VISIBLE
        binding.userAlreadyBoostingLl.visibility = GONE

        binding.continueBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAlreadyBoosting() {
        binding.stillHaveBoostsLl.visibility = GONE
        binding.useBoostConfirmationLl.visibility = GONE
        binding.postBoostConfirmationLl.visibility = GONE
        binding.userAlreadyBoostingLl.visibility = VISIBLE

        binding.alreadyBoostingNoThanksBtn.setOnClickListener { dismiss() }

        binding.yesBtn.setOnClickListener {
            dismiss()
            callbackToDashboard?.openBoostPaywall()
        }

    }


    /**
     * UI work runs only while the dialog still exists, but the Braze event and the profile-refresh
     * flag are set either way.
     */
    override fun useBoostSuccess() {
        dialog?.let {
            it.findViewById<ConstraintLayout>(R.id.loading_layout)?.visibility = GONE
            Toast.makeText(requireContext(), "Boost Successfully Applied", Toast.LENGTH_LONG).show()
            setupPostBoostConfirm()
        }
        BrazeInteractor.logEvent(BrazeEvent.ProfileBoostUsed)
        sharedPrefs.setProfileNeedsRefresh(true)
    }

    /**
     * Like noBoostCredits, this hides the spinner, shows a toast and closes the dialog instead of
     * changing panel.
     */
    override fun boostAlreadyActive() {
        dialog?.let {
            it.findViewById<ConstraintLayout>(R.id.loading_layout)?.visibility = GONE
            Toast.makeText(requireContext(), "You are already Boosting", Toast.LENGTH_LONG).show()
            dismiss()
        }
    }

    override fun noBoostCredits() {
        dialog?.let {
            it.findViewById<ConstraintLayout>(R.id.loading_layout)?.visibility = GONE
            Toast.makeText(requireContext(), "You don't have any more boosts", Toast.LENGTH_LONG).show()
            dismiss()
        }
    }

}
