/*
 * Shows the out-of-sparks prompt as a bottom sheet and watches its view model for one of two
 * events. On an event it opens the matching paywall in the activity's container, then dismisses
 * itself. Both paywall paths first close a sheet tagged "bedroomFragment" in the parent fragment,
 * if there is one.
 */
package co.dorsator.app.ui.paywall.spark.outOfSparks

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentOutOfSparksBinding
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.spark.AdaptySparkFragment
import co.dorsator.app.ui.paywall.spark.SparkFragment
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutOfSparksFragment : BaseBottomSheetDialog<OutOfSparksEvent, OutOfSparksViewModel>() {
    override val viewModel: OutOfSparksViewModel by viewModel()
    /**
     * Inflated on first use in onCreateDialog, and its root becomes the dialog's whole content.
     */
    private val binding by lazy { FragmentOutOfSparksBinding.inflate(layoutInflater) }

    /**
     * Builds its own BottomSheetDialog with the fragment's theme instead of calling super, so the
     * binding must get its owner and view model here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        
        // Runs on every show; if the Material sheet container is not found, the tint, height and
        // expanded state are all left unchanged.
        dialog.setOnShowListener { 
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                sheet.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, co.dorsator.app.R.color.yellow_light, null))
                val behavior = BottomSheetBehavior.from(sheet)
                setupFullHeight(sheet)
                // Forcing the expanded state skips the collapsed peek height, so the sheet opens
                // fully.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        addObservers()
        return dialog
    }

    private fun addObservers() {
        viewModel.events.observe(this@OutOfSparksFragment) {
            when (it) {
                is OutOfSparksEvent.OpenSubscriptionsPaywall -> openSubscriptionsPaywall()
                is OutOfSparksEvent.OpenSparksPaywall -> openSparksPaywall()
            }
            // Dismissal follows either branch, so the sheet also closes when no paywall opened
            // because the fragment had no activity.
            dismiss()
        }
    }

    /**
     * Returns the id from commit, or null when detached; the observer ignores the result.
     */
    private fun openSubscriptionsPaywall(): Int? {
        val activity = activity ?: return null
        // Close the parent's bedroom sheet before showing the paywall
        (parentFragment?.childFragmentManager?.findFragmentByTag("bedroomFragment") as? BottomSheetDialogFragment)?.dismiss()
        // Adds the paywall over the current content instead of replacing it, and pushes it to the
        // back stack so Back plays the exit animation.
        return activity.supportFragmentManager.beginTransaction().setCustomAnimations(
            co.dorsator.app.R.anim.slide_in_from_right, co.dorsator.app.R.anim.exit_to_right,
            co.dorsator.app.R.anim.slide_in_from_right, co.dorsator.app.R.anim.exit_to_right
        ).add(
            co.dorsator.app.R.id.container,
            PaywallsHostFragment(fromScreen = FromScreen.FROM_OUT_OF_SPARKS, event = "User Out Of Sparks Android"),
            "paywallsFrag"
        )
            .addToBackStack("paywallsFrag")
            .commit()
    }

    private fun openSparksPaywall(): Int? {
        val activity = activity ?: return null
        // Close the parent's bedroom sheet before showing the paywall
        (parentFragment?.childFragmentManager?.findFragmentByTag("bedroomFragment") as? BottomSheetDialogFragment)?.dismiss()
        // Same transaction as the subscriptions path; the stored preference picks
        // AdaptySparkFragment when true, otherwise SparkFragment.
        return activity.supportFragmentManager.beginTransaction().setCustomAnimations(
            co.dorsator.app.R.anim.slide_in_from_right, co.dorsator.app.R.anim.exit_to_right,
            co.dorsator.app.R.anim.slide_in_from_right, co.dorsator.app.R.anim.exit_to_right
        ).add(co.dorsator.app.R.id.container, if (getShowAdaptyPaywalls(viewModel.sharedPrefs)) AdaptySparkFragment() else SparkFragment(), "sparkPaywallFrag")
            .addToBackStack("sparkPaywallFrag")
            .commit()
    }
}
