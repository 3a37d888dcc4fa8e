/*
 * Shows a lifestyle preferences screen that works either as one step of a profile-building flow or
 * as a standalone edit page. The view model emits events. The fragment sends skip and back either
 * to the parent ProfileBuildingFragment or to the activity's back stack. Submissions go through
 * the activity-scoped PersonalDetailsViewModel, tagged with this class's simple name. Results come
 * back on submissionErrors, where that tag lets the screen ignore other screens' submissions
 * before it advances or closes.
 */
package co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectLifestylePreferencesBinding
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.basicInfo.OnFragmentInteractionListener
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.PersonalDetailsViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLifestylePreferencesFragment(private val callback: OnFragmentInteractionListener? = null) :
    BaseFragment<SelectLifestylePreferencesEvent, SelectLifestylePreferencesViewModel>() {

    /**
     * Set only in onCreate from the arguments; stays false when no flag was put in the bundle.
     */
    private var isProfileBuilding = false

    private val binding by lazy { FragmentSelectLifestylePreferencesBinding.inflate(layoutInflater) }

    override val viewModel: SelectLifestylePreferencesViewModel by viewModel()
    /**
     * Shared across the activity, so other detail screens' submissions arrive on the same stream;
     * hence the originId check below.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so the mode is known before any event observer is
        // attached.
        arguments?.let { args ->
            args.getBoolean(PROFILE_BUILDING_ARGS).also {
                isProfileBuilding = it
                if (isProfileBuilding) viewModel.setIsProfileBuilding()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // LiveData observers are bound to viewLifecycleOwner and the Rx subscription is cleared in
        // onDestroyView, so recreating the view does not stack duplicate handlers.
        addObservers()

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SelectLifestylePreferencesEvent.Skip -> skip()
                is SelectLifestylePreferencesEvent.GoBack -> goBack()
                is SelectLifestylePreferencesEvent.SubmitLifestylePrefs -> submitLifestylePrefs(
                    event.lifestylePrefs
                )
            }
        }

        personalDetailsViewModel.submissionErrors
            .onMain()
            .subscribe({ event ->
                if (event !is Error && event is PersonalDetailsViewModel.SubmissionEvent) {
                    // Only react to submissions started by this screen
                    if (event.originId == javaClass.simpleName) {

                        if (isProfileBuilding) goToNext()
                        else activity?.supportFragmentManager?.popBackStack()
                    }
                }
                // Runs for every emission, including results started by other screens, so any
                // outcome hides the spinner.
                binding.pb.visibility = View.GONE

            }, { error ->
                logcat(error.message)
            })
            .addTo(disposables)
    }

    private fun skip() {
        // Advances without saving anything; if the parent is not a ProfileBuildingFragment, the
        // safe cast yields null and nothing happens.
        goToNext()
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_lifestyle_prefs",
            bundleOf(Pair("next_button_click", "skip"))
        )
    }

    private fun submitLifestylePrefs(lifestylePrefs: String) {
        // The simple class name passed here is the originId that addObservers later compares
        // against.
        personalDetailsViewModel.submitDetail(
            PersonalDetail.LifestylePreferences.toString(),
            lifestylePrefs,
            javaClass.simpleName
        )
        // Stays visible until submissionErrors emits.
        binding.pb.visibility = View.VISIBLE
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_lifestyle_prefs",
            bundleOf(Pair("next_button_click", "true"))
        )
    }

    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack() {
        if (isProfileBuilding) (parentFragment as? ProfileBuildingFragment)?.goBack()
        else {
            activity?.supportFragmentManager?.popBackStack()
            // The callback is null for instances built by newInstance, so the badge is only hidden
            // when the fragment was constructed with a listener.
            callback?.hideNewBadgeAtPosition(9)
        }
    }

    companion object {

        private const val PROFILE_BUILDING_ARGS = "isProfileBuilding"

        fun newInstance(isProfileBuilding: Boolean) =
            SelectLifestylePreferencesFragment()
                .apply {
                    // Passing the flag through arguments lets onCreate restore the mode when the
                    // system recreates the fragment.
                    arguments = Bundle().apply {
                        putBoolean(PROFILE_BUILDING_ARGS, isProfileBuilding)
                    }
                }
    }
}
