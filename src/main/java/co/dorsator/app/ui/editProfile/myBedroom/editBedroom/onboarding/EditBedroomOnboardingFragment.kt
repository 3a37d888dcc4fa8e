/*
 * Shows the bedroom onboarding screen and turns view-model events into navigation on its parent
 * fragment. A boolean argument set by newInstance is read back in onCreate and, when true, passed
 * on to the view model. onCreateView binds the layout to the view model and starts observing its
 * events. Navigation goes to a ProfileBuildingFragment parent if there is one, otherwise to a
 * parent that implements OnFragmentInteractionListener.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditBedroomOnboardingBinding
import co.dorsator.app.ui.bedroom.onboarding.OnFragmentInteractionListener
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditBedroomOnboardingFragment : BaseFragment<EditBedroomOnboardingEvent, EditBedroomOnboardingViewModel>() {
    override val viewModel: EditBedroomOnboardingViewModel by viewModel()
    private val binding by lazy {
        FragmentEditBedroomOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * Stays false when the fragment is created without arguments, as with the plain constructor.
     */
    private var isProfileBuilding: Boolean = false

    companion object {
        /**
         * Stores the flag in the arguments bundle under the same key that onCreate reads it back
         * from.
         */
        fun newInstance(isProfileBuilding: Boolean): EditBedroomOnboardingFragment {
            return EditBedroomOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isProfileBuilding", isProfileBuilding)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            isProfileBuilding = it.getBoolean("isProfileBuilding")
            // Only a true flag reaches the view model; false leaves its visibility value at its
            // default.
            if (isProfileBuilding)
                viewModel.setIsProfileBuilding()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on the next onCreateView.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is EditBedroomOnboardingEvent.OpenBedroom -> {
                    openBedroom()
                }
                is EditBedroomOnboardingEvent.OpenLinkWithHud -> {
                    // OpenLinkWithHud is what the view model posts for the do-this-later button,
                    // so it leads to skipBedroom.
                    skipBedroom()
                }
                is EditBedroomOnboardingEvent.GoBack -> {
                    goBack()
                }
            }
        }
    }

    private fun openBedroom() {
        // A ProfileBuildingFragment parent takes priority. Any other parent is used only if it
        // implements OnFragmentInteractionListener, and with neither, nothing navigates.
        when (val parentRef = parentFragment) {
            is ProfileBuildingFragment -> {
                parentRef.goToNext()
            }
            else -> {
                (parentFragment as? OnFragmentInteractionListener)?.goToNext()
            }
        }
        // Logged whether or not a parent handled the navigation. The value "true" here and "skip"
        // in skipBedroom tell the two buttons apart under one event name.
        viewModel.logFirebaseEventWithProperties(
            "onboarding_bedroom_builder",
            bundleOf(
                "get_started" to "true"
            )
        )
    }

    private fun goBack() {
        when (val parent = parentFragment) {
            is ProfileBuildingFragment -> parent.goBack()
            else -> {
                (parentFragment as? OnFragmentInteractionListener)?.goBack()
            }
        }
    }

    /**
     * Only a ProfileBuildingFragment parent can skip. Under any other parent, this only logs the
     * event.
     */
    private fun skipBedroom() {
        (parentFragment as? ProfileBuildingFragment)?.skipBedroomBuilding()
        viewModel.logFirebaseEventWithProperties(
            "onboarding_bedroom_builder",
            bundleOf(
                "get_started" to "skip"
            )
        )
    }

    /**
     * Shows the lock dialog as a child of this fragment, with no tag.
     */
    fun showLockBedroomOnboarding() {
        LockBedroomOnboardingFragment().show(childFragmentManager, null)
    }
}
