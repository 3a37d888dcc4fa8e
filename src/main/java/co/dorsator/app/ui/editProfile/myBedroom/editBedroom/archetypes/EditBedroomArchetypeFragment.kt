/*
 * Shows the bedroom archetypes so the user can pick one, either as a step of profile building or
 * as a standalone edit. onCreate reads the arguments, then onCreateView wires the event observers,
 * the back-stack listener and the list. Archetype rows are read from a raw plist XML resource into
 * ArchetypeItem objects for the adapter. Taps go to the view model, whose events submit the choice
 * to the activity-shared MyDetailsViewModel and then move forward or back. The quiz runs as a
 * child fragment and reports back through moveArchetypeToTop, which rebuilds the list.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditBedroomArchetypeBinding
import co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizFragment
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreFragment
import co.dorsator.app.ui.bedroom.onboarding.OnFragmentInteractionListener
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel.ArchetypeItem
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.view.editprofile.EditProfileActivity
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ArchetypeQuizListener so the quiz can call moveArchetypeToTop on this fragment.
 */
class EditBedroomArchetypeFragment :
    BaseFragment<EditBedroomArchetypeEvent, EditBedroomArchetypeViewModel>(), ArchetypeQuizListener {
    private lateinit var binding: FragmentEditBedroomArchetypeBinding
    /**
     * Set once from the arguments in onCreate, it decides whether submitArchetype continues to the
     * next step or goes back, and how goBack navigates.
     */
    private var isProfileBuilding = false
    override val viewModel: EditBedroomArchetypeViewModel by viewModel()
    /**
     * Scoped to the host activity, so the archetype submitted here lands in the view model
     * instance shared by the activity's other fragments.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    companion object {
        private const val GO_TO_ARCHETYPE_QUIZ = "goToArchetypeQuiz"

        fun newInstance(
            isProfileBuilding: Boolean = false,
            goToArchetypeQuiz: Boolean = false,
        ): EditBedroomArchetypeFragment {
            return EditBedroomArchetypeFragment().apply {
                arguments = Bundle().apply {
                    // This literal key must match the getBoolean call in onCreate, since it has no
                    // constant.
                    putBoolean("isProfileBuilding", isProfileBuilding)
                    putBoolean(GO_TO_ARCHETYPE_QUIZ, goToArchetypeQuiz)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            isProfileBuilding = getBoolean("isProfileBuilding")
            // Profile building takes precedence: with both flags true, the view model is switched
            // to profile building and the quiz is not opened.
            if (isProfileBuilding) {
                viewModel.setIsProfileBuilding()
            } else if (getBoolean(GO_TO_ARCHETYPE_QUIZ)) {
                startArchetypeQuiz()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentEditBedroomArchetypeBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers bind to viewLifecycleOwner, so they are registered here rather than in
        // onCreate, and they stop when the view is destroyed.
        addObservers()
        addBackStackListener()
        init()
        initUI()

        return binding.root
    }

    private fun init(isFromQuizResult: Boolean = false) {
        val nodes = XMLLoader.loadXML(resources, R.raw.archetype)
        val items = ArrayList<ArchetypeItem>()

        // The range is inclusive, so index runs from 1 through nodes.length, and each index yields
        // at most one item; the fourth argument picks the entry and the third picks one of its
        // eight fields (0 to 7).
        for (index in 1..nodes.length) {
            // toInt throws NumberFormatException on non-numeric text; a missing value gives null
            // and drops the entry.
            val id = PListParser.parseXmlToString(nodes, 0, 0, index)?.toInt()
            val backgroundColor = PListParser.parseXmlToString(nodes, 0, 1, index)
            val typeName = PListParser.parseXmlToString(nodes, 0, 2, index)
            val imageName = PListParser.parseXmlToString(nodes, 0, 3, index)
            val imageBackgroundName = PListParser.parseXmlToString(nodes, 0, 4, index)
            val colorCode = PListParser.parseXmlToString(nodes, 0, 5, index)?.toInt()
            val tag1 = PListParser.parseXmlToString(nodes, 0, 6, index)
            val tag2 = PListParser.parseXmlToString(nodes, 0, 7, index)

            val imageResID =
                imageName?.let {
                    // getIdentifier returns 0, not null, when no drawable has that name, so such
                    // an entry passes the null check below with resource 0.
                    resources.getIdentifier(it, "drawable", requireActivity().packageName)
                }
            val imageBackgroundResID =
                imageBackgroundName?.let {
                    resources.getIdentifier(it, "drawable", requireActivity().packageName)
                }

            // An entry missing any field is skipped silently. Example for a quiz result: with
            // entries A, B, C in file order and C as the user's archetype, A goes to 0, B to 1,
            // then C is inserted at 0, giving C, A, B. The last constructor argument marks the
            // user's current archetype as selected.
            if (id != null && backgroundColor != null && typeName != null && imageResID != null && imageBackgroundResID != null && colorCode != null && tag1 != null && tag2 != null) {
                // After a quiz result the user's archetype is put first
                items.add(
                    if (isFromQuizResult && id == viewModel.user.archetype) 0 else items.size,
                    ArchetypeItem(
                        id, backgroundColor,
                        typeName, imageResID,
                        imageBackgroundResID, colorCode, tag1, tag2,
                        id == viewModel.user.archetype
                    )
                )
            }
        }

        // A new adapter is built on every call, so a rebuild after the quiz replaces the whole
        // list.
        binding.rvSelectArchetype.adapter =
            EditBedroomArchetypeAdapter(items, ::updateArchetype, ::openLearnMore)
    }

    private fun initUI() {
        // Extra top margin on the back button is applied only when hosted inside
        // ProfileBottomSheetFragment.
        if (parentFragment is ProfileBottomSheetFragment) {
            binding.btnBack.setMargins(0, 26, 0, 0)
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditBedroomArchetypeEvent.Skip -> goToNext(skipped = true)
                is EditBedroomArchetypeEvent.GoBack -> goBack()
                is EditBedroomArchetypeEvent.StartArchetypeQuiz -> startArchetypeQuiz()
                is EditBedroomArchetypeEvent.SubmitArchetype -> {
                    submitArchetype(event.archetype)
                }
            }
        }
    }

    /**
     * The shared view model is updated before navigating, and the Braze event is logged in both
     * branches.
     */
    private fun submitArchetype(archetype: Int) {
        myDetailsViewModel.submitArchetype(archetype)
        if (isProfileBuilding) {
            goToNext()
        } else {
            goBack()
        }
        BrazeInteractor.logEvent(BrazeEvent.BedroomUpdated)
    }

    private fun updateArchetype(archetype: Int) = viewModel.updateArchetype(archetype)

    /**
     * Added on the activity's fragment manager and back stack, so it covers the activity container
     * and Back removes it, not this fragment's children.
     */
    private fun openLearnMore(item: ArchetypeItem) =
        requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        ).add(
            R.id.container, BedroomLearnMoreFragment.newInstance(
                item.name, item.description, item.image, item.colorCode, tag1 = item.tag1, tag2 = item.tag2
            ), "bedroomLearnMoreFrag"
        ).addToBackStack("bedroomLearnMoreFrag").commit()

    /**
     * Uses childFragmentManager, so its back-stack changes reach the listener set in
     * addBackStackListener.
     */
    private fun startArchetypeQuiz() =
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        ).add(R.id.container, ArchetypeQuizFragment(), "archetypeQuizFragment")
            .addToBackStack("archetypeQuizFragment").commit()

    /**
     * Tries ProfileBuildingFragment first, then OnFragmentInteractionListener. If the parent is
     * neither, no navigation happens, but the analytics event is still logged with "skip" or
     * "true".
     */
    private fun goToNext(skipped: Boolean = false) {
        (parentFragment as? ProfileBuildingFragment)?.goToNext() ?: (
                parentFragment as? OnFragmentInteractionListener)?.goToNext()
        viewModel.logFirebaseEventWithProperties(
            "onboarding_bedroom_builder_archetype", Bundle().apply {
                putString("next_button_click", if (skipped) "skip" else "true")
            }
        )
    }

    /**
     * Outside profile building, a ProfileBottomSheetFragment parent pops its own child back stack.
     * With any other parent, the activity handles Back.
     */
    private fun goBack() {
        if (isProfileBuilding) {
            (parentFragment as? ProfileBuildingFragment)?.goBack() ?: (
                    parentFragment as? OnFragmentInteractionListener)?.goBack()
        } else (parentFragment as? ProfileBottomSheetFragment)?.run {
            childFragmentManager.popBackStack()
        } ?: activity?.onBackPressed()
    }

    private fun addBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener {
            // Once the quiz is popped and no child fragments remain, the status bar colour is
            // reset when the host is EditProfileActivity.
            if (childFragmentManager.fragments.isEmpty()) {
                (activity as? EditProfileActivity)?.setStatusBarColor(R.color.dialog_background)
            }
        }
    }

    /**
     * updateUser runs first so that viewModel.user.archetype holds the quiz result before init
     * moves that archetype to the top.
     */
    override fun moveArchetypeToTop() {
        viewModel.updateUser()
        viewModel.updateArchetype()
        init(isFromQuizResult = true)
    }
}
