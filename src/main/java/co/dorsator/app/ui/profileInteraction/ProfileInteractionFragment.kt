/*
 * Shows a bottom sheet for interacting with another user's profile, using the user, profile
 * content and screenshot passed to the constructor. When the dialog is created, it binds the
 * layout to a view model shared with the hosting activity, gives it the three inputs and starts
 * observing its events. If the inputs cannot be delivered, the sheet dismisses itself. Each event
 * becomes a toast, a child dialog, a paywall added to the activity's container, an activity start,
 * or dismissal.
 */
package co.dorsator.app.ui.profileInteraction

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelStoreOwner

import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.databinding.FragmentProfileInteractionBinding
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.outOfLikes.OutOfLikesFragment
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.ui.verificationRequired.VerificationRequiredFragment
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.safeLetThree

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * All three parameters default to null, which gives the class a no-argument constructor; if any is
 * left null, onCreateDialog dismisses the sheet.
 */
class ProfileInteractionFragment(
    private val user: User? = null,
    private val profileContent: ProfileContent? = null,
    private val screenshot: Bitmap? = null,
) : BaseBottomSheetDialog<ProfileInteractionEvent, ProfileInteractionViewModel>() {
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of that activity that requests
     * this type the same way gets this instance and its state.
     */
    private val viewModelInstance by sharedViewModel<ProfileInteractionViewModel>(owner = { activity as ViewModelStoreOwner })

    /**
     * Hands the shared instance to the base class through the overridden property.
     */
    override val viewModel: ProfileInteractionViewModel
        get() = viewModelInstance

    /**
     * Inflated without a parent on first access, which happens when onCreateDialog sets it as the
     * dialog content.
     */
    private val binding by lazy { FragmentProfileInteractionBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            setContentView(binding.root)
        }

        // With a lifecycle owner set, LiveData expressions in the layout keep updating; without
        // one they keep their first value.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The bottom-sheet view only exists once the dialog is shown, so it is forced fully
        // expanded here rather than left at its peek height.
        dialog.setOnShowListener { d ->
            (d as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                if(isDarkMode()) {
                    it.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.background_light,
                            null
                        )
                    )
                }
            }
        }

        // Without user, content and bitmap there is nothing to show
        if(safeLetThree(user, profileContent, screenshot) { user, pc, bm ->
                viewModel.init(user, pc, bm)
            } == null) {
            // The dialog is still built, observed and returned below after this call, so the
            // observers are registered even on this path.
            dismiss()
        }

        addObservers()

        return dialog
    }

    private fun addObservers() {
        // The fragment itself is the lifecycle owner, so events are delivered only while this
        // sheet is started.
        viewModel.events.observe(this) { event ->
            when(event) {
                is ProfileInteractionEvent.ShowToast -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                }
                is ProfileInteractionEvent.ShowRanOutOfLikes -> {
                    // Shown through childFragmentManager, so this dialog belongs to the sheet
                    // rather than to the activity.
                    OutOfLikesFragment.newInstance().show(childFragmentManager, "outOfLikes")
                }
                ProfileInteractionEvent.ShowPremiumPaywalls -> {
                    showPremiumPaywalls()
                }
                ProfileInteractionEvent.ShowPremiumPlusPaywall -> {
                    showPremiumPlusPaywall()
                }
                ProfileInteractionEvent.ShowPhotosDeleted -> {
                    showPhotosDeleted()
                }
                ProfileInteractionEvent.ShowVerifyPhotos -> {
                    showVerifyPhotosFragment()
                }
                ProfileInteractionEvent.Dismiss -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * The paywall is added over the activity's container and put on the back stack, so Back pops
     * it with the reverse slide animation.
     */
    private fun showPremiumPaywalls() {
        activity?.supportFragmentManager?.let { fm ->
            fm.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right
                )
                .add(
                    R.id.container,
                    PaywallsHostFragment(
                        fromScreen = FromScreen.FROM_PROFILE_INTERACTION,
                        event = "User Tried Profile Interaction Comment Android"
                    ), "paywallsFrag"
                )
                .addToBackStack("paywallsFrag")
                .commit()
            // Because this sits inside the let, a detached fragment with no activity neither shows
            // the paywall nor dismisses the sheet.
            dismiss()
        }
    }

    private fun showPremiumPlusPaywall() {
        // The flag read from the view model's preferences picks between the in-activity fragment
        // and a separate activity; on either path the sheet stays open.
        if (getShowAdaptyPaywalls(viewModel.sharedPrefs)) {
            openAdaptyPremiumPlusPaywall()
        } else {
            startActivity(
                Intent(activity, PremiumPlusActivity::class.java)
                    .putExtra("Screen_Name", "Profile Interaction Android")
                    .putExtra("Event_Name", "User Tried Profile Interaction Comment Android")
            )
        }
    }

    /**
     * Returns the commit result, or null when there is no activity, and no transaction is made in
     * that case.
     */
    private fun openAdaptyPremiumPlusPaywall() =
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
            ?.commit()

    private fun showPhotosDeleted() {
        // Shown as a child dialog of this sheet under its own tag.
        PhotosDeletedFragment().show(childFragmentManager, "photosDeletedFragment")
    }

    private fun showVerifyPhotosFragment() {
        (VerificationRequiredFragment.newInstance("like")).show(
            childFragmentManager,
            "chatVerifyPhotosFrag"
        )
    }
}
