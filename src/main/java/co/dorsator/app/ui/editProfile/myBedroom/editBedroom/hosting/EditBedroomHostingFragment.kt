/*
 * Shows the bedroom hosting choice either on its own or as a profile-building step, chosen by a
 * boolean in the arguments bundle. onCreate reads that flag and sets up the view model before
 * onCreateView binds the layout and starts observing. View model events become navigation or a
 * submit on the activity-scoped MyDetailsViewModel. Standalone, the screen closes only once that
 * view model reports a successful update, while profile building moves on right after submitting.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditBedroomHostingBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.viewmodel.MyDetailsViewModel

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditBedroomHostingFragment : BaseFragment<EditBedroomHostingEvent, EditBedroomHostingViewModel>() {
    private var isProfileBuilding = false
    override val viewModel: EditBedroomHostingViewModel by viewModel()
    /**
     * Activity-scoped, so every fragment of this activity that requests it gets the same instance.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()
    private val binding by lazy { FragmentEditBedroomHostingBinding.inflate(layoutInflater) }

    companion object {
        fun newInstance(isProfileBuilding: Boolean = false): EditBedroomHostingFragment =
            EditBedroomHostingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isProfileBuilding", isProfileBuilding)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle falls back to standalone mode, and init runs here so texts
        // and visibility exist before the layout binds.
        isProfileBuilding = arguments?.getBoolean("isProfileBuilding") ?: false
        viewModel.init(isProfileBuilding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                EditBedroomHostingEvent.GoBack -> goBack()
                EditBedroomHostingEvent.GoToNext -> goToNext()
                is EditBedroomHostingEvent.SubmitHosting -> submitHosting(event.hosting)
            }
        }

        // Only the standalone screen waits for the save result: true pops the back stack, false
        // shows a short toast and keeps the screen open.
        if (!isProfileBuilding) {
            viewLifecycleOwner.lifecycleScope.launch {
                myDetailsViewModel.profileUpdateLiveData.collect { isUploadSuccess ->
                    if (isUploadSuccess) {
                        goBack()
                    } else {
                        Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun goBack() {
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun submitHosting(hosting: Int) {
        myDetailsViewModel.submitHosting(hosting)
        // Profile building advances without waiting for the save result, because the collector
        // above is not started in that mode.
        if (isProfileBuilding) {
            goToNext()
        }
    }
}
