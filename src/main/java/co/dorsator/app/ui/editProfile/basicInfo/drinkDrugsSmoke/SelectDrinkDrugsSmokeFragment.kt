/*
 * Shows the screen where the user picks how often they drink, use drugs or smoke, with the habit
 * chosen by the "type" argument. onCreate reads the arguments and initialises the view model, and
 * onCreateView binds the layout and subscribes to its events. Each event goes to back, skip or
 * submit handling. Submitting writes the value into the activity-scoped PersonalDetailsViewModel,
 * then either advances the parent ProfileBuildingFragment or pops the back stack, and logs an
 * analytics event.
 */
package co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import org.koin.androidx.viewmodel.ext.android.viewModel

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectDrinkDrugsSmokeBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.viewmodel.PersonalDetailsViewModel

class SelectDrinkDrugsSmokeFragment : BaseFragment<SelectDrinkDrugsSmokeEvent, SelectDrinkDrugsSmokeViewModel>() {

    companion object {
        /**
         * Argument key shared by getBundle and onCreate; the "isProfileBuilding" key is a bare
         * literal that must match in both places too.
         */
        const val TYPE = "type"
        fun newInstance(type: String, isProfileBuilding: Boolean = false) =
            SelectDrinkDrugsSmokeFragment().apply {
                arguments = getBundle(type, isProfileBuilding)
            }

        /**
         * Fills and returns the bundle it is given, so a caller can add these arguments to a
         * bundle it already holds.
         */
        fun getBundle(type: String, isProfileBuilding: Boolean = false, bundle: Bundle = Bundle()) = bundle.apply {
            putString(TYPE, type)
            putBoolean("isProfileBuilding", isProfileBuilding)
        }
    }

    override val viewModel: SelectDrinkDrugsSmokeViewModel by viewModel()
    /**
     * Scoped to the host activity, so the submitted detail outlives this fragment and is shared
     * with other screens.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()

    private lateinit var binding: FragmentSelectDrinkDrugsSmokeBinding
    /**
     * Stays DRINK when the arguments lack a type.
     */
    private var type = SelectDrinkDrugsSmokeViewModel.DRINK
    private var isProfileBuilding: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments init never runs, so the title and selection are never posted.
        arguments?.let { bundle ->
            type = bundle.getString(TYPE) ?: SelectDrinkDrugsSmokeViewModel.DRINK
            isProfileBuilding = bundle.getBoolean("isProfileBuilding")
            viewModel.init(type, isProfileBuilding)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectDrinkDrugsSmokeBinding.inflate(layoutInflater)
        // Lets the bound LiveData stop updating once this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Bound to the view lifecycle, so a recreated view does not leave duplicate observers
        // behind.
        viewModel.events.observe(viewLifecycleOwner, {
            when (it) {
                is SelectDrinkDrugsSmokeEvent.GoBack -> goBack()
                is SelectDrinkDrugsSmokeEvent.GoToNext -> skip()
                is SelectDrinkDrugsSmokeEvent.SubmitDrinkDrugsSmoke -> selectDrinkDrugsSmoke(it.howOften)
            }
        })
    }

    /**
     * Moves on without submitting anything; outside a ProfileBuildingFragment parent goToNext does
     * nothing.
     */
    private fun skip() {
        goToNext()
        // Any type other than DRINK or DRUGS logs the smoking event name.
        viewModel.logFirebaseEventWithProperties(if (type == SelectDrinkDrugsSmokeViewModel.DRINK) "onboarding_profile_builder_drinking"
        else if (type == SelectDrinkDrugsSmokeViewModel.DRUGS)
            "onboarding_profile_builder_drugs" else "onboarding_profile_builder_smoking",
            Bundle().apply { putString("next_button_click", "skip") })
    }

    /**
     * For example, type "drugs" with howOften 2 submits PersonalDetail.Drugs.toString() with 2.
     */
    private fun selectDrinkDrugsSmoke(howOften: Int) {
        personalDetailsViewModel.submitDetail(
                if (type == SelectDrinkDrugsSmokeViewModel.DRINK) PersonalDetail.Drinking.toString()
                else if (type == SelectDrinkDrugsSmokeViewModel.DRUGS)
                    PersonalDetail.Drugs.toString() else PersonalDetail.Smoking.toString(),
                howOften
        )
        // In profile building the flow steps forward; otherwise the user returns to the screen
        // they came from.
        if(isProfileBuilding) goToNext() else activity?.supportFragmentManager?.popBackStack()
        viewModel.logFirebaseEventWithProperties(if (type == SelectDrinkDrugsSmokeViewModel.DRINK) "onboarding_profile_builder_drinking"
        else if (type == SelectDrinkDrugsSmokeViewModel.DRUGS)
            "onboarding_profile_builder_drugs" else "onboarding_profile_builder_smoking",
            Bundle().apply { putString("next_button_click", "true") })
    }

    /**
     * The as? cast yields null when the parent is not a ProfileBuildingFragment, so the call is
     * skipped.
     */
    private fun goToNext() = (parentFragment as? ProfileBuildingFragment)?.goToNext()
    private fun goBack() = if (isProfileBuilding) (parentFragment as? ProfileBuildingFragment)?.goBack()
    else activity?.supportFragmentManager?.popBackStack()
}
