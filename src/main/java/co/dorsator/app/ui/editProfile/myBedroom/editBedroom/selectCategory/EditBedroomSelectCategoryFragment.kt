/*
 * Shows the bedroom category menu and turns its view-model events into navigation or a save.
 * Events observed in addObservers either push a screen, pop back, or forward the lock value to the
 * activity-scoped MyDetailsViewModel. Every navigation path checks whether the parent is a
 * ProfileBottomSheetFragment. If it is, it uses that sheet's child fragment manager and
 * profile_container; otherwise it uses the activity's manager and container. newInstance stores
 * two boolean arguments that onCreate reads before any view exists.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditBedroomSelectCategoryBinding
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.view.MainActivity
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditBedroomSelectCategoryFragment :
    BaseFragment<EditBedroomSelectCategoryEvent, EditBedroomSelectCategoryViewModel>() {

    override val viewModel: EditBedroomSelectCategoryViewModel by viewModel()
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    private lateinit var binding: FragmentEditBedroomSelectCategoryBinding
    /**
     * Set from arguments in onCreate and read only in goBack's branch for the case without a
     * bottom sheet.
     */
    private var startAdaptyTimerOnClose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handle archetypes if arg is present
        arguments?.let {
            // The null check limits this to first creation, so a recreated fragment does not push
            // the archetype screen a second time.
            if (savedInstanceState == null && it.getBoolean(GO_TO_ARCHETYPE_QUIZ)) {
                // True here passes goToArchetypeQuiz on to the archetype fragment; the event path
                // uses the default false.
                openArchetypesFragment(true)
            }
            startAdaptyTimerOnClose = it.getBoolean(START_ADAPTY_TIMER_ON_CLOSE, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditBedroomSelectCategoryBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout's data-binding expressions, which is how taps reach
        // the events observed below.
        binding.viewModel = viewModel
        initUI()
        // Observing with viewLifecycleOwner ties delivery to the current view and registers again
        // each time a new view is created.
        addObservers()
        return binding.root
    }

    private fun initUI() {
        // The extra back-button margin (26 in the second slot) is applied only when nested inside
        // the profile bottom sheet.
        if (parentFragment is ProfileBottomSheetFragment) {
            binding.btnBack.setMargins(0, 26, 0, 0)
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditBedroomSelectCategoryEvent.GoBack -> goBack()
                is EditBedroomSelectCategoryEvent.OpenArchetypes -> openArchetypesFragment()
                is EditBedroomSelectCategoryEvent.OpenReallyInto -> openSelectDesiresFragment("reallyInto")
                is EditBedroomSelectCategoryEvent.OpenOpenTo -> openSelectDesiresFragment("openTo")
                is EditBedroomSelectCategoryEvent.OpenNotInto -> openSelectDesiresFragment("notInto")
                is EditBedroomSelectCategoryEvent.OnLockBedroomToggled -> submitBedroomLocked(event.isChecked)
            }
        }
    }

    private fun goBack() {
        // Inside the sheet only the sheet's own back stack is popped, so the sheet stays open and
        // the offer check is skipped.
        if (parentFragment is ProfileBottomSheetFragment) {
            (parentFragment as ProfileBottomSheetFragment)
                .childFragmentManager.popBackStack()
        } else {
            // popBackStack is asynchronous, so the MainActivity call below runs before the pop
            // actually happens.
            activity?.supportFragmentManager?.popBackStack()
            if (startAdaptyTimerOnClose) {
                (activity as? MainActivity)?.updateReceiptsAndCheckForOffer()
            }
        }
    }

    private fun openSelectDesiresFragment(category: String) {
        // The manager and the container ID chosen below must agree; if there is no sheet parent
        // and no activity, the manager is null and nothing happens.
        val fragmentManager = (parentFragment as? ProfileBottomSheetFragment)?.childFragmentManager ?: activity?.supportFragmentManager
        fragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                if (parentFragment is ProfileBottomSheetFragment) R.id.profile_container else R.id.container,
                EditBedroomSelectDesiresFragment.newInstance(category),
                "selectDesiresFrag"
            )
            ?.addToBackStack("selectDesiresFrag")
            ?.commit()
    }

    private fun openArchetypesFragment(goToArchetypeQuiz: Boolean = false) {
        val fragmentManager = (parentFragment as? ProfileBottomSheetFragment)?.childFragmentManager ?: activity?.supportFragmentManager
        fragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                if (parentFragment is ProfileBottomSheetFragment) R.id.profile_container else R.id.container,
                EditBedroomArchetypeFragment.newInstance(goToArchetypeQuiz = goToArchetypeQuiz),
                "selectArchetypeFragment"
            )
            ?.addToBackStack("selectArchetypeFragment")
            ?.commit()
    }

    /**
     * The Int goes through unchanged to the activity-scoped view model, which the activity's other
     * fragments share.
     */
    private fun submitBedroomLocked(isLocked: Int) {
        myDetailsViewModel.submitBedroomLocked(bedroomLocked = isLocked)
    }

    companion object {
        private const val GO_TO_ARCHETYPE_QUIZ = "goToArchetypeQuiz"
        private const val START_ADAPTY_TIMER_ON_CLOSE = "startAdaptyTimerOnClose"
        const val TAG = "EditBedroomSelectCategoryFragment"

        /**
         * Both flags are always written, so onCreate reads explicit values. For example,
         * newInstance(goToArchetypeQuiz = true) opens the archetype quiz at once, and goBack then
         * makes no offer check.
         */
        fun newInstance(goToArchetypeQuiz: Boolean = false, startAdaptyTimerOnClose: Boolean = false): EditBedroomSelectCategoryFragment {
            val fragment = EditBedroomSelectCategoryFragment()
            val args = Bundle()
            args.putBoolean(GO_TO_ARCHETYPE_QUIZ, goToArchetypeQuiz)
            args.putBoolean(START_ADAPTY_TIMER_ON_CLOSE, startAdaptyTimerOnClose)
            fragment.arguments = args
            return fragment
        }
    }
}
