/*
 * Shows a vibe-picking screen and turns its view model's events into navigation and profile
 * submission. A chosen vibe goes to the activity-scoped PersonalDetailsViewModel, tagged with this
 * class's simple name. The progress bar stays visible until that view model's submissionErrors
 * stream emits. A matching SubmissionEvent counts as success and either advances the parent
 * ProfileBuildingFragment or pops the back stack, depending on the flag read in onCreate.
 */
package co.dorsator.app.ui.editProfile.basicInfo.vibe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectVibeBinding
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.basicInfo.OnFragmentInteractionListener
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.PersonalDetailsViewModel

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Only direct construction sets the callback; instances from newInstance get null, so goBack then
 * skips the badge call.
 */
class SelectVibeFragment(private val callback: OnFragmentInteractionListener? = null) : BaseFragment<SelectVibeEvent, SelectVibeViewModel>() {

    companion object {
        fun newInstance(isProfileBuilding: Boolean): SelectVibeFragment {
            return SelectVibeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isProfileBuilding", isProfileBuilding)
                }
            }
        }

    }

    override val viewModel: SelectVibeViewModel by viewModel()
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()
    /**
     * Holds the submission subscription made in addObservers until onDestroyView.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentSelectVibeBinding

    /**
     * Stays false when there are no arguments; when true, navigation goes through the parent
     * ProfileBuildingFragment instead of the activity's back stack.
     */
    private var isProfileBuilding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isProfileBuilding = it.getBoolean("isProfileBuilding")
            if (isProfileBuilding) {
                // The view model is told only about the true case.
                viewModel.setIsProfileBuilding()
            }
        }
    }

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the composite reusable, so the next onCreateView can
        // subscribe again; the old subscription would otherwise keep touching a stale binding.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectVibeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SelectVibeEvent.Skip -> skip()
                is SelectVibeEvent.GoBack -> goBack()
                is SelectVibeEvent.SubmitVibe -> submitVibe(event.vibe)
            }
        }
        // Results from other fragments in the activity also arrive here; comparing originId with
        // this class's simple name picks out this screen's own submission.
        personalDetailsViewModel.submissionErrors.onMain().subscribe({ error ->
            if (error !is Error && error is PersonalDetailsViewModel.SubmissionEvent && error.originId == javaClass.simpleName) {
                // occur if success
                if (isProfileBuilding) goToNext() else activity?.supportFragmentManager?.popBackStack()
            }
            // Runs for every emission, including other origins, so any emission hides the spinner.
            binding.pb.isVisible = false
        }, {
            // A stream error ends the subscription and is only logged, leaving the spinner as it
            // was.
            logcat(it.message)
        }).addTo(disposables)
    }

    private fun skip() {
        // Skipping saves nothing, and it moves nowhere without a ProfileBuildingFragment parent;
        // the event is logged either way.
        goToNext()
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_vibe",
            Bundle().apply {
                putString("next_button_click","skip")
            }
        )
    }

    private fun submitVibe(vibe: String) {
        // The third argument is the origin tag matched in addObservers.
        personalDetailsViewModel.submitDetail (
            PersonalDetail.Vibe.toString(), vibe, javaClass.simpleName
        )
        binding.pb.isVisible = true
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_vibe",
                Bundle().apply {
                    putString("next_button_click","true")
                }
        )
    }

    private fun goToNext() {
        val parent = parentFragment
        // Any other parent, or none, makes this a no-op.
        if (parent is ProfileBuildingFragment) parent.goToNext()
    }

    private fun goBack() {
        if (isProfileBuilding) {
            val parent = parentFragment
            if (parent is ProfileBuildingFragment) parent.goBack()
        } else {
            // If a callback was given, it is also told to hide a badge.
            activity?.supportFragmentManager?.popBackStack()
            callback?.hideNewBadgeAtPosition(11)
        }
    }

}
