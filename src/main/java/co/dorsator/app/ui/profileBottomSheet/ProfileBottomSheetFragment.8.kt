package co.dorsator.app.ui.profileBottomSheet

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.data.models.message.Prompt
import co.dorsator.app.logcat
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.view.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileBottomSheetFragment :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(), OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    private lateinit var user : User
    private lateinit var me : Me
    private lateinit var overlayClickListener: View.OnClickListener
    private var isActionsVisible = false
    enum class Action{LIKE,SPARK,CHAT,NEXT}
    private var statusBarColor: Drawable? = null
    private var shouldDismiss = false
    private var animationEnded = false
    private var isBtnsInitialised = false

    // Opens the interaction sheet for a prompt, passing a snapshot of the prompt's view
    private fun openPromptInteraction(prompt: DatingPrompt, promptView: LinearLayout) {
        val content = ProfileContent(
            prompt = Prompt(
                question = prompt.question,
                answer = prompt.answer,
                answerType = prompt.answerType.toInt(),
                id = prompt.id
            )
        )
        val bitmap = Bitmap.createBitmap(promptView.width, promptView.height, Bitmap.Config.ARGB_8888)
        promptView.draw(Canvas(bitmap))
        ProfileInteractionFragment(user, content, bitmap).show(childFragmentManager, "profileInteraction")
    }

    private fun setupFloatingActionButtons() {

        // Setup runs at most once, so each button gets exactly one click listener however often
        // this is called.
        if (isBtnsInitialised) {
            return
        }
        isBtnsInitialised = true

        logcat("ProfileBottomSheet: Floating action buttons are loading up","ProfileActionButtons")

        binding.floatingActionBtns.fabRewind.visibility = View.GONE
        binding.dummyActionBtns.fabRewind.visibility = View.GONE

        // A user who is already liked cannot be liked or sparked again, so both buttons go. The
        // dummy row is hidden as well so the overlay matches the real row.
        if (user.isLiked==1) {
            binding.floatingActionBtns.fabLike.visibility = View.GONE
            binding.floatingActionBtns.fabSpark.visibility = View.GONE
            binding.dummyActionBtns.fabLike.visibility = View.GONE
            binding.dummyActionBtns.fabSpark.visibility = View.GONE
        }

        if (user.isDisliked==1) {
            binding.floatingActionBtns.fabDislike.visibility = View.GONE
            binding.dummyActionBtns.fabDislike.visibility = View.GONE
        }


        binding.floatingActionBtns.root.visibility = View.VISIBLE

        binding.floatingActionBtns.fabDislike.setOnClickListener { v->
            playActionAnimation(Action.NEXT, v as ImageButton)
            nextUser()
        }
        binding.floatingActionBtns.fabLike.setOnClickListener { v->
            playActionAnimation(Action.LIKE, v as ImageButton)
            likeUser()
        }
        binding.floatingActionBtns.fabSpark.setOnClickListener { v->
            playActionAnimation(Action.SPARK, v as ImageButton)
            sparkUser()
        }
        binding.floatingActionBtns.fabChat.setOnClickListener { v->
            playActionAnimation(Action.CHAT, v as ImageButton)
            chatUser()
        }

        logcat("ProfileBottomSheet: Floating action buttons loaded successfully","ProfileActionButtons")
    }

    private fun setupOptionButtons() {
        binding.btnReportBlock.visibility = View.VISIBLE
        binding.btnReportBlock.setOnClickListener {
            showReportBlockSheet()
        }
    }

    private fun setupActionButtons() {
        binding.llActionBtns.root.visibility = View.GONE
        binding.dummyActionBtns.root.visibility = View.GONE

        binding.llActionBtns.btnNext.setOnClickListener { v->
            playActionAnimation(Action.NEXT, v as ImageButton)
            nextUser()
        }

        binding.llActionBtns.btnLike.setOnClickListener { v ->
            playActionAnimation(Action.LIKE, v as ImageButton)
            likeUser()
        }

        binding.llActionBtns.btnSpark.setOnClickListener { v ->
            playActionAnimation(Action.SPARK, v as ImageButton)
            sparkUser()
        }

        binding.llActionBtns.btnChat.setOnClickListener { v ->
            playActionAnimation(Action.CHAT, v as ImageButton) {
                chatUser()
            }
        }

        // HUD flame button is always hidden
        logcat("ProfileBottomSheet: Hiding HUD flame button in setupActionButtons","ProfileActionButtons")
        binding.btnAction.visibility = View.GONE
        logcat("ProfileBottomSheet: HUD flame button visibility set to GONE","ProfileActionButtons")
    }

    /**
     * Returns true while any part of the bottom action row is inside the scroll view's visible
     * area.
     */
    private fun isBottomActionsVisible(): Boolean {
        val scrollBounds = Rect()
        binding.nsvProfile.getHitRect(scrollBounds)
        return binding.llActionBtns.root.getLocalVisibleRect(scrollBounds)
    }

    private fun playActionAnimation(action: Action, button: ImageButton,
                                    isFromActionButton:Boolean = false, withEndAction: (()->Unit)? = null){

        // CHAT leaves animationEnded as it is. Every other action marks an animation as running
        // until the delayed block below finishes.
        if (action != Action.CHAT)
            animationEnded = false

        if(isFromActionButton) {
            when(action){
                Action.LIKE->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.primary_orange, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.pink_light, null)
                    )
                }
                Action.CHAT->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.primary_purple, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.ic_white, null)
                    )
                }
                Action.SPARK->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.secondary_yellow, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.ic_white, null)
                    )
                }
                else->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.error_red, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.ic_white, null)
                    )
                }
            }
        }else{
            toggleActionsVisibility(action=action)
        }

        if (isFromActionButton)
            binding.tvAction.text = getString(
                when(action){
                    Action.LIKE-> R.string.like
                    Action.CHAT-> R.string.chat
                    Action.SPARK-> R.string.spark
                    else-> R.string.next
                }
            )
        else
            binding.tvActionBottom.text = getString(
                when(action){
                    Action.LIKE-> R.string.like
                    Action.CHAT-> R.string.chat
                    Action.SPARK-> R.string.spark
                    else-> R.string.next
                }
            )

        if (isFromActionButton)
            binding.tvAction.visibility = View.VISIBLE
        else
            binding.tvActionBottom.visibility = View.VISIBLE

        // This coroutine is tied to the fragment's lifecycleScope. If the fragment is destroyed
        // within the 400 ms, the reset, dismiss and end action are skipped.
        lifecycleScope.launch(Dispatchers.Main){

            delay(400)

            animationEnded = true

            if (isFromActionButton)
                binding.tvAction.visibility = View.GONE
            else
                binding.tvActionBottom.visibility = View.GONE

            // A pending dismiss waits until the label has been shown for the full delay.
            if (shouldDismiss)
                dismissAllowingStateLoss()

            if (isFromActionButton) {
                button.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.ic_white, null)
                )
                button.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.font_black, null)
                )
            }

            toggleActionsVisibility(isFromActionButton)

            // The end action runs last, after the overlay has been toggled back. The chat button
            // passes chatUser here so chat opens only once the animation finishes, while the other
            // buttons act at once.
            withEndAction?.invoke()
        }
    }

    private fun toggleActionsVisibility(isFromActionButton: Boolean = false, action: Action?=null){

        // This is a toggle, so every call that shows the overlay must be followed by one that
        // hides it, or the two states get out of step.
        isActionsVisible = !isActionsVisible

        binding.clActionsOverlay.setBackgroundColor(
            ResourcesCompat.getColor( resources, if(isActionsVisible) R.color.actions_overlay else R.color.transparent,null)
        )

        if (!isActionsVisible)
            binding.tvAction.visibility = View.GONE

        binding.dummyActionBtns.root.visibility = if(isActionsVisible) View.VISIBLE else View.GONE

        // The dummy button for the chosen action is the only one shown. The rest are INVISIBLE so
        // they keep their layout space and the shown button stays in its usual slot. Buttons for
        // actions already taken are GONE, matching the floating row.
        binding.dummyActionBtns.fabLike.visibility = if(isActionsVisible&&action==Action.LIKE) View.VISIBLE
        else {
            if (user.isLiked==1) View.GONE else View.INVISIBLE
        }
        binding.dummyActionBtns.fabChat.visibility = if(isActionsVisible&&action==Action.CHAT) View.VISIBLE else View.INVISIBLE
        binding.dummyActionBtns.fabSpark.visibility = if(isActionsVisible&&action==Action.SPARK) View.VISIBLE
        else {
            if (user.isLiked==1) View.GONE else View.INVISIBLE
        }
        binding.dummyActionBtns.fabDislike.visibility = if(isActionsVisible&&action==Action.NEXT) View.VISIBLE
        else {
            if (user.isDisliked==1) View.GONE else View.INVISIBLE
        }

        // overlayClickListener is lateinit and must be assigned before the overlay is first shown,
        // or reading it throws. The overlay accepts taps only while it is visible.
        binding.clActionsOverlay.setOnClickListener(if(isActionsVisible) overlayClickListener else null)
        binding.clActionsOverlay.isClickable = isActionsVisible

        val sbColor = statusBarColor
        // A stored statusBarColor always takes precedence. Otherwise the color follows the overlay
        // state.
        if (sbColor!=null && activity is MainActivity)
            (activity as MainActivity).setStatusBarColor(sbColor)
        else
            (activity as? MainActivity)?.setStatusBarColor(
                if (isActionsVisible) R.color.actions_overlay
                else R.color.ic_white_fa
            )
    }

    private fun likeUser() {
        // With no photos of our own, no like is sent and the photos-deleted prompt is shown
        // instead.
        if (me.photos.isEmpty()){
            showPhotosDeleted()
            return
        }
        profileViewModel.like(user.userId,false)
    }

}
