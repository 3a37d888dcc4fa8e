/*
 * Lets the user pick a sexuality value, submits it through the activity-scoped
 * PersonalDetailsViewModel, and then either advances the parent ProfileBuildingFragment or pops
 * the back stack, depending on the isProfileBuilding argument. Screen events come from this
 * fragment's own view model and are observed on the view lifecycle. Submission results arrive on
 * an Rx stream whose subscription is held in a CompositeDisposable and cleared in onDestroyView.
 */
package co.dorsator.app.ui.editProfile.basicInfo.sexuality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectSexualityBinding
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.PersonalDetailsViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSexualityFragment : BaseFragment<SelectSexualityEvent, SelectSexualityViewModel>() {

    override val viewModel: SelectSexualityViewModel by viewModel()

    /**
     * This view model is shared at activity scope, so submissionErrors can also carry results for
     * other screens' submissions.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()

    private lateinit var binding: FragmentSelectSexualityBinding

    /**
     * Read once in onCreate. It stays false when the fragment has no arguments bundle.
     */
    private var isProfileBuilding: Boolean = false
    private val disposables = CompositeDisposable()

    companion object {
        fun newInstance(isProfileBuilding: Boolean) =
            SelectSexualityFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putBoolean("isProfileBuilding", isProfileBuilding)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isProfileBuilding = it.getBoolean("isProfileBuilding")
            if (isProfileBuilding) {
                viewModel.setIsProfileBuilding()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSexualityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectSexualityFragment.viewModel
        }
        // The observers are registered again on every view creation. The LiveData observer ends
        // with viewLifecycleOwner and the Rx subscription is cleared in onDestroyView, so
        // observers never double up.
        addObservers()
        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the container usable for the next view's
        // subscription. It also stops the callback from touching binding.pb after the view is
        // gone.
        disposables.clear()
        super.onDestroyView()
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SelectSexualityEvent.Skip -> skip()
                is SelectSexualityEvent.GoBack -> goBack()
                is SelectSexualityEvent.SubmitSexuality -> submitSexuality(it.sexuality)
            }
        }
        personalDetailsViewModel.submissionErrors.onMain().subscribe({
            when (it) {
                is Error -> {}
                is PersonalDetailsViewModel.SubmissionEvent -> if (it.originId == this.javaClass.simpleName) {
                    if (isProfileBuilding) {
                        goToNext()
                    } else {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
            // The progress bar is hidden for every submission result
            binding.pb.isVisible = false
        }, {
            // After an error the Rx subscription ends, so no more results are handled until the
            // view is recreated.
            logcat(it.message)
        }).addTo(disposables)
    }

    private fun skip() {
        // Skipping submits nothing. If the parent is not a ProfileBuildingFragment, the safe cast
        // returns null and only the analytics event is logged.
        goToNext()
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_sexual_orientation",
            Bundle().apply {
                putString("next_button_click", "skip")
            }
        )
    }

    private fun submitSexuality(sexuality: Int) {
        personalDetailsViewModel.submitDetail(
            PersonalDetail.Sexuality.toString(),
            sexuality,
            this.javaClass.simpleName
        )
        // The progress bar stays visible until any submission result arrives on submissionErrors.
        binding.pb.isVisible = true
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_sexual_orientation",
            Bundle().apply {
                putString("next_button_click", "true")
            }
        )
    }

    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack() {
        // This mirrors the navigation choice made after a successful submission.
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
