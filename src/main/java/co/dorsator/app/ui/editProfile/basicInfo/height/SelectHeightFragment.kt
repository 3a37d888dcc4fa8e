/*
 * Lets the user pick a height from a number picker, either as a step inside
 * ProfileBuildingFragment or as a standalone edit screen. The argument flag set by newInstance is
 * read in onCreate and passed to SelectHeightViewModel before the view is built. The picker labels
 * come from the same parse the view model does, so picker positions match the view model's list.
 * View model events drive skip, back and submit. The result of a submit arrives through the
 * activity-scoped PersonalDetailsViewModel, and then decides whether to advance the parent flow or
 * pop the back stack.
 */
package co.dorsator.app.ui.editProfile.basicInfo.height

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectHeightBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.response.Error
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.useFeetMeasurement
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectHeightFragment : BaseFragment<SelectHeightEvent, SelectHeightViewModel>() {

    companion object {
        /**
         * The flag is stored under "isProfileBuilding", the same key onCreate reads back, so the
         * two strings must stay equal.
         */
        fun newInstance(isProfileBuilding: Boolean) =
            SelectHeightFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("isProfileBuilding", isProfileBuilding)
                arguments = bundle
            }
    }

    override val viewModel: SelectHeightViewModel by viewModel()

    /**
     * Scoped to the activity, so the submission results it emits can come from any screen in that
     * activity, not just this one.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()

    /**
     * Holds the submissionErrors subscription, whose callback touches binding, so onDestroyView
     * clears it.
     */
    private val disposables = CompositeDisposable()

    private var isProfileBuilding = false

    private lateinit var binding: FragmentSelectHeightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a false flag leave the standalone defaults in place.
        arguments?.let {
            if (it.getBoolean("isProfileBuilding")) {
                isProfileBuilding = true
                viewModel.setIsProfileBuilding()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding the view model and lifecycle owner lets the layout's bound LiveData values
        // update with the view lifecycle.
        binding = FragmentSelectHeightBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectHeightFragment.viewModel
        }
        init()
        addObservers()

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun init() {
        val npHeight = binding.npHeight
        // These parse arguments must match the ones in SelectHeightViewModel, because the picker
        // index is used directly as an index into that view model's list.
        val heightsList = PListParser.parseXml(
            resources,
            R.raw.updatedheights,
            PListParser.rootPosition,
            1,
            if (viewModel.sharedPrefs.useFeetMeasurement) 2 else 0
        )[PListParser.rootPosition] as List<ListItem>
        // Duplicate names are dropped here exactly as the view model drops them, keeping positions
        // aligned.
        val values: Array<String?> = heightsList.map { it.itemName }.distinct().toTypedArray()
        npHeight.displayedValues = values
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SelectHeightEvent.Skip -> skip()
                is SelectHeightEvent.GoBack -> goBack()
                is SelectHeightEvent.SubmitHeight -> submitHeight(event.height)
            }
        }
        // Every emission hides the progress bar. Only non-Error events whose originId equals this
        // class's simple name navigate, so submissions from other screens are ignored.
        personalDetailsViewModel.submissionErrors.onMain().subscribe({ errorEvent ->
            if (errorEvent !is Error) {
                if ((errorEvent as? PersonalDetailsViewModel.SubmissionEvent)?.originId == this.javaClass.simpleName) {
                    if (isProfileBuilding) {
                        goToNext()
                    } else {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
            binding.pb.visibility = View.GONE
        }, {
            logcat(it.message)
        }).addTo(disposables)
    }

    /**
     * Advances without calling submitDetail, so the stored height is left unchanged.
     */
    private fun skip() {
        goToNext()
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_height", Bundle().apply {
                putString("next_button_click", "skip")
            }
        )
    }

    private fun submitHeight(height: Int) {
        // The class's simple name is passed as the origin id that the submissionErrors handler
        // compares against.
        personalDetailsViewModel.submitDetail(
            PersonalDetail.Height.toString(),
            height,
            this.javaClass.simpleName
        )
        // Stays visible until submissionErrors emits something.
        binding.pb.visibility = View.VISIBLE
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_height", Bundle().apply {
                putString("next_button_click", "true")
            }
        )
    }

    /**
     * Does nothing when the parent is not a ProfileBuildingFragment.
     */
    private fun goToNext() = (parentFragment as? ProfileBuildingFragment)?.goToNext()

    private fun goBack() =
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }

}
