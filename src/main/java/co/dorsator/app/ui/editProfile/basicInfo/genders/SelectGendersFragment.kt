/*
 * Hosts the gender-selection screen by binding the layout to SelectGendersViewModel and observing
 * that model's events. It turns each event into navigation or into a write to the activity-scoped
 * MyDetailsViewModel. Button and switch actions flow from the layout into the view model, which
 * posts events back here. Opening more options pushes a child fragment that receives this fragment
 * as its listener. The child's picks return through onGendersSelected into the view model's
 * secondary gender list.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectGendersBinding
import co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsFragment
import co.dorsator.app.viewmodel.MyDetailsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectGendersFragment : BaseFragment<SelectGendersEvent, SelectGendersViewModel>(), FragmentInteractionListener {

    private lateinit var binding: FragmentSelectGendersBinding
    override val viewModel: SelectGendersViewModel by viewModel()
    /**
     * Scoped to the activity, so it is the same instance any other fragment of this activity gets
     * when requesting it.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData-backed bindings refresh the views; without it bound
        // values would not update on screen.
        binding = FragmentSelectGendersBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectGendersFragment.viewModel
        }

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // added again on the next onCreateView.
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when(it) {
                is SelectGendersEvent.GoBack -> {
                    // Pops the top entry of the activity's fragment back stack; both the back and
                    // done actions end up here.
                    activity?.supportFragmentManager?.popBackStack()
                }
                is SelectGendersEvent.OpenMoreGenderOptions -> {
                    openMoreGenderOptions()
                }
                is SelectGendersEvent.ToggleGendersVisible -> {
                    submitGendersVisible(it.gendersVisible)
                }
            }
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath. The back stack entry means
     * popping it removes only the child and shows this screen again with its state intact.
     */
    private fun openMoreGenderOptions() =
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right)
            .add(R.id.container,
                SelectMoreGenderOptionsFragment(this),
                "addMoreGenders")
            .addToBackStack("addMoreGenders")
            .commit()

    private fun submitGendersVisible(showGenders: Boolean) {
        // Encodes the switch as 1 or 0, the same encoding the view model reads back through
        // sgenders_visible == 1.
        myDetailsViewModel.submitSGendersVisible(if (showGenders) 1 else 0)
    }

    /**
     * Called by the child options fragment; the indices are turned into display names in the view
     * model.
     */
    override fun onGendersSelected(genders: List<Int>) {
        viewModel.updateSecGenders(genders)
    }

}
