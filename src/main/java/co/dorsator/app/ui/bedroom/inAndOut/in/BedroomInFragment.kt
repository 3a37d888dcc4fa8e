/*
 * Shows one user's bedroom desires and passes view-model events and action-button taps on to the
 * parent fragment that hosts it. The user and the button flag travel in the fragment arguments.
 * onCreate gives the user to the view model, and onCreateView then binds the layout, subscribes to
 * events and sets up the buttons, in that order. Every call to the parent goes through a safe
 * cast, so under any other parent these calls do nothing. Opening a profile interaction draws the
 * tapped desire card into a bitmap and passes it to a dialog, together with a Bedroom that holds
 * only that desire.
 */
package co.dorsator.app.ui.bedroom.inAndOut.`in`

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.os.bundleOf

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.data.models.message.Bedroom
import co.dorsator.app.data.models.message.BedroomDesire
import co.dorsator.app.databinding.FragmentBedroomInBinding
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.BottomSheetCallback
import co.dorsator.app.ui.bedroom.inAndOut.Desire
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class BedroomInFragment(user: User? = null, showActionButtons: Boolean = false) :
    BaseFragment<BedroomInEvent, BedroomInViewModel>() {
    init {
        // Kept in the arguments, so the fragment the system recreates without them still has them.
        if (user != null) arguments = bundleOf("user" to user, "showActionButtons" to showActionButtons)
    }

    /**
     * Read from the arguments on every access, so it survives recreation; null when the fragment
     * was built without a user.
     */
    private val user: User? get() = arguments?.getParcelable("user")
    /**
     * False when there are no arguments, because comparing the nullable result to true turns null
     * into false.
     */
    private val showActionButtons: Boolean get() = arguments?.getBoolean("showActionButtons") == true

    override val viewModel: BedroomInViewModel by viewModel()
    /**
     * Inflated once on first access and kept for the fragment's lifetime, so a later onCreateView
     * reuses the same root view.
     */
    val binding: FragmentBedroomInBinding by lazy {
        FragmentBedroomInBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when a user came in through the arguments; without one the view model is not
        // initialised here.
        user?.let(viewModel::init)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Ties the layout's LiveData bindings to the view's lifecycle rather than to the
        // fragment's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        initUI()
        return binding.root
    }

    private fun addObservers() {
        // The observer uses the view lifecycle owner, so it is removed when the view is destroyed
        // and added again by the next onCreateView.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is BedroomInEvent.ScrollToTop -> binding.nsvIn.smoothScrollTo(0, 0)
                is BedroomInEvent.OpenLearnMore -> openLearnMore(it.desire)
                is BedroomInEvent.OpenReportOrBlock ->
                    (parentFragment as? BottomSheetCallback)?.showReportOrBlock()
                is BedroomInEvent.GetProfileSharingLink ->
                    (parentFragment as? BottomSheetCallback)?.onShareProfileClick()
                is BedroomInEvent.OpenProfileInteraction ->
                    openProfileInteraction(it.desire)
            }
        }
    }

    private fun initUI() {
        // When the flag is false, the buttons keep their layout visibility and no scroll listener
        // is set, so the parent gets no scroll callbacks.
        if (showActionButtons) {
            binding.llActionBtns.root.visibility = View.VISIBLE
            // Each button listener casts the clicked view to ImageButton and passes it to the
            // matching action on the parent landing fragment.
            binding.llActionBtns.btnNext.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.nextUser(it as ImageButton)
            }
            binding.llActionBtns.btnSpark.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.sparkUser(it as ImageButton)
            }
            binding.llActionBtns.btnChat.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.chatUser(it as ImageButton)
            }
            binding.llActionBtns.btnLike.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.likeUser(it as ImageButton)
            }
            // Every scroll change is reported to the parent whatever the offsets are, because the
            // offset parameters are ignored.
            binding.nsvIn.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                (parentFragment as? BottomSheetCallback)?.onScrollChange()
            })
        }
    }

    /**
     * Hides the back-to-top label only when the content can scroll neither down (1) nor up (-1),
     * which means it fits on screen; otherwise the visibility is left as it is.
     */
    fun setBackToTopVisibility() {
        if (binding.nsvIn.canScrollVertically(1) ||
            binding.nsvIn.canScrollVertically(-1))
            return
        binding.tvBackToTop.visibility = View.GONE
    }

    private fun openLearnMore(desire: Desire) =
        (parentFragment as? BottomSheetCallback)?.openLearnMore(desire)

    private fun openProfileInteraction(desire: Desire) {
        // The values go into the first slot when the desire is not open-to and into the second
        // when it is; the other slot is null.
        val bedroomDesire = BedroomDesire(
            if (desire.isOpenTo) null else desire.givingReceivingVals,
            if (desire.isOpenTo) desire.givingReceivingVals else null)
        // Only the argument whose key equals desire.keyName gets the BedroomDesire and all the
        // others are null; a key that is not listed here gives a Bedroom with every field null.
        val bedroom = Bedroom(
            (if (desire.keyName == "tie_me_up") bedroomDesire else null),
            (if (desire.keyName == "blindfolding") bedroomDesire else null),
            (if (desire.keyName == "biting") bedroomDesire else null),
            (if (desire.keyName == "bdsm") bedroomDesire else null),
            (if (desire.keyName == "butt_stuff") bedroomDesire else null),
            (if (desire.keyName == "choking") bedroomDesire else null),
            (if (desire.keyName == "dominance") bedroomDesire else null),
            (if (desire.keyName == "dirty_talk") bedroomDesire else null),
            (if (desire.keyName == "dress_up") bedroomDesire else null),
            (if (desire.keyName == "erotic_humiliation") bedroomDesire else null),
            (if (desire.keyName == "feet") bedroomDesire else null),
            (if (desire.keyName == "group_fun") bedroomDesire else null),
            (if (desire.keyName == "water_sports") bedroomDesire else null),
            (if (desire.keyName == "gagging") bedroomDesire else null),
            (if (desire.keyName == "hair_pulling") bedroomDesire else null),
            (if (desire.keyName == "latex") bedroomDesire else null),
            (if (desire.keyName == "leather") bedroomDesire else null),
            (if (desire.keyName == "nylons") bedroomDesire else null),
            (if (desire.keyName == "the_outdoors") bedroomDesire else null),
            (if (desire.keyName == "pegging") bedroomDesire else null),
            (if (desire.keyName == "pet_play") bedroomDesire else null),
            (if (desire.keyName == "role_play") bedroomDesire else null),
            (if (desire.keyName == "submission") bedroomDesire else null),
            (if (desire.keyName == "threesome") bedroomDesire else null),
            (if (desire.keyName == "tickling") bedroomDesire else null),
            (if (desire.keyName == "toys") bedroomDesire else null),
            (if (desire.keyName == "vanilla") bedroomDesire else null),
            (if (desire.keyName == "peeping") bedroomDesire else null),
            (if (desire.keyName == "wax") bedroomDesire else null),
            (if (desire.keyName == "whipping") bedroomDesire else null),
            (if (desire.keyName == "praise") bedroomDesire else null))

        // Positions 0 to 4 map to the first five cards; any other position, such as 5 or -1, falls
        // through to the sixth card.
        val (clDesire, ivInteractDesire) = when (desire.position) {
            0 -> binding.clDesire1 to binding.ivInteractDesire1
            1 -> binding.clDesire2 to binding.ivInteractDesire2
            2 -> binding.clDesire3 to binding.ivInteractDesire3
            3 -> binding.clDesire4 to binding.ivInteractDesire4
            4 -> binding.clDesire5 to binding.ivInteractDesire5
            else -> binding.clDesire6 to binding.ivInteractDesire6
        }
        try {
            // The interact icon is hidden first so it does not show in the snapshot, and it is
            // made visible again after the dialog is shown.
            ivInteractDesire.visibility = View.GONE
            // createBitmap throws when the card's width or height is zero, for example before
            // layout; the catch below swallows the error and no dialog opens.
            val bitmap = Bitmap.createBitmap(clDesire.width, clDesire.height,
            Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Draws the card as it currently looks into the bitmap.
            clDesire.draw(canvas)
            // The dialog receives the displayed user, a ProfileContent whose bedroom2 holds the
            // single-desire Bedroom, and the card snapshot.
            ProfileInteractionFragment(user, ProfileContent(bedroom2 = bedroom), bitmap)
                .show(childFragmentManager, "profileInteraction")
            ivInteractDesire.visibility = View.VISIBLE
        } catch (e: Exception) {  }
    }
}
