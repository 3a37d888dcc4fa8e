/*
 * Shows a full-height, non-draggable bottom-sheet dialog about a person's bedroom preferences,
 * with an in/out pager built from BedroomInAndOutAdapter. Like, chat, spark, next, report, share
 * and learn-more requests go to the parent fragment when it implements
 * OnFragmentInteractionListener. onCreate must run first: it initialises the view model either
 * from a User in the arguments or from the separate values newInstance stores, and it sets the in,
 * out and action-button flags that onCreateDialog then uses to build the pager, tabs and
 * listeners. Slide callbacks drive the background colour, pager alpha and toolbar margin, and they
 * stop the repeating nudge animation. Every action plays a short highlight that is cleaned up 400
 * ms later.
 */
package co.dorsator.app.ui.bedroom.landing

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentBedroomLandingBinding
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.BottomSheetCallback
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener
import co.dorsator.app.ui.bedroom.inAndOut.BedroomInAndOutAdapter
import co.dorsator.app.ui.bedroom.inAndOut.Desire
import co.dorsator.app.ui.bedroom.inAndOut.`in`.BedroomInFragment
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreFragment
import co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment.Action
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.safeLetFive
import co.dorsator.app.util.extensions.setHasSeenBedroomOnboarding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.Balloon

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Built in one of two ways: the constructor takes a full User, or newInstance takes precomputed
 * display values. The two argument layouts do not mix, because a constructor call with a user
 * replaces the arguments with a bundle that holds only USER.
 */
