/*
 * Lets the user pick their spoken languages, either as a step of the profile-building flow or as a
 * standalone edit screen, depending on a flag read from the arguments. The flag goes to
 * SelectLanguagesViewModel, which is bound to the layout and sends back Skip, GoBack or
 * SubmitLanguages events. Submission runs through the activity-scoped LanguagesViewModel, and its
 * submissionErrors stream decides whether the screen moves on. That subscription lives in
 * viewDisposables and is cleared when the view is destroyed.
 */
package co.dorsator.app.ui.editProfile.basicInfo.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectLanguagesBinding
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.LanguagesViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.koin.androidx.viewmodel.ext.android.viewModel

private const val IS_PROFILE_BUILDING = "isProfileBuilding"

class SelectLanguagesFragment : BaseFragment<SelectLanguagesEvent, SelectLanguagesViewModel>() {
    override val viewModel: SelectLanguagesViewModel by viewModel()
    private val languagesViewModel: LanguagesViewModel by activityViewModels()
    private lateinit var binding: FragmentSelectLanguagesBinding

    private var isProfileBuilding = false

    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isProfileBuilding = it.getBoolean(IS_PROFILE_BUILDING)

            // The view model's call is made only when the flag is true; otherwise it keeps its
            // defaults of a Done label and hidden profile-building controls.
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
        binding = FragmentSelectLanguagesBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not get a second observer.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is SelectLanguagesEvent.Skip -> skip()
                is SelectLanguagesEvent.GoBack -> goBack()
                is SelectLanguagesEvent.SubmitLanguages -> submitLanguages(event.languages)
            }
        })

        // Any emission that is not an Error counts as success: the screen moves to the next step
        // when profile building and pops the back stack otherwise. On an Error it stays put, and
        // the progress bar is hidden in both cases.
        languagesViewModel.submissionErrors.onMain().subscribe({ e ->
            if (e !is Error) {
                if (isProfileBuilding)
                    goToNext()
                else
                    activity?.supportFragmentManager?.popBackStack()
            }

            binding.pb.visibility = View.GONE
        }, {
            logcat(it.message)
        }).addTo(viewDisposables)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable, because this field outlives the
        // view and addObservers adds to it again when the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()
    }

    private fun skip() {
        goToNext()
        viewModel.logFirebaseEventWithProperties("onboarding_profile_builder_languages",
            Bundle().apply { putString("next_button_click", "skip") })
    }

    private fun submitLanguages(languages: List<Int>) {
        languagesViewModel.submitLanguages(languages)
        // The progress bar stays visible until submissionErrors emits.
        binding.pb.visibility = View.VISIBLE
        viewModel.logFirebaseEventWithProperties("onboarding_profile_builder_languages",
            Bundle().apply { putString("next_button_click", "true") })
    }

    /**
     * When the parent is not a ProfileBuildingFragment, the safe cast yields null and nothing
     * happens.
     */
    private fun goToNext() = (parentFragment as? ProfileBuildingFragment)?.goToNext()

    private fun goBack() = when {
        isProfileBuilding -> (parentFragment as? ProfileBuildingFragment)?.goBack()
        else -> activity?.supportFragmentManager?.popBackStack()
    }


    companion object {
        /**
         * The flag is stored in the arguments Bundle, so onCreate reads it again after the
         * fragment is recreated.
         */
        fun newInstance(isProfileBuilding: Boolean) =
            SelectLanguagesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_PROFILE_BUILDING, isProfileBuilding)
                }
            }
    }
}
