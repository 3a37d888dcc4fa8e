/*
 * Shows the bedroom section of profile editing, bound to its view model, and turns the model's
 * navigation events into fragment transactions. Each event adds a screen over the activity's
 * container, with slide animations and a back stack entry, so pressing back returns here. Which
 * bedroom screen opens depends on a stored onboarding flag and on whether the user's bedroom2
 * holds anything.
 */
package co.dorsator.app.ui.editProfile.myBedroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditProfileMyBedroomBinding
import co.dorsator.app.ui.bedroom.onboarding.BedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.util.extensions.getHasSeenEditBedroomOnboarding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileMyBedroomFragment: BaseFragment<EditProfileMyBedroomEvent, EditProfileMyBedroomViewModel>() {

    private lateinit var binding: FragmentEditProfileMyBedroomBinding

    override val viewModel: EditProfileMyBedroomViewModel by viewModel<EditProfileMyBedroomViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

            // The binding gets the view lifecycle owner so layout expressions on LiveData fields
            // stop updating once the view is destroyed.
            binding = FragmentEditProfileMyBedroomBinding.inflate(inflater).apply {
                lifecycleOwner = viewLifecycleOwner
                this.viewModel = this@EditProfileMyBedroomFragment.viewModel
            }

            addObservers()

            return binding.root
    }

    private fun addObservers() {

        // Observed against the view lifecycle, so the observer is removed when the view goes and a
        // recreated view does not stack a second one.
        viewModel.events.observe(
            this.viewLifecycleOwner,
            { event ->
                when(event) {
                    is EditProfileMyBedroomEvent.OpenMyBedroom -> {
                        openMyBedroom()
                    }

                    is EditProfileMyBedroomEvent.OpenHosting -> {
                        openHosting()
                    }
                }
            }
        )
    }

    /**
     * Returns the commit result. For example, with the flag unset and bedroom2 null or empty,
     * BedroomOnboardingFragment opens with tag and back stack name bedroomOnboardingFrag. With the
     * flag set or a non-empty bedroom2, EditBedroomSelectCategoryFragment opens under
     * bedroomSelectCategoryFrag. The three conditions below repeat one check and must stay in
     * agreement.
     */
    private fun openMyBedroom(): Int {

        // requireActivity throws if the fragment is not attached, while openHosting does nothing
        // in that case.
        return requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.container,
                if (viewModel.sharedPrefs.getHasSeenEditBedroomOnboarding()) {
                    EditBedroomSelectCategoryFragment()
                } else {
                    // Reached only when onboarding was not seen; an absent or empty bedroom goes
                    // to onboarding first.
                    if (viewModel.user.bedroom2.let { it == null || it.isEmpty }) {
                        BedroomOnboardingFragment()
                    } else {
                        EditBedroomSelectCategoryFragment()
                    }
                },
                if (viewModel.sharedPrefs.getHasSeenEditBedroomOnboarding() ||
                    !viewModel.user.bedroom2.let { it == null || it.isEmpty }) "bedroomSelectCategoryFrag"
                else "bedroomOnboardingFrag"
            )
            .addToBackStack(
                if (!viewModel.sharedPrefs.getHasSeenEditBedroomOnboarding() &&
                    viewModel.user.bedroom2.let { it == null || it.isEmpty }) "bedroomOnboardingFrag"
                else "bedroomSelectCategoryFrag"
            )
            .commit()
    }

    /**
     * The ?. chain returns null and adds nothing when the fragment has no activity.
     */
    private fun openHosting() = activity?.supportFragmentManager
        ?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        )
        ?.add(
            R.id.container,
            EditBedroomHostingFragment.newInstance(),
            "hostingFrag"
        )
        ?.addToBackStack("hostingFrag")
        ?.commit()
}
