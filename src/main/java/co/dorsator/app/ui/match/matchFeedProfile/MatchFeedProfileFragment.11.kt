package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.QuickBalance
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MessageActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlin.UninitializedPropertyAccessException

class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    enum class Action {
        LIKE, SPARK, CHAT, NEXT
    }

    private var isActionsVisible = false
    lateinit var binding: FragmentMatchFeedProfileBinding
    private var profileViewTriggered = false
    private val scrollBounds = Rect()
    private lateinit var me: Me
    private val gson: Gson = Gson()
    private var users: List<User> = emptyList()
    private var filtersMap: HashMap<String, Any> = HashMap()

    private var useMiles = false

    private fun initNoMatchesUI(quickBalance: QuickBalance?) {
        val homeProfileOptions = quickBalance?.homeProfileOptions ?: matchViewModel.quickBalance.value?.homeProfileOptions

        if (homeProfileOptions == null) {
            logerr("homeProfileOptions is null - initNoMatchesUI", "MatchFeedProfileFragment")
            return
        }

        // The stored range is read as any Number and rounded, so a value such as 25.0 becomes 25.
        // If no range is stored, the default range is used.
        val currentDistance = (filtersMap["range"] as? Number)?.toFloat()?.roundToInt() ?: homeProfileOptions.defaultRange
        val minRange = 10f
        val maxRange = homeProfileOptions.maxRange

        var buttonId = R.string.done
        var minDistance = homeProfileOptions.minDistanceIncrement
        var maxDistance = homeProfileOptions.maxDistanceIncrement
        val defaultIncrementKm = homeProfileOptions.defaultIncrement
        // This is how far the range can still grow. For example, with maxRange 160 and a current
        // range of 50, remainingDistance is 110.
        val remainingDistance = maxRange - currentDistance.toFloat()

        // Slider increments are converted from km to miles (1.60934 km per mile). For example, 16
        // km becomes about 9.94 mi.
        if (useMiles) {
            minDistance /= 1.60934f
            maxDistance /= 1.60934f
        }

        // Update filters if range does not exist
        if (!filtersMap.containsKey("range")) {
            filtersMap["range"] = currentDistance
        }

        logcat(
            "initNoMatchesUI min:$minDistance, max:$maxDistance, minRange:$minRange, maxRange:$maxRange, defaultIncrementKm:$defaultIncrementKm, remainingDistance:$remainingDistance",
            "MatchFeedProfileFragment"
        )

        // Offer "change filters" instead of the slider when the range is within 1 of the maximum
        // or too little is left. For example, with maxRange 100, a minimum increment of 10 and a
        // range of 85, the 15 left is at most 20, so filters are shown.
        if (currentDistance >= maxRange - 1 || remainingDistance <= homeProfileOptions.minDistanceIncrement * 2) {
            binding.tvChangeFilters.text = getString(R.string.matchFragment_try_change_filters)
            binding.btnEditFilters.isVisible = true
            binding.clIncreaseDistance.isVisible = false
            binding.sbDistance.isVisible = false
            binding.btnDistanceDone.isVisible = false
            binding.tvEditFilters.isVisible = false
        } else {
            binding.tvChangeFilters.text = getString(R.string.matchFragment_try_expand_distance)
            binding.btnEditFilters.isVisible = false
            binding.clIncreaseDistance.isVisible = true
            binding.sbDistance.isVisible = true
            binding.btnDistanceDone.isVisible = true
            binding.tvEditFilters.isVisible = true

            binding.sbDistance.apply {
                this.setMinValue(minDistance)
                this.setMaxValue(remainingDistance)
                // The slider starts halfway between the minimum increment and the remaining
                // distance. For example, (10 + 110) / 2 = 60.
                this.setMinStartValue((homeProfileOptions.minDistanceIncrement + remainingDistance) / 2f)

                // When the default increment no longer fits in what is left, the button label
                // changes. It is applied once after both branches.
                if (defaultIncrementKm > remainingDistance) {
                    buttonId = R.string.matchFragment_see_people_further_away
                }

                // This starts from the stored range, so pressing Done without moving the slider
                // keeps the current value.
                var range = filtersMap["range"] as Int
                val unit = if (useMiles) "mi" else "km"

                this.setOnSeekbarChangeListener { incrementRange ->
                    val incrMiles = if (useMiles) (incrementRange.toFloat() * 1.60934f) else incrementRange.toFloat()
                    // The range is recomputed from the stored base on every move rather than added
                    // up. In miles mode the increment is converted back to km first.
                    range = (filtersMap["range"] as Int) + incrMiles.roundToInt()
                    binding.tvExpandDistance.text = "${incrementRange.toInt()}$unit"
                }
                binding.tvExpandDistance.text = "${this.minStartValue.roundToInt()}$unit"
                binding.btnDistanceDone.setOnClickListener {
                    // Apply distance change once we press done on the button
                    filtersMap["range"] =  (if (useMiles) (range * 1.60934f).roundToInt() else range).coerceIn(
                        minRange.toInt(),
                        maxRange.toInt()
                    )
                    SharedPrefUtils.write("FILTER_MAP", gson.toJson(filtersMap))
                    matchViewModel.refreshMatches()
                }
                this.apply()
            }
        }

        // The label defaults to "done" and is also set when the filters branch hides the button.
        binding.btnDistanceDone.setText(buttonId)
    }

    /**
     * This plays the press feedback for a fab. From an action button it tints the fab and shows
     * tvAction. Otherwise it opens the overlay with the bottom label and closes it again after the
     * animation. The optional end action runs last.
     */
    private fun playActionAnimation(
        action: Action,
        fab: ImageButton,
        isFromActionButton: Boolean = false,
        withEndAction: (() -> Unit?)? = null,
    ) {
        // Dynamically change background tint color based on pressed button
        if (isFromActionButton) {
            when (action) {
                Action.LIKE -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primary_orange,
                                null
                            )
                        )
                    fab.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.pink_light,
                                null
                            )
                        )
                }
                Action.CHAT -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primary_purple,
                                null
                            )
                        )
                    fab.imageTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))
                }
                Action.SPARK -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.secondary_yellow,
                                null
                            )
                        )
                    fab.imageTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))
                }
                else -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.error_red, null))
                    fab.imageTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))
                }
            }
        } else {
            // This opens the overlay. The toggleActionsVisibility() call after the delay closes
            // it, because each call flips the state.
            toggleActionsVisibility(false, action)
        }

        // Dynamically change button's label text
        if (isFromActionButton) {
            binding.tvAction.text = getString(
                when (action) {
                    Action.LIKE -> {
                        R.string.like
                    }
                    Action.CHAT -> {
                        R.string.chat
                    }
                    Action.SPARK -> {
                        R.string.spark
                    }
                    else -> {
                        R.string.next
                    }
                }
            )
            binding.tvAction.isVisible = true
        } else {
            binding.tvActionBottom.text = getString(
                when (action) {
                    Action.LIKE -> {
                        R.string.like
                    }
                    Action.CHAT -> {
                        R.string.chat
                    }
                    Action.SPARK -> {
                        R.string.spark
                    }
                    else -> {
                        R.string.next
                    }
                }
            )
            binding.tvActionBottom.isVisible = true
        }

        // Play the button animation, then hide the labels and run the end action
        CoroutineScope(Dispatchers.Main).launch {
            fab.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150L).withEndAction {
                fab.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
            }.start()
            delay(300L)
            if (isFromActionButton) {
                binding.tvAction.isVisible = false
            } else {
                binding.tvActionBottom.isVisible = false
                toggleActionsVisibility()
            }
            withEndAction?.invoke()
        }
    }

    /**
     * The profile view is reported once, when any of info blocks 3 to 6 is at least partly visible
     * inside the scroll view. If users is empty the flag stays false, so a later scroll tries
     * again.
     */
    private fun checkIfUserShouldTriggerViewedEvent() {
        if (!profileViewTriggered) {
            binding.apply {
                nsvProfile.getHitRect(scrollBounds)
                val views = listOf(
                    infoBlockLayout3,
                    infoBlockLayout4,
                    infoBlockLayout5,
                    infoBlockLayout6
                )
                val viewed = views.any {
                    it.getLocalVisibleRect(scrollBounds)
                }
                if (viewed) {
                    logcat("viewed=${viewed}", "checkIfUserShouldTriggerViewedEvent")
                    users.firstOrNull()?.let {
                        viewModel.triggerProfileView(it.userId)
                        profileViewTriggered = true
                    }
                }
            }
        }
    }

    private fun checkBottomActionsVisibility() {
        binding.btnAction.isVisible = false
    }

    // Toggle main fabs visibility and display tv labels above a fab
    private fun toggleActionsVisibility(
        isFromActionButton: Boolean = false,
        action: Action? = null
    ) {
        // Every call flips the state, so calls have to come in pairs to return to the hidden
        // state.
        isActionsVisible = !isActionsVisible
        if (!isActionsVisible) {
            binding.tvAction.isVisible = false
        }
        binding.dummyActionBtns.root.isVisible = isActionsVisible
        // Only the dummy fab that matches the action is shown. With a null action all four stay
        // invisible but keep their layout space.
        binding.dummyActionBtns.fabLike.isInvisible = !(isActionsVisible && action == Action.LIKE)
        binding.dummyActionBtns.fabChat.isInvisible = !(isActionsVisible && action == Action.CHAT)
        binding.dummyActionBtns.fabSpark.isInvisible = !(isActionsVisible && action == Action.SPARK)
        binding.dummyActionBtns.fabDislike.isInvisible = !(isActionsVisible && action == Action.NEXT)

        binding.clActionsOverlay.setBackgroundColor(ResourcesCompat.getColor(
            resources,
            if (isActionsVisible) R.color.actions_overlay else R.color.transparent,
            null
        ))

        // If the activity binding is not set yet, the error is logged instead of thrown, and the
        // rest of the toggle still runs.
        try {
            (activity as? MainActivity)?.let {
                it.binding.root.setBackgroundColor(
                    ResourcesCompat.getColor(
                        this.resources,
                        if (isActionsVisible) R.color.actions_overlay else R.color.ic_white_fa,
                        null
                    )
                )
                it.binding.navBarOverlay.isVisible = isActionsVisible
            }
        } catch (e: UninitializedPropertyAccessException) {
            logcat("binding not initialized", "toggleBottomNavOverlay")
        } catch (e: Exception) {
            logcat("exc=${e.message}", "toggleBottomNavOverlay")
        }

        // A missing parent binding is logged the same way, so the overlay state stays in step with
        // isActionsVisible.
        try {
            (parentFragment as? MatchFragment)?.binding?.toolbarActionsOverlay?.isVisible = isActionsVisible
        } catch (e: UninitializedPropertyAccessException) {
            logcat("binding not initialized", "toggleToolbarOverlay")
        } catch (e: Exception) {
            logcat("exc=${e.message}", "toggleToolbarOverlay")
        }
    }

    private fun setupActionButtons() {
        binding.btnAction.isVisible = false
    }

    private fun setupFloatingActionButtons() {
        binding.floatingActionBtns.root.isVisible = true
        binding.floatingActionBtns.fabRewind.setOnClickListener {
            (activity as? MainActivity)?.openRewindsScreen()
        }

        // nextUser() runs at once. Loading the next profile waits for the animation to finish and
        // is skipped when a promo card is shown instead.
        binding.floatingActionBtns.fabDislike.setOnClickListener {
            playActionAnimation(Action.NEXT, it as ImageButton) {
                if (!checkShouldShowPromoCard()) {
                    loadNextProfile(true)
                }
            }
            nextUser()
        }
        binding.floatingActionBtns.fabLike.setOnClickListener {
            playActionAnimation(Action.LIKE, it as ImageButton)
            likeUser()
        }
        binding.floatingActionBtns.fabSpark.setOnClickListener {
            playActionAnimation(Action.SPARK, it as ImageButton)
            sparkUser()
        }
        binding.floatingActionBtns.fabChat.setOnClickListener {
            playActionAnimation(Action.CHAT, it as ImageButton)
            chatUser()
        }
    }

    private fun setupScrollListener() {
        binding.nsvProfile.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            checkBottomActionsVisibility()
            checkIfUserShouldTriggerViewedEvent()
        })
    }

    /**
     * This needs `me` to be initialized and `users` to be non-empty, because first() throws on an
     * empty list. A user with no photos gets the photos-deleted prompt instead of a like.
     */
    private fun likeUser() {
        me.let {
            if (it.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                matchFeedViewModel.likeProfile(users.first().userId, isSuperLike = false, isWink = false, isSpark = false)
                logLike(false)
            }
        }
    }

    private fun sparkUser() {
        me.let {
            if (it.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                // A spark is sent only while the stored spark count is above zero. Otherwise the
                // out-of-sparks screen opens.
                if (viewModel.sharedPrefs.getSparkCount() > 0) {
                    matchFeedViewModel.likeProfile(users.first().userId, isSuperLike = false, isWink = false, isSpark = true)
                    logSpark()
                } else {
                    openOutOfSparksFragment()
                }
            }
        }
    }

    private fun chatUser() {
        me.let {
            if (it.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                // Null user fields become "" or 0 for ChatUser. The extra keys are how the chat
                // screen finds the user and the event names.
                startActivity(
                    Intent(context, MessageActivity::class.java)
                        .putExtra(
                            "message_user_parameter",
                            users.first().let { user ->
                                ChatUser(
                                    user.userId.toLong(),
                                    user.firstName,
                                    user.mainPicUrl ?: "",
                                    user.lastLogin ?: "",
                                    "",
                                    user.suspended ?: 0,
                                    user.deleted ?: 0,
                                    0L,
                                    user.deceptive ?: 0,
                                    0.0,
                                    user.isSparked ?: 0,
                                    0,
                                    user.sparkedDate.toString(),
                                    ""
                                )
                            }
                        )
                        .putExtra("Screen_Name", "UserProfile Android")
                        .putExtra("Event_Name", "Click Instant Chat User Profile Android")
                )
            }
        }
    }

}
