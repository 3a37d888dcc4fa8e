/*
 * Shows the bio step of profile building by inflating a data-bound layout wired to its own Koin
 * view model, then reacting to the events that view model posts. A GoToNext event saves a
 * non-empty bio through the activity-scoped MyDetailsViewModel, asks the parent
 * ProfileBuildingFragment to advance and then logs a Firebase event. GoToPrevious asks the same
 * parent to go back. Observers are registered on each view creation against viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.addBio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentProfileBuildingAddBioBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max

class ProfileBuildingAddBioFragment : BaseFragment<ProfileBuildingAddBioEvent, ProfileBuildingAddBioViewModel>() {

    override val viewModel: ProfileBuildingAddBioViewModel by viewModel()

    private val myDetailsViewModel by activityViewModels<MyDetailsViewModel>()

    lateinit var binding: FragmentProfileBuildingAddBioBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBuildingAddBioBinding.inflate(inflater)
        // Ties LiveData expressions in the layout to the view's lifecycle, so they refresh only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        initUI()
        return binding.root
    }

    private fun initUI() {
        // Keep the next button above both the system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnNext) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams

            // Uses the larger bottom inset so the button clears whichever is taller; for example,
            // a 48px navigation bar and a 300px keyboard give a 300px margin.
            layoutParams.bottomMargin = max(systemBarsInsets.bottom, imeInsets.bottom)

            v.layoutParams = layoutParams

            // Returning CONSUMED stops these insets from being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            // If the parent is not a ProfileBuildingFragment, the safe cast yields null and
            // navigation silently does nothing.
            when (it) {
                is ProfileBuildingAddBioEvent.GoToNext -> submitBio(it.bio, it.skipped)
                is ProfileBuildingAddBioEvent.GoToPrevious -> (parentFragment as? ProfileBuildingFragment)?.goBack()
            }
        }
    }

    private fun submitBio(bio: String, skipped: Boolean) {
        // An empty bio, such as skipping without typing or input that was only whitespace, is not
        // submitted, but navigation and logging still run.
        if (bio.isNotEmpty()) {
            myDetailsViewModel.submitIntro(bio)
        }
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
        val params = Bundle()
        // Records "skip" for the skip path and "true" for a normal next press.
        params.putString("next_button_click", if (skipped) "skip" else "true")
        viewModel.logFirebaseEventWithProperties("onboarding_profile_builder_bio", params)
    }

}
