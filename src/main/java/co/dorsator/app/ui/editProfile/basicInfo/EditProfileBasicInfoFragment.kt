/*
 * Shows a list of basic profile info rows and opens a matching selection screen when a row is
 * tapped. Rows arrive from the view model as a LoadBasicInfo event; the first event creates the
 * list adapter and later ones refresh it in place. A tap adds a selection fragment over the
 * activity's container and puts it on the back stack, so Back returns here. Three of those screens
 * get this fragment as their listener and call back to hide the new badge on a row.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditProfileBasicInfoBinding
import co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersFragment
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInFragment
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForFragment
import co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToFragment
import co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsFragment
import co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsFragment
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityFragment
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignFragment
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeFragment
import co.dorsator.app.util.adapter.EditProfileBasicInfoAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileBasicInfoFragment : BaseFragment<EditProfileBasicInfoEvent, EditProfileBasicInfoViewModel>(),
    OnFragmentInteractionListener {

    private lateinit var binding: FragmentEditProfileBasicInfoBinding

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel by viewModel<EditProfileBasicInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBasicInfoBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; a
        // recreated view registers a fresh one.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is EditProfileBasicInfoEvent.LoadBasicInfo -> initAdapter(it.basicInfoItems)
            }
        }
    }

    private fun initAdapter(items: List<EditProfileBasicInfoViewModel.BasicInfoItem>) {
        val adapter = binding.profileInfoRv.adapter
        // Later events for the same view reuse the adapter instead of resetting the list.
        if (adapter is EditProfileBasicInfoAdapter) {
            adapter.updateItems(items)
        } else {
            binding.profileInfoRv.adapter =
                EditProfileBasicInfoAdapter(items) { position -> this.openBasicInfoScreen(position) }
        }

    }

    // Opens the selection screen matching the tapped basic info row
    private fun openBasicInfoScreen(position: Int) =
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container, when (position) {
                    // Positions map to screens by index, so this order must match the row order
                    // from the view model; any position of 11 or more opens the vibe screen.
                    0 -> SelectGendersFragment()
                    1 -> SelectPronounsFragment()
                    2 -> SelectInterestedInFragment()
                    3 -> SelectLookingForFragment()
                    4 -> SelectOpenToFragment()
                    5 -> SelectSexualityFragment()
                    6 -> SelectLanguagesFragment()
                    7 -> SelectHeightFragment()
                    // Passes this fragment as the listener that later calls
                    // hideNewBadgeAtPosition.
                    8 -> SelectPoliticalLeaningsFragment(this)
                    9 -> SelectLifestylePreferencesFragment(this)
                    10 -> SelectStarSignFragment()
                    else -> SelectVibeFragment(this)
                }, "addBasicInfo"
            )
            ?.addToBackStack("addBasicInfo")
            ?.commit()

    /**
     * Does nothing if no adapter of this type is set yet, for example before the first
     * LoadBasicInfo event.
     */
    override fun hideNewBadgeAtPosition(position: Int) {
        (binding.profileInfoRv.adapter as? EditProfileBasicInfoAdapter)?.hideNewBadgeAtPosition(position)
    }
}
