/*
 * Shows the star sign picker and turns its view model's events into submission and navigation.
 * onCreate reads the isProfileBuilding flag from the arguments before any view exists and passes
 * it to SelectStarSignViewModel, which switches the button text and the profile-building controls.
 * Done submits the sign through the activity-scoped PersonalDetailsViewModel and shows a progress
 * bar. The outcome comes back on submissionErrors, where only successes tagged with this class's
 * simple name lead to the next builder step or a back-stack pop. Rx subscriptions sit in a
 * CompositeDisposable that is cleared with the view.
 */
package co.dorsator.app.ui.editProfile.basicInfo.starSign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectStarSignBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectStarSignFragment :
    BaseFragment<SelectStarSignEvent, SelectStarSignViewModel>() {

    override val viewModel: SelectStarSignViewModel by viewModel()
    /**
     * Set only from the arguments; it decides whether finishing hands control to the parent
     * ProfileBuildingFragment or pops the activity back stack.
     */
    private var isProfileBuilding: Boolean = false
    private lateinit var binding: FragmentSelectStarSignBinding
    /**
     * Shared with the host activity, so submissionErrors can carry events from other screens; the
     * originId check in addObservers filters them out.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()
    /**
     * Cleared in onDestroyView rather than disposed, so it can take new subscriptions when the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // The flag is stored under the key "isProfileBuilding", which onCreate reads back, so the
        // two must change together.
        fun newInstance(
            isProfileBuilding: Boolean,
        ): SelectStarSignFragment {
            val fragmentInstance = SelectStarSignFragment()
            val bundle = Bundle()
            bundle.putBoolean("isProfileBuilding", isProfileBuilding)
            fragmentInstance.arguments = bundle
            return fragmentInstance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the flag stays false and the view model keeps its default Done text
        // and hidden profile-building views.
        this.arguments?.let {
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
        binding = FragmentSelectStarSignBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectStarSignFragment.viewModel
        }
        // Called on every view creation; the LiveData observer is bound to viewLifecycleOwner and
        // the Rx subscription to disposables, so a recreated view gets no duplicate handlers.
        addObservers()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    // region ----- initialization -----
    private fun addObservers() {
        // Event handling
        viewModel.events.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is SelectStarSignEvent.Skip -> skip()
                    is SelectStarSignEvent.GoBack -> goBack()
                    is SelectStarSignEvent.SubmitStarSign -> submitStarSign(it.starSign)
                }
            }
        )

        personalDetailsViewModel.submissionErrors
            .onMain()
            .subscribe({
                // Only a non-error SubmissionEvent whose originId equals this class's simple name,
                // the value passed in submitStarSign, triggers navigation; any other emission just
                // hides the progress bar.
                if (it !is Error && it is PersonalDetailsViewModel.SubmissionEvent && it.originId == javaClass.simpleName) {
                    if (isProfileBuilding) {
                        goToNext()
                    } else {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
                // Runs for every emission on the stream, errors included, so the spinner shown in
                // submitStarSign is hidden once any result arrives.
                binding.pb.visibility = View.GONE
            }, { logcat(it.message) })
            .addTo(disposables)
    }

    // endregion -----

    // region ----- button clicks -----
    private fun skip() {
        // Skip never submits a value; it only advances inside a parent ProfileBuildingFragment and
        // otherwise does nothing.
        goToNext()
        // Firebase
        val bundle = Bundle().apply {
            putString(
                "next_button_click",
                "skip"
            )
        }
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_zodiac",
            bundle
        )
    }

    private fun submitStarSign(starSign: Int) {
        // The class simple name sent as origin is what the submissionErrors filter matches, so a
        // result comes back only for this screen's own submissions.
        personalDetailsViewModel.submitDetail(
            PersonalDetail.Zodiac.toString(),
            starSign,
            javaClass.simpleName
        )
        binding.pb.visibility = View.VISIBLE
        // Firebase
        val bundle = Bundle().apply {
            putString(
                "next_button_click",
                true.toString()
            )
        }
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_zodiac",
            bundle
        )
    }

    /**
     * Does nothing when the parent is not a ProfileBuildingFragment.
     */
    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack() {
        // In profile-building mode the parent step flow owns navigation; otherwise this screen was
        // pushed onto the activity back stack.
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack()
            return
        }
        activity?.supportFragmentManager?.popBackStack()
    }

    // endregion -----
}
