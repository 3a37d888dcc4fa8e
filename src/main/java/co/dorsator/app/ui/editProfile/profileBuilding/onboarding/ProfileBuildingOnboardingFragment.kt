/*
 * Shows the profile builder's opening screen: it binds the view model to the layout and reacts to
 * its two events. Starting goes straight to the next step, while skipping first asks for
 * confirmation in a two-button dialog. Each final choice tells the parent ProfileBuildingFragment
 * what to do and logs an "onboarding_profile_builder" event whose "get_started" property is "true"
 * or "skip".
 */
package co.dorsator.app.ui.editProfile.profileBuilding.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentProfileBuildingOnboardingBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileBuildingOnboardingFragment : BaseFragment<ProfileBuildingOnboardingEvent, ProfileBuildingOnboardingViewModel>() {
    override val viewModel: ProfileBuildingOnboardingViewModel by viewModel()
    private val binding: FragmentProfileBuildingOnboardingBinding by lazy { FragmentProfileBuildingOnboardingBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view's lifecycle owner makes layout-bound LiveData stop updating once the view is
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Observed with viewLifecycleOwner so the observer is removed along with its view.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is ProfileBuildingOnboardingEvent.SkipProfileBuilder -> showAreYouSureDialog()
                is ProfileBuildingOnboardingEvent.StartProfileBuilding -> goToNext()
            }
        })
    }

    /**
     * The safe cast yields null when the parent is not a ProfileBuildingFragment; then nothing
     * navigates, yet the skip is still logged.
     */
    private fun skipOnboarding() {
        (parentFragment as? ProfileBuildingFragment)?.skipProfileBuilding()
        Bundle().apply {
            putString("get_started", "skip")
        }.let {
            viewModel.logFirebaseEventWithProperties("onboarding_profile_builder", it)
        }
    }

    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
        Bundle().apply {
            putString("get_started", "true")
        }.let {
            viewModel.logFirebaseEventWithProperties("onboarding_profile_builder", it)
        }
    }

    /**
     * The positive button starts building and the negative "finish later" button skips. When
     * context is null the dialog is bypassed and skipping happens at once.
     */
    private fun showAreYouSureDialog() {
        context?.let { context ->
            val dialog = MaterialDialog(context).customView(R.layout.two_button_dialog)
            // Texts and handlers are set after show(); both handlers dismiss the dialog after
            // acting, so one tap leads to exactly one outcome.
            dialog.show()
            dialog.getCustomView().findViewById<TextView>(R.id.tv_title).text =
                getString(R.string.are_you_sure)
            dialog.getCustomView().findViewById<TextView>(R.id.tv_body).text =
                getString(R.string.profile_building_dialog_body)
            dialog.getCustomView().findViewById<TextView>(R.id.btn_positive).text =
                getString(R.string.getStartedFragment_get_started_text)
            dialog.getCustomView().findViewById<TextView>(R.id.btn_negative).text =
                getString(R.string.finish_later)
            dialog.getCustomView().findViewById<TextView>(R.id.btn_positive)
                .setOnClickListener {
                    goToNext()
                    dialog.dismiss()
                }
            dialog.getCustomView().findViewById<TextView>(R.id.btn_negative)
                .setOnClickListener {
                    skipOnboarding()
                    dialog.dismiss()
                }
        } ?: kotlin.run {
            skipOnboarding()
        }
    }
}