class BedroomLandingFragment(user: User? = null) :
    BaseBottomSheetDialog<BedroomLandingEvent, BedroomLandingViewModel>(), BottomSheetCallback {

    init {
        // Kept in the arguments, so the sheet the system recreates without it still has it.
        if (user != null) arguments = bundleOf(USER to user)
    }

    companion object {
        /**
         * Argument keys. USER is used only by the constructor path; the others are used only by
         * newInstance and read back in onCreate.
         */
        private const val USER = "user"
        private const val FIRST_NAME = "firstName"
        private const val ARCHETYPE = "archetype"
        private const val ARCHETYPE_DESC = "archetypeDesc"
        private const val ARCHETYPE_TAG_1 = "archetypeTag1"
        private const val ARCHETYPE_TAG_2 = "archetypeTag2"
        private const val ARCHETYPE_DRAWABLE = "archetypeDrawable"
        private const val ARCHETYPE_COLOR_CODE = "archetypeColorCode"
        private const val DESIRE_MATCHES_TEXT = "desireMatchesText"
        private const val HAS_BEDROOM_IN = "hasBedroomIn"
        private const val HAS_BEDROOM_OUT = "hasBedroomOut"
        private const val SHOW_ACTION_BUTTONS = "showActionButtons"

        /**
         * Tag and back-stack name for the learn-more page added in openLearnMore. TAG_BEDROOM is
         * public for callers that show this sheet.
         */
        private const val TAG_DESIRE_LEARN_MORE = "desireLearnMoreFragment"
        const val TAG_BEDROOM = "bedroomFragment"

        /**
         * Builds the sheet without a User. The action flags are taken as given here, while the
         * constructor path derives them from the user.
         */
        fun newInstance(
            firstName: String,
            archetype: String? = null,
            archetypeDesc: String? = null,
            archetypeTag1: String? = null,
            archetypeTag2: String? = null,
            archetypeDrawable: Int? = null,
            archetypeColorCode: Int? = null,
            desireMatchesText: String,
            hasBedroomIn: Boolean,
            hasBedroomOut: Boolean,
            showActionButtons: Boolean,
        ): BedroomLandingFragment = BedroomLandingFragment().apply {
            arguments = Bundle().apply {
                putString(FIRST_NAME, firstName)
                putString(ARCHETYPE, archetype)
                putString(ARCHETYPE_DESC, archetypeDesc)
                putString(ARCHETYPE_TAG_1, archetypeTag1)
                putString(ARCHETYPE_TAG_2, archetypeTag2)
                // A Bundle int cannot hold null, so -1 marks an absent drawable or colour code and
                // onCreate turns -1 back into null. A real value of -1 is read back as null as
                // well.
                putInt(ARCHETYPE_DRAWABLE, archetypeDrawable ?: -1)
                putInt(ARCHETYPE_COLOR_CODE, archetypeColorCode ?: -1)
                putString(DESIRE_MATCHES_TEXT, desireMatchesText)
                putBoolean(HAS_BEDROOM_IN, hasBedroomIn)
                putBoolean(HAS_BEDROOM_OUT, hasBedroomOut)
                putBoolean(SHOW_ACTION_BUTTONS, showActionButtons)
            }
        }
    }

    /**
     * Read again from the arguments on each access. It is null on the newInstance path, so the
     * adapter then receives a null user.
     */
    private val user: User? get() = arguments?.getParcelable(USER)

    override val viewModel: BedroomLandingViewModel by viewModel()
    /**
     * Shared with the host's scope, so an interaction that succeeds anywhere in that scope
     * dismisses this sheet through addObservers.
     */
    private val profileInteractionViewModel: ProfileInteractionViewModel by sharedViewModel()

    /**
     * Inflated on first access, which happens in onCreateDialog. The dialog content and every
     * later view lookup use this one instance.
     */
    private val binding: FragmentBedroomLandingBinding by lazy {
        FragmentBedroomLandingBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the nudge loop in initInAndOutUI running. It is set false on the first positive slide
     * offset and never set back to true.
     */
    private var animateBottomSheet = true

    private val overlayClickListener = View.OnClickListener {
        toggleActionsVisibility()
    }
    /**
     * Created lazily by showActionsOverlayBalloon and reused for every later action.
     */
    private var actionsOverlayBalloon: Balloon? = null

    private var hasBedroomIn = false
    private var hasBedroomOut = false
    private var showActionButtons = false

    /**
     * Whether the dimmed actions overlay is on. It is flipped only by toggleActionsVisibility.
     */
    private var isActionsVisible = false
    private var isBottomSheetExpanded = false

    /**
     * The toolbar's original top margin, captured once. onBottomSheetSlide scales it down to zero
     * as the sheet opens.
     */
    private var toolbarMarginTop = 0f
    /**
     * Assigned only when the in/out layout is shown, and onBottomSheetSlide reads it, so slide
     * callbacks depend on that branch having run.
     */
    private lateinit var toolbarParams: ConstraintLayout.LayoutParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A user must be passed to the constructor, or the sheet's values to newInstance. Without
        // either the dialog is dismissed at once and the flags below stay false.
        user?.let {
            viewModel.init(it)
            // Counts as "in" when either the into or the open-to list of bedroom2 is non-empty. A
            // null bedroom2 gives false for both flags.
            hasBedroomIn = it.bedroom2?.intoNotEmpty() == true || it.bedroom2?.openToNotEmpty() == true
            hasBedroomOut = it.bedroom2?.notIntoNotEmpty() == true
            // Actions are shown only for someone other than the signed-in user, whose id is read
            // from prefs with "" as the default, and only when isLiked is not 1. A null isLiked
            // therefore still shows them.
            showActionButtons =
                it.userId != viewModel.sharedPrefs.getString(getString(R.string.sp_user_id), "") &&
                        it.isLiked?.toInt() != 1
        } ?: arguments?.let {
            // getString returns null for missing keys, and the two ints lose their -1 marker here
            // before reaching the view model.
            viewModel.init(
                it.getString(FIRST_NAME), it.getString(ARCHETYPE), it.getString(ARCHETYPE_DESC),
                it.getString(ARCHETYPE_TAG_1), it.getString(ARCHETYPE_TAG_2),
                it.getInt(ARCHETYPE_DRAWABLE).takeIf { res -> res != -1 },
                it.getInt(ARCHETYPE_COLOR_CODE).takeIf { code -> code != -1 },
                it.getString(DESIRE_MATCHES_TEXT)
            )
            hasBedroomIn = it.getBoolean(HAS_BEDROOM_IN)
            hasBedroomOut = it.getBoolean(HAS_BEDROOM_OUT)
            showActionButtons = it.getBoolean(SHOW_ACTION_BUTTONS)
        } ?: dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Lets the dialog window lay out past the screen and system-bar bounds, so the full-height
        // sheet can reach the edges.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Runs after onCreate, so the flags that initInAndOutUI reads are already set. The binding
     * gets this fragment as its lifecycle owner before any data-bound view model values are
     * observed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        // The bottom-sheet view only exists once the dialog is shown, so sizing and expanding are
        // deferred to the show listener. If the view is missing, nothing is changed.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setupFullHeight(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging is disabled, so the sheet stays fully expanded and can only be closed
            // through dismiss calls.
            behavior.isDraggable = false
        }
        addObservers()
        initInAndOutUI()
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogThemeSquare

    private fun addObservers() {
        // Only GoBack is handled, and every other event is ignored here. The fragment itself is
        // the lifecycle owner, not a view lifecycle.
        viewModel.events.observe(this) {
            when (it) {
                is BedroomLandingEvent.GoBack -> dismiss()
                else -> Unit
            }
        }
        // Runs on each colour-code emission and passes the dialog and this callback to the inner
        // sheet layout; the emitted value itself is not used.
        viewModel.colorCode.observe(this) {
            binding.layoutInAndOut.pbslInAndOut.setParentFragment(dialog, this)
        }
        // Any emission, whatever its value, dismisses the sheet. The collector is cancelled with
        // the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            profileInteractionViewModel.interactionSuccess.collect {
                dismiss()
            }
        }
    }

    private fun initInAndOutUI() {
        // With neither an in nor an out page, the whole pager section is hidden and no tabs,
        // animation or toolbar values are set up.
        if (!hasBedroomIn && !hasBedroomOut) {
            binding.layoutInAndOut.root.visibility = View.GONE
        } else {
            // With only one of the two pages, swiping is turned off so the single tab stays put.
            if (!hasBedroomIn || !hasBedroomOut) binding.layoutInAndOut.vpInOut.isUserInputEnabled =
                false
            binding.layoutInAndOut.vpInOut.adapter =
                BedroomInAndOutAdapter(this, user, hasBedroomIn, hasBedroomOut, showActionButtons)
            // Keeps one neighbouring page alive, so with two pages both stay created.
            binding.layoutInAndOut.vpInOut.offscreenPageLimit = 1
            // Position 0 shows "in" when that page exists and "out" otherwise. Position 1 gets a
            // label only when both pages exist; for example, with in false and out true there is
            // one page, labelled out.
            TabLayoutMediator(
                binding.layoutInAndOut.tlInOut,
                binding.layoutInAndOut.vpInOut
            ) { tab, position ->
                if (position == 0) {
                    val tabView =
                        layoutInflater.inflate(R.layout.rounded_tab, null)
                    tabView.findViewById<TextView>(R.id.tv_tab).text =
                        getString(if (hasBedroomIn) R.string.bedroom_in else R.string.bedroom_out)
                    tab.customView = tabView
                } else if (hasBedroomIn && hasBedroomOut) {
                    val tabView =
                        layoutInflater.inflate(R.layout.rounded_tab, null)
                    tabView.findViewById<TextView>(R.id.tv_tab).text =
                        getString(R.string.bedroom_out)
                    tab.customView = tabView
                }
            }
                .attach()
            // Nudge the sheet up and down every two seconds until the user starts sliding it
            lifecycleScope.launch(Dispatchers.Main) {
                // Each cycle waits 2000 ms, then moves the section down by 24sdp over 150 ms and
                // back up by the same amount over another 150 ms. The flag is checked again after
                // the delay so a slide during the wait stops the move.
                while (animateBottomSheet) {
                    delay(2000)
                    if (animateBottomSheet && isAdded && activity != null) {
                        val animBottomSheet = binding.layoutInAndOut.root.animate()
                        animBottomSheet.translationYBy(resources.getDimension(com.intuit.sdp.R.dimen._24sdp))
                            .setDuration(150).withEndAction {
                                // The end action runs after the first 150 ms, so the fragment is
                                // checked again before resources are read.
                                if (isAdded && activity != null) {
                                    animBottomSheet
                                        .translationYBy(resources.getDimension(com.intuit.sdp.R.dimen._minus24sdp))
                                        .setDuration(150)
                                }
                            }
                    }
                }
            }
            // Falls back to 0 when the params carry no margins, which makes the margin scaling in
            // onBottomSheetSlide a no-op.
            toolbarMarginTop =
                (binding.layoutInAndOut.clToolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat()
                    ?: 0f
            toolbarParams = binding.layoutInAndOut.clToolbar.layoutParams as ConstraintLayout.LayoutParams
        }
        // Listeners are attached only when actions are allowed. Otherwise the button is only made
        // unclickable and stays visible.
        if (showActionButtons) {
            binding.layoutInAndOut.btnActionLike.setOnClickListener {
                likeUser(it as ImageButton, true)
            }
            binding.layoutInAndOut.btnActionChat.setOnClickListener {
                chatUser(it as ImageButton, true)
            }
            binding.layoutInAndOut.btnActionSpark.setOnClickListener {
                sparkUser(it as ImageButton, true)
            }
            binding.layoutInAndOut.btnActionNext.setOnClickListener {
                nextUser(it as ImageButton, true)
            }
        } else {
            binding.layoutInAndOut.btnAction.isClickable = false
        }
    }

    /**
     * The parent is told at once, while the highlight cleans up 400 ms later.
     */
    fun likeUser(button: ImageButton, isFromActionButton: Boolean = false) {
        playActionAnimation(Action.LIKE, button, isFromActionButton)
        (parentFragment as? OnFragmentInteractionListener)?.onLikeClick()
    }

    /**
     * Unlike the other actions, the parent is told only from the end action, after the 400 ms
     * highlight and its cleanup.
     */
    fun chatUser(button: ImageButton, isFromActionButton: Boolean = false) {
        playActionAnimation(Action.CHAT, button, isFromActionButton) {
            (parentFragment as? OnFragmentInteractionListener)?.onChatClick()
        }
    }

    fun sparkUser(button: ImageButton, isFromActionButton: Boolean = false) {
        // The highlight plays only with sparks left, but the parent is notified either way, so it
        // can react to having none.
        if (getSparkCount(viewModel.sharedPrefs) > 0) {
            playActionAnimation(Action.SPARK, button, isFromActionButton)
        }
        (parentFragment as? OnFragmentInteractionListener)?.onSparkClick()
    }

    fun nextUser(button: ImageButton, isFromActionButton: Boolean = false) {
        playActionAnimation(Action.NEXT, button, isFromActionButton)
        (parentFragment as? OnFragmentInteractionListener)?.onNextClick()
    }

    /**
     * Picks the in or out page by whether createFragment for the current index returns a
     * BedroomInFragment, and stores that page's scroll view hit rect. It then calls
     * getLocalVisibleRect on that page's action-button row, which overwrites the rect and returns
     * whether any of the row is on screen.
     */
    private fun isBottomActionsVisible(): Boolean {
        var isBottomVisible: Boolean
        val scrollableBounds = Rect()
        with(binding.layoutInAndOut.vpInOut) {
            isBottomVisible = (this.adapter as BedroomInAndOutAdapter)
                .createFragment(this.currentItem) is BedroomInFragment
            if (isBottomVisible) {
                (this.adapter as BedroomInAndOutAdapter)
                    .inFragment
                    .binding
                    .nsvIn
                    .getHitRect(scrollableBounds)
            } else {
                (this.adapter as BedroomInAndOutAdapter)
                    .outFragment
                    .binding
                    .nsvOut
                    .getHitRect(scrollableBounds)
            }

        }
        isBottomVisible = if (isBottomVisible) {
            (binding.layoutInAndOut.vpInOut.adapter as BedroomInAndOutAdapter)
                .inFragment
                .binding
                .llActionBtns
                .root
        } else {
            (binding.layoutInAndOut.vpInOut.adapter as BedroomInAndOutAdapter)
                .outFragment
                .binding
                .llActionBtns
                .root
        }.getLocalVisibleRect(scrollableBounds)
        return isBottomVisible
    }

    /**
     * Despite the name, this always hides the action button.
     */
    private fun setActionButtonVisibility() {
        binding.layoutInAndOut.btnAction.visibility = View.GONE
    }

    /**
     * Flips the overlay state and recolours both the overlay and the container. The action label
     * is hidden only when switching off, and it is never shown here.
     */
    private fun toggleActionsVisibility() {
        isActionsVisible = !isActionsVisible
        binding.layoutInAndOut.clActionsOverlay.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (isActionsVisible) R.color.actions_overlay else R.color.transparent,
                null
            )
        )
        if (!isActionsVisible) binding.layoutInAndOut.tvAction.visibility =
            View.GONE
        binding.llContainer.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (isActionsVisible) R.color.actions_overlay else R.color.ic_white_fa,
                null
            )
        )
    }

    private fun playActionAnimation(
        action: Action,
        button: ImageButton,
        isFromActionButton: Boolean = false,
        withEndAction: (() -> Unit)? = null
    ) {
        // Tapping the sheet's own action button tints that button and shows a text label. Any
        // other caller gets the full-width overlay balloon centred on the button.
        if (isFromActionButton) {
            when (action) {
                Action.LIKE -> {
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.primary_orange,
                            null
                        )
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.pink_light,
                            null
                        )
                    )
                }
                Action.CHAT -> {
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.primary_purple,
                            null
                        )
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.ic_white,
                            null
                        )
                    )
                }
                Action.SPARK -> {
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.secondary_yellow,
                            null
                        )
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.ic_white,
                            null
                        )
                    )
                }
                else -> {
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.error_red,
                            null
                        )
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.ic_white,
                            null
                        )
                    )
                }
            }
            // The label text follows the same mapping as the balloon; every action other than
            // like, chat or spark reads as next.
            with(binding.layoutInAndOut.tvAction) {
                text = getString(
                    when (action) {
                        Action.LIKE -> R.string.like
                        Action.CHAT -> R.string.chat
                        Action.SPARK -> R.string.spark
                        else -> R.string.next
                    }
                )
                visibility = View.VISIBLE
            }
        } else {
            showActionsOverlayBalloon(button, action)
        }

        // Cleanup runs on the main thread 400 ms after the highlight starts. It is skipped if the
        // lifecycle scope is cancelled first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(400)
            binding.layoutInAndOut.tvAction.visibility = View.GONE
            // Inside the match feed, each action also closes this sheet. Allowing state loss keeps
            // the dismissal from throwing if state has already been saved.
            if (parentFragment is MatchFeedProfileFragment) {
                dismissAllowingStateLoss()
            }
            if (isFromActionButton) {
                // Restores the idle look of white background and black icon, the same for all four
                // actions.
                button.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ic_white,
                        null
                    )
                )
                button.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_black,
                        null
                    )
                )
            }
            // The overlay is switched off only if it is on, so each finished action leaves
            // isActionsVisible false.
            if (isActionsVisible) toggleActionsVisibility()
            // Closing an overlay that is not showing is harmless to the rest of the cleanup, which
            // then runs the optional end action last, such as chat's parent call.
            actionsOverlayBalloon?.dismiss()
            withEndAction?.invoke()
        }
    }

    private fun showActionsOverlayBalloon(button: ImageButton, action: Action) {
        // Built once with this fragment as lifecycle owner, at full width, with a transparent
        // body, a dimming overlay and no arrow.
        if (actionsOverlayBalloon == null) {
            actionsOverlayBalloon = Balloon.Builder(requireContext())
                .setLifecycleOwner(this)
                .setLayout(R.layout.actions_overlay)
                .setWidthRatio(1.0f)
                .setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
                .setOverlayColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.actions_overlay,
                        null
                    )
                )
                .setIsVisibleOverlay(true)
                .setIsVisibleArrow(false)
                .build()
        }
        // The label is reset on every call because the one balloon instance is shared by all four
        // actions.
        with(actionsOverlayBalloon!!) {
            getContentView().findViewById<TextView>(R.id.tv_action).text =
                getString(
                    when (action) {
                        Action.LIKE -> R.string.like
                        Action.CHAT -> R.string.chat
                        Action.SPARK -> R.string.spark
                        else -> R.string.next
                    }
                )
            showAtCenter(button)
        }
    }

    /**
     * An offset of exactly 1 counts as expanded, which gives a plain background. Below that the
     * colour follows the view model's code: 1, 2 and 3 each have their own colour, and any other
     * code, including null, uses the fallback.
     */
    override fun onBottomSheetSlide(slideOffset: Float) {
        isBottomSheetExpanded = slideOffset == 1f
        binding.llContainer.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (isBottomSheetExpanded) R.color.ic_white_fa else when (viewModel.colorCode.value) {
                    1 -> R.color.pink_light
                    2 -> R.color.desire_orange
                    3 -> R.color.secondary_light
                    else -> R.color.yellow_white
                },
                null
            )
        )
        // The pager fades with the slide offset, so at offset 0 it is fully transparent.
        binding.layoutInAndOut.vpInOut.alpha = slideOffset
        if (showActionButtons) with(binding.layoutInAndOut.btnAction) {
            alpha = slideOffset
            visibility = View.GONE
        }
        // The first positive offset ends the nudge loop for good.
        if (slideOffset > 0) animateBottomSheet = false
        // The toolbar margin shrinks in step with the slide; for example, a margin of 48 px at
        // offset 0.25 gives (1 - 0.25) × 48 = 36 px, and at offset 1 it reaches 0.
        val topMarginInAndOut = ((1 - slideOffset) * toolbarMarginTop).roundToInt()
        toolbarParams.topMargin = topMarginInAndOut
        binding.layoutInAndOut.clToolbar.layoutParams = toolbarParams
        // The two pages are handled in separate try blocks, so a failure on the in page still lets
        // the out page update.
        if (slideOffset == 1f) {
            try {
                (binding.layoutInAndOut.vpInOut.adapter as BedroomInAndOutAdapter).inFragment.setBackToTopVisibility()
            } catch (e: Exception) {
                // Fail silently
            }
            try {
                (binding.layoutInAndOut.vpInOut.adapter as BedroomInAndOutAdapter).outFragment.setBackToTopVisibility()
            } catch (e: Exception) {
                // Fail silently
            }
        }
    }

    /**
     * Any scroll hides the action button for good, as long as actions are allowed.
     */
    override fun onScrollChange() {
        if (showActionButtons) setActionButtonVisibility()
    }

    /**
     * Passed straight to the parent, and ignored when the parent is not a listener.
     */
    override fun showReportOrBlock() {
        (parentFragment as? OnFragmentInteractionListener)?.onReportOrBlockClick()
    }

    override fun onShareProfileClick() =
        (parentFragment as? OnFragmentInteractionListener)?.onShareProfileClick()

    /**
     * The desire's five fields go through safeLetFive, whose block gets them as separate values.
     * The learn-more page is added over R.id.container in the child fragment manager and put on
     * the back stack, so Back removes it while the sheet stays.
     */
    override fun openLearnMore(desire: Desire) = safeLetFive(
        desire.name,
        desire.description,
        desire.imageRes,
        desire.colorCode,
        desire.blogPath
    ) { name, description, imageRes, colorCode, blogPath ->
        childFragmentManager.beginTransaction().add(
            R.id.container,
            BedroomLearnMoreFragment.newInstance(
                title = name,
                description = description,
                imageRes = imageRes,
                colorCode = colorCode,
                blogPath = blogPath,
                dialog = dialog
            ),
            TAG_DESIRE_LEARN_MORE
        ).addToBackStack(TAG_DESIRE_LEARN_MORE).commit()
    }

    /**
     * Only records in shared prefs that bedroom onboarding has been seen; no balloon is built
     * here.
     */
    private fun showOnboardingBalloon() {
        viewModel.sharedPrefs.setHasSeenBedroomOnboarding()
    }
}
