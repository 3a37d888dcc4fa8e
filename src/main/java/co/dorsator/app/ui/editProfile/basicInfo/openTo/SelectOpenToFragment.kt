/*
 * Shows the open-to choice either inside the profile-building pager or as a standalone edit page;
 * the isProfileBuilding argument, read in onCreate, picks the mode. The view model posts events,
 * and a submit hands the value to the activity-scoped MyDetailsViewModel and shows the progress
 * bar. The shared profile-update flow then hides the bar. On success it either advances the parent
 * ProfileBuildingFragment or pops the activity back stack, depending on the mode.
 */
package co.dorsator.app.ui.editProfile.basicInfo.openTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectOpenToBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.viewmodel.MyDetailsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Open to" chips, from the basic-info list or as a profile-building page; saved as "opento".
 */
class SelectOpenToFragment : BaseFragment<SelectOpenToEvent, SelectOpenToViewModel>() {

    companion object {
        /**
         * Puts the mode flag in the fragment arguments, which Android restores with the fragment,
         * so the mode survives recreation.
         */
        fun newInstance(isProfileBuilding: Boolean) = SelectOpenToFragment().apply {
            arguments = Bundle().apply { putBoolean("isProfileBuilding", isProfileBuilding) }
        }
    }

    override val viewModel: SelectOpenToViewModel by viewModel()
    /**
     * Activity-scoped, so it is the same instance the other profile pages use, and its update flow
     * reports their saves as well as this one.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()
    private lateinit var binding: FragmentSelectOpenToBinding
    private var isProfileBuilding = false
    /**
     * True only between this page's submit and the next update result; the collector checks it to
     * skip results from other pages' saves.
     */
    private var isSubmitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isProfileBuilding = arguments?.getBoolean("isProfileBuilding") ?: false
        // Only the true case is forwarded; the view model is never told false.
        if (isProfileBuilding) viewModel.setIsProfileBuilding()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectOpenToBinding.inflate(layoutInflater)
        // Lets the bound layout observe LiveData on the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SelectOpenToEvent.SubmitOpenTo -> {
                    // Set before the submit call, so the result that the submit produces gets past
                    // the collector's check.
                    isSubmitting = true
                    myDetailsViewModel.submitOpenTo(event.openTo)
                    binding.pb.isVisible = true
                }
                is SelectOpenToEvent.Skip -> goToNext()
                is SelectOpenToEvent.GoBack -> goBack()
            }
        }
        // Tied to the view lifecycle, so the collection is cancelled with the view, and
        // onCreateView starts a new one for the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            myDetailsViewModel.profileUpdateLiveData.collect { success ->
                // The flow is shared with the other pages' saves; only this page's own save counts.
                if (!isSubmitting) return@collect
                isSubmitting = false
                binding.pb.isVisible = false
                // A failed save only hides the progress bar; the page stays open and the user can
                // submit again.
                if (success) {
                    if (isProfileBuilding) goToNext() else activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack() {
        // If the parent is not a ProfileBuildingFragment, the safe cast makes Back do nothing in
        // building mode.
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
