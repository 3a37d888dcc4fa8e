/*
 * Shows existing users a bottom sheet with a pager holding one onboarding page, whose button opens
 * the edit-bedroom screen on MainActivity. Every dismissal stores the current app version as the
 * shown onboarding version in the view model's shared prefs. After that,
 * MainActivity.updateReceiptsAndCheckForOffer runs only when the sheet was closed some other way
 * than that button.
 */
package co.dorsator.app.ui.existingUserOnboarding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.common.HudUtils
import co.dorsator.app.databinding.DialogExistingUserOnboardingBinding
import co.dorsator.app.util.extensions.setOnboardingVersionShown
import co.dorsator.app.view.MainActivity
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import co.dorsator.app.R as coreR

class ExistingUserOnBoardingBottomSheet : BaseBottomSheetDialog<ExistingUserOnboardingEvent, ExistingUserOnboardingViewModel>() {

    override val viewModel: ExistingUserOnboardingViewModel by viewModel()
    private val binding by lazy {
        DialogExistingUserOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * Starts true and is cleared only by openEditBedroom just before it dismisses, so onDismiss
     * skips updateReceiptsAndCheckForOffer on the button path.
     */
    private var startAdaptyTimer = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Gives the layout's binding expressions this fragment's lifecycle, so they update
            // while the sheet is alive.
            binding.lifecycleOwner = this@ExistingUserOnBoardingBottomSheet
            binding.viewModel = viewModel
            setContentView(binding.root)
            // The bottom sheet container is looked up only once the dialog is shown, so the
            // background tint and the expanded state are set there.
            setOnShowListener {
                (it as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)
                    ?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        it.backgroundTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    resources,
                                    coreR.color.white_black_alt,
                                    null,
                                )
                            )
                        // Opens the sheet fully instead of at its peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }

            // Runs during onCreateDialog, so the pager has its adapter before the dialog first
            // shows.
            init()
        }

    private fun init() {
        val onboardingList = listOf(
            OnboardingItem(
                coreR.drawable.ic_do_not_disturb,
                getString(coreR.string.existing_user_onboarding_title_1),
                getString(coreR.string.existing_user_onboarding_body_1),
                getString(coreR.string.existing_user_onboarding_button_1),
                { openEditBedroom() }
            )
        )

        binding.vp.adapter = ExistingUserOnboardingAdapter(onboardingList)
    }

    private fun openEditBedroom() {
        (activity as? MainActivity)?.openEditBedroomScreen()
        // Must be cleared before dismiss(), because onDismiss reads it.
        startAdaptyTimer = false
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: the button, back or a swipe down.
        viewModel.sharedPrefs.setOnboardingVersionShown(
            with(HudUtils) { requireActivity().getVersionNumber() }
        )
        if (startAdaptyTimer) (activity as? MainActivity)?.updateReceiptsAndCheckForOffer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved for this sheet.
    }
}
