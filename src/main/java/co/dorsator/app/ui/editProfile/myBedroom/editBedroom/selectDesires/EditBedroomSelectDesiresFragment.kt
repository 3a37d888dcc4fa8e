/*
 * Builds a scrollable list of desires from a bundled plist resource and marks each one with the
 * user's current giving and receiving selections in the three categories. The category and the
 * profile-building flag arrive as arguments and are read in onCreate. onCreateView then wires the
 * view-model observer, builds the list and adjusts margins, in that order. Taps in the list go to
 * the view model or open a learn-more screen. Navigation events coming back are routed by the type
 * of the parent fragment and by the profile-building flag.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditBedroomSelectDesiresBinding
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreFragment
import co.dorsator.app.ui.bedroom.onboarding.OnFragmentInteractionListener
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.w3c.dom.NodeList

class EditBedroomSelectDesiresFragment :
    BaseFragment<EditBedroomSelectDesiresEvent, EditBedroomSelectDesiresViewModel>() {
    override val viewModel: EditBedroomSelectDesiresViewModel by viewModel()

    private lateinit var binding: FragmentEditBedroomSelectDesiresBinding

    /**
     * Used when no argument supplies a category; goToNext's logging and getIsSelected treat any
     * value other than REALLY_INTO or OPEN_TO like NOT_INTO.
     */
    private var desireCategory: String = REALLY_INTO
    private var isProfileBuilding = false

    companion object {
        private const val DESIRE_CATEGORY = "desireCategory"
        const val REALLY_INTO = "reallyInto"
        const val OPEN_TO = "openTo"
        const val NOT_INTO = "notInto"

        /**
         * The "isProfileBuilding" key is a literal written here and read again in onCreate, so the
         * two spellings must stay identical.
         */
        fun newInstance(category: String, isProfileBuilding: Boolean = false): EditBedroomSelectDesiresFragment {
            val fragment: EditBedroomSelectDesiresFragment = EditBedroomSelectDesiresFragment()
            val args = Bundle()
            args.putString(DESIRE_CATEGORY, category)
            args.putBoolean("isProfileBuilding", isProfileBuilding)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // The two-argument getString returns REALLY_INTO when the key is absent or maps to
            // null.
            desireCategory = it.getString(DESIRE_CATEGORY, REALLY_INTO)
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditBedroomSelectDesiresBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The observer is registered before init so that it is already attached when the adapter
        // and its callbacks exist.
        addObservers()
        init()
        initUI()
        return binding.root
    }

    private fun init() {
        // Runs before the loop below, whose selection lookups read viewModel.user.
        viewModel.init(desireCategory, isProfileBuilding)

        val doc: NodeList = XMLLoader.loadXML(resources, R.raw.bedroom_new)
        val desires: MutableList<EditBedroomSelectDesiresViewModel.DesireItem> = mutableListOf()
        // The range is inclusive from 1 to doc.length, and i is the entry index handed to every
        // PListParser call; the middle argument picks a different field of that entry for each
        // value.
        for (i in 1..doc.length) {
            val desire = PListParser.parseXmlToString(doc, 0, 1, i)
            val name = PListParser.parseXmlToString(doc, 0, 2, i)
            val description = PListParser.parseXmlToString(doc, 0, 3, i)
            val image = PListParser.parseXmlToString(doc, 0, 7, i)
            val imageOutlined = PListParser.parseXmlToString(doc, 0, 8, i)
            val colorCode =
                PListParser.parseXmlToString(doc, 0, 9, i)?.toInt()
            val blogPath =
                PListParser.parseXmlToString(doc, 0, 10, i)

            val imageDrawable = image?.let {
                // getIdentifier resolves a drawable by name in the activity's package and returns
                // 0 when none exists.
                resources.getIdentifier(it, "drawable", requireActivity().packageName)
            }

            val imageOutlinedDrawable = imageOutlined?.let {
                resources.getIdentifier(it, "drawable", requireActivity().packageName)
            }

            // An entry missing any field is skipped without notice, so the list can hold fewer
            // items than doc.length.
            if (desire != null && name != null && description != null && blogPath != null && imageDrawable != null && imageOutlinedDrawable != null && colorCode != null) {
                // Each category's overall flag is the OR of its giving lookup (the default
                // isReceiving = false) and its receiving lookup. For example, a desire selected
                // only as receiving under REALLY_INTO gives isIntoSelected true,
                // isIntoReceivingSelected true and isIntoGivingSelected false.
                desires.add(
                    EditBedroomSelectDesiresViewModel.DesireItem(
                        key = desire,
                        name = name,
                        description = description,
                        blogPath = blogPath,
                        image = imageDrawable,
                        icon = imageOutlinedDrawable,
                        colorCode = colorCode,
                        showOptions = getShowOptions(desire),
                        isIntoSelected = getIsSelected(REALLY_INTO, desire) ||
                                getIsSelected(REALLY_INTO, desire, true),
                        isIntoReceivingSelected = getIsSelected(REALLY_INTO, desire, true),
                        isIntoGivingSelected = getIsSelected(REALLY_INTO, desire),
                        isOpenToSelected = getIsSelected(OPEN_TO, desire) ||
                                getIsSelected(OPEN_TO, desire, true),
                        isOpenToReceivingSelected = getIsSelected(OPEN_TO, desire, true),
                        isOpenToGivingSelected = getIsSelected(OPEN_TO, desire),
                        isNotIntoSelected = getIsSelected(NOT_INTO, desire) ||
                                getIsSelected(NOT_INTO, desire, true),
                        isNotIntoReceivingSelected = getIsSelected(NOT_INTO, desire, true),
                        isNotIntoGivingSelected = getIsSelected(NOT_INTO, desire)
                    )
                )
            }
        }
        // The adapter gets the fragment's category and two callbacks. One forwards a desire and an
        // action string to the view model; the other opens the learn-more screen for an item.
        binding.rvSelectDesires.adapter = EditBedroomSelectDesiresAdapter(
            items = desires,
            desireCategory = desireCategory,
            updateKink = { desire, action -> updateKink(desire, action) },
            openLearnMore = { item -> openLearnMore(item) }
        )
    }

    private fun initUI() {
        //Set button margins if its in profileBottomSheet
        if (parentFragment is ProfileBottomSheetFragment)
            binding.btnBack.setMargins(0, 26, 0, 0)

    }

    /**
     * The desireCategory parameter shadows the field of the same name. When bedroom2 is null,
     * every lookup returns false.
     */
    private fun getIsSelected(
        desireCategory: String,
        kinkId: String,
        isReceiving: Boolean = false
    ): Boolean {
        return when (desireCategory) {
            REALLY_INTO -> {
                viewModel.user.bedroom2?.isIntoSelected(kinkId, isReceiving) ?: false
            }
            OPEN_TO -> {
                viewModel.user.bedroom2?.isOpenToSelected(kinkId, isReceiving) ?: false
            }
            else -> {
                viewModel.user.bedroom2?.isNotIntoSelected(kinkId, isReceiving) ?: false
            }
        }
    }

    /**
     * Only the keys listed here get showOptions set to true; any other key, including keys added
     * to the resource later, gets false.
     */
    private fun getShowOptions(key: String): Boolean {
        return when (key) {
            "eye_contact" -> true
            "dirty_talk" -> true
            "hair_pulling" -> true
            "massage" -> true
            "tenderness" -> true
            "choking" -> true
            "intimacy" -> true
            "blindfolding" -> true
            "latex" -> true
            "leather" -> true
            "toys" -> true
            "wax" -> true
            "butt_stuff" -> true
            "gagging" -> true
            "water_sports" -> true
            "whispering" -> true
            "pegging" -> true
            "praise" -> true
            "nylons" -> true
            "biting" -> true
            "teasing" -> true
            "erotic_humiliation" -> true
            "whipping" -> true
            "tickling" -> true
            else -> false
        }
    }

    private fun addObservers() {
        // Observing on viewLifecycleOwner stops delivery once the view is destroyed. Each of the
        // three event types maps to one action.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditBedroomSelectDesiresEvent.GoToNext -> goToNext(event.skipped)
                is EditBedroomSelectDesiresEvent.GoBack -> goBack(event.isBedroomUpdated)
                is EditBedroomSelectDesiresEvent.ShowToast -> Toast.makeText(
                    requireContext(),
                    event.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun updateKink(desire: String, action: String) {
        viewModel.updateKink(desire, action)
    }

    private fun openLearnMore(item: EditBedroomSelectDesiresViewModel.DesireItem) {
        // This local val shadows the parentFragment property; the container choice further down
        // reads this.parentFragment instead.
        val parentFragment = parentFragment as? ProfileBottomSheetFragment
        val fragmentManager =
            parentFragment?.childFragmentManager ?: activity?.supportFragmentManager
        fragmentManager?.let {
            val fragment = BedroomLearnMoreFragment.newInstance(
                title = item.name,
                description = item.description,
                imageRes = item.image,
                colorCode = item.colorCode,
                blogPath = item.blogPath
            )
            val fragmentName = "bedroomLearnMoreFrag"
            // add, not replace, keeps this list beneath the new screen. The back-stack entry lets
            // Back pop it, and the same animation pair serves both push and pop. The container id
            // follows the same bottom-sheet test as the manager choice.
            it.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right
                )
                .add(
                    if (this.parentFragment is ProfileBottomSheetFragment) R.id.profile_container else R.id.container,
                    fragment,
                    fragmentName
                )
                .addToBackStack(fragmentName)
                .commit()
        }
    }

    private fun goToNext(skipped: Boolean) {
        // A parent of neither type gets no navigation call, but the analytics event below is still
        // logged.
        when (val fragment = parentFragment) {
            is ProfileBuildingFragment -> {
                fragment.goToNext()
            }
            is OnFragmentInteractionListener -> {
                fragment.goToNext()
            }
        }
        viewModel.logFirebaseEventWithProperties(
            when (desireCategory) {
                REALLY_INTO -> "onboarding_bedroom_builder_into"
                OPEN_TO -> "onboarding_bedroom_builder_openTo"
                else -> "onboarding_bedroom_builder_notInto"
            },
            Bundle().apply {
                // The property value is "skip" for a skipped step and "true" otherwise.
                putString("next_button_click", if (skipped) "skip" else "true")
            }
        )
    }

    private fun goBack(isBedroomUpdated: Boolean = false) {
        // In profile building the parent fragment owns back navigation. Otherwise the bottom
        // sheet's child stack is popped, or the activity handles Back.
        if (isProfileBuilding) {
            when (parentFragment) {
                is ProfileBuildingFragment ->
                    (parentFragment as ProfileBuildingFragment).goBack()
                is OnFragmentInteractionListener ->
                    (parentFragment as OnFragmentInteractionListener).goBack()
            }
        } else {
            if (parentFragment is ProfileBottomSheetFragment) {
                (parentFragment as ProfileBottomSheetFragment).childFragmentManager.popBackStack()
            } else {
                activity?.onBackPressed()
            }
        }
        // Logged after whichever navigation branch ran, and only when the event reports a changed
        // bedroom.
        if (isBedroomUpdated) {
            BrazeInteractor.logEvent(BrazeEvent.BedroomUpdated)
        }
    }

    fun updateBedroom() {
        viewModel.updateBedroom()
    }
}
