/*
 * Lets the user pick a political leaning and saves it through the activity-scoped personal details
 * view model, either as a step in profile building or as a standalone screen. The fragment's own
 * view model emits skip, back and submit events. Submit forwards the value tagged with this
 * class's simple name, shows a progress bar, and then waits for the shared submission stream to
 * return that same origin. On a match it advances the ProfileBuildingFragment parent or pops the
 * back stack.
 */
package co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectPoliticalLeaningsBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.basicInfo.OnFragmentInteractionListener
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPoliticalLeaningsFragment(private val callback: OnFragmentInteractionListener? = null) :
    BaseFragment<SelectPoliticalLeaningsEvent, SelectPoliticalLeaningsViewModel>() {
    /**
     * Decides whether success and back move within the ProfileBuildingFragment parent or pop the
     * activity back stack.
     */
    private var isProfileBuilding = false
    override val viewModel: SelectPoliticalLeaningsViewModel by viewModel()
    /**
     * Shared with the activity, so its submission stream can carry results for other screens; the
     * originId check filters them.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()
    private val binding by lazy { FragmentSelectPoliticalLeaningsBinding.inflate(layoutInflater) }
    /**
     * Cleared in onDestroyView so the submission subscription made in addObservers ends with the
     * view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are only set by newInstance; a fragment built directly through the constructor
        // keeps isProfileBuilding false.
        arguments?.let { bundle ->
            isProfileBuilding = bundle.getBoolean(IS_PROFILE_BUILDING)
            if (isProfileBuilding) {
                viewModel.setIsProfileBuilding()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {
            // The qualified this picks the fragment's view model rather than the binding's own
            // viewModel variable.
            viewModel = this@SelectPoliticalLeaningsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        addObservers()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun addObservers() {
        viewModel.events.observe(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                is SelectPoliticalLeaningsEvent.Skip -> skip()
                is SelectPoliticalLeaningsEvent.GoBack -> goBack()
                is SelectPoliticalLeaningsEvent.SubmitPoliticalLeanings ->
                    submitPoliticalLeanings(event.politicalLeanings)
            }
        }
        // Error items are ignored, and the progress bar is hidden for every item, including events
        // whose origin belongs to another screen.
        personalDetailsViewModel.submissionErrors
            .onMain()
            .subscribe({ error ->
                when (error) {
                    is Error -> Unit
                    is PersonalDetailsViewModel.SubmissionEvent ->
                        when (error.originId) {
                            // Matches the origin sent in submitPoliticalLeanings, the simple name
                            // "SelectPoliticalLeaningsFragment".
                            this.javaClass.simpleName -> when (isProfileBuilding) {
                                true -> goToNext()
                                else -> {
                                    activity?.supportFragmentManager?.popBackStack()
                                    callback?.hideNewBadgeAtPosition(8)
                                }
                            }
                        }
                }
                binding.pb.visibility = View.GONE
            }, { logcat(it.message) })
            .addTo(disposables)
    }

    private fun skip() {
        // Skipping moves on without submitting anything, and logs "skip" where a submit logs
        // "true".
        goToNext()
        viewModel.logFirebaseEventWithProperties("onboarding_profile_builder_political_leanings", bundleOf(NEXT_BUTTON_CLICK to  "skip"))
    }

    private fun submitPoliticalLeanings(leanings: Int) {
        // Navigation does not happen here; it waits for the matching event on submissionErrors.
        personalDetailsViewModel.submitDetail(
            PersonalDetail.PoliticalLeanings.toString(),
            leanings,
            this.javaClass.simpleName
        )
        binding.pb.visibility = View.VISIBLE
        viewModel.logFirebaseEventWithProperties("onboarding_profile_builder_political_leanings", bundleOf(NEXT_BUTTON_CLICK to  "true"))
    }

    /**
     * The as? cast makes this do nothing when the parent is not a ProfileBuildingFragment.
     */
    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack() {
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    companion object {
        private const val IS_PROFILE_BUILDING = "isProfileBuilding"
        private const val NEXT_BUTTON_CLICK = "next_button_click"

        /**
         * No callback is passed here, so callback stays null and the hideNewBadgeAtPosition call
         * is skipped for these instances.
         */
        fun newInstance(isProfileBuilding: Boolean) =
            SelectPoliticalLeaningsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_PROFILE_BUILDING, isProfileBuilding)
                }
            }
    }
}
