package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import co.dorsator.app.R
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.getAppOpenedCount
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.getIsEmailPending
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.getUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.saveSparkCount
import co.dorsator.app.util.extensions.setAppOpenedCount
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.setUsersToRemoveFromMatchFeed
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.rd.PageIndicatorView
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Job

class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    private lateinit var me: Me
    /**
     * 0 before onboarding starts; initNextOnboardingPage raises it to 1 on its first call.
     */
    private var onboardingPage: Int = 0
    private var users: List<User> = listOf()
    private var filtersMap: HashMap<String, Any> = hashMapOf()
    private val listeningMediaPlayer = CustomMediaPlayer()
    private lateinit var spListener: SharedPreferences.OnSharedPreferenceChangeListener
    private lateinit var eventObserver: Observer<BaseEvent>

    /**
     * States passed to toggleUIState. PAUSED and LOCATION_OFF are set from onResume.
     */
    enum class UIState {
        LOADING,
        PRESENTING,
        EMPTY,
        PAUSED,
        LOCATION_OFF,
        PROMO_CARD
    }

    /**
     * Uses the first user in the list; returns null with no request when the list is empty.
     */
    private fun getProfileSharingLink(): Job? {
        return users.firstOrNull()?.let {
            profileViewModel.getProfileSharingLink(it.userId.toLong())
        }
    }

    fun showShareProfileOptions(profileSharingLink: String?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.profile_sharing_link_message, profileSharingLink)
            )
            type = "text/plain"
        }

        // A null chooser title leaves the chooser heading to the system.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Shows nothing when the user is already premium-plus or there is no activity. The Adapty flag
     * picks which sheet is used, and the active tab (isActiveProfiles() == 1) picks the feature
     * shown.
     */
    fun checkIsPremiumPlus() = activity?.let {
        if (!viewModel.sharedPrefs.isPremiumPlusType()) {
            if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                AdaptyPremiumPlusBottomSheetDialog.newInstance(
                    if (isActiveProfiles() == 1) PremiumPlusFeature.ACTIVE_TAB else PremiumPlusFeature.NEW_TAB
                ).show(it.supportFragmentManager, "premiumPlusDialog")
            } else {
                PremiumPlusBottomSheetDialog.newInstance(
                    if (isActiveProfiles() == 1) PremiumPlusFeature.ACTIVE_TAB else PremiumPlusFeature.NEW_TAB
                )
                    .show(it.supportFragmentManager, "premiumPlusDialog")
            }
        }
    }

    private fun onSpotifyClick() {
        // Returns without launching when the fragment has no context. Request code 1338 identifies
        // this launch when its result comes back.
        startActivityForResult(
            SpotifyActivity.getStartIntent(context ?: return),
            1338
        )
    }

    override fun onLikeClick() {
        likeUser()
    }

    override fun onSparkClick() {
        sparkUser()
    }

    override fun onChatClick() {
        chatUser()
    }

    override fun onNextClick() {
        // When checkShouldShowPromoCard returns true, loadNextProfile is skipped. nextUser runs in
        // both cases.
        if (!checkShouldShowPromoCard()) {
            loadNextProfile(true)
        }
        nextUser()
    }

    override fun onReportOrBlockClick() {
        showReportBlockSheet()
    }

    override fun onShareProfileClick(): Job? {
        return getProfileSharingLink()
    }

    /**
     * Called once an interaction has gone through. A comment outranks a spark here, so a spark
     * sent with a comment gets the chat wording, icon and onboarding flag.
     */
    fun onInteractionSuccess(fName: String, isSpark: Boolean, hasComment: Boolean) {
        if (isSpark) {
            // Each spark lowers the stored spark count by one, whether or not the dialog below is
            // shown.
            viewModel.sharedPrefs.saveSparkCount(viewModel.sharedPrefs.getSparkCount() - 1)
        }

        // The success dialog shows at most once per interaction kind (like, spark, comment), so
        // only the first of each kind reaches this block.
        if ((!isSpark && !hasComment && !viewModel.sharedPrefs.getHasSeenProfileInteractionLikeOnboarding()) ||
            (isSpark && !hasComment && !viewModel.sharedPrefs.getHasSeenProfileInteractionSparkOnboarding()) ||
            (hasComment && !viewModel.sharedPrefs.getHasSeenProfileInteractionCommentOnboarding())) {
            // The flag is saved before the dialog is built, so this kind never shows the dialog
            // again, even if the dialog is dismissed at once.
            if (!isSpark && !hasComment) viewModel.sharedPrefs.setHasSeenProfileInteractionLikeOnboarding()
            else if (isSpark && !hasComment) viewModel.sharedPrefs.setHasSeenProfileInteractionSparkOnboarding()
            else viewModel.sharedPrefs.setHasSeenProfileInteractionCommentOnboarding()

            val dialog = MaterialDialog(requireActivity())
            dialog.customView(R.layout.profile_interaction_success_dialog)
            dialog.show()

            val layout = dialog.getCustomView()
            layout.findViewById<TextView>(R.id.tv_interaction_success).text =
                getString(
                    if (hasComment) R.string.you_chatted_user
                    else if (isSpark) R.string.you_sparked_user
                    else R.string.you_liked_user,
                    WordUtil.capitalize(fName))
            if (hasComment) layout.findViewById<TextView>(R.id.tv_interaction_msg).text =
                getString(R.string.profile_interaction_comment_success_dialog_text)

            layout.findViewById<ImageView>(R.id.iv_interaction_success).apply {
                setImageDrawable(ResourcesCompat.getDrawable(
                    resources, if (hasComment) R.drawable.ic_chat
                    else if (isSpark) R.drawable.ic_spark_stars_white
                    else R.drawable.ic_heart_new, null))
                background = ResourcesCompat.getDrawable(
                    resources, if (hasComment) R.drawable.action_chat_bg
                    else if (isSpark) R.drawable.action_spark_bg
                    else R.drawable.action_like_bg, null)
            }

            layout.findViewById<AppCompatButton>(R.id.btn_keep_exploring).setOnClickListener {
                dialog.dismiss()
            }

            // Pins the dialog to the bottom of the screen at full width with a horizontal margin.
            // The edited attributes only take effect once they are assigned back to the window.
            val window = dialog.window
            val attributes = window?.attributes
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = resources.displayMetrics.widthPixels
            attributes?.horizontalMargin = resources.getDimension(
                com.intuit.sdp.R.dimen._12sdp)
            window?.attributes = attributes
            // The next profile loads here only on this first-time path; on later interactions of
            // the same kind nothing in this method advances the feed.
            loadNextProfile(true)
        }

        // A premium user who comments has their own profile reloaded.
        if (hasComment && viewModel.sharedPrefs.isPremiumType()) getViewModel().refreshProfile()
    }

    private fun showOtherUserProfile(userId: String, fromScreen: String) {
        ProfileBottomSheetFragment.newInstance(
            userId, fromScreen = fromScreen)
            .show(childFragmentManager, "profileBottomSheetFrag")
    }

    override fun onResume() {
        super.onResume()
        // The add-email prompt appears only when the open count is exactly 4, the email is
        // unverified (0) and no change is pending.
        if (viewModel.sharedPrefs.getAppOpenedCount() == 4
            && me.isEmailVerified == 0 && !viewModel.sharedPrefs.getIsEmailPending()) {
            EditUserNameEmailDialog
                .newInstance(type = "email").show(parentFragmentManager, "AddEmailDialog")
            viewModel.sharedPrefs.setAppOpenedCount()
        }

        // The "spuserdeleted" flag is checked first, so PAUSED takes precedence over LOCATION_OFF.
        // When neither applies, the UI state is left unchanged here.
        if (viewModel.sharedPrefs.getString("spuserdeleted", "") == "1") {
            toggleUIState(UIState.PAUSED)
        } else if (!requireContext().isGPSEnabledForFemales()) {
            toggleUIState(UIState.LOCATION_OFF)
        }

        // The stored list is comma-separated, e.g. "12,34" gives ["12", "34"]; an empty store
        // gives [""]. It is cleared afterwards so each stored id is removed only once.
        removeUsers(viewModel.sharedPrefs.getUsersToRemoveFromMatchFeed().split(','))
        viewModel.sharedPrefs.setUsersToRemoveFromMatchFeed("")
    }

    /**
     * Releases the player and detaches the observer and listener. Both lateinit fields must be
     * assigned by now, since reading an unset lateinit throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        listeningMediaPlayer.release()
        viewModel.events.removeObserver(eventObserver)
        viewModel.sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the "range" filter as the distance, or 400 when it is absent. A stored value that
        // is not an Int makes the cast throw.
        outState.putInt("dbFieldDistance", filtersMap["range"] as Int? ?: 400)
    }

    private fun initOnboardingBalloon() = context?.let {
        Balloon.Builder(it)
            .setLayout(R.layout.balloon_match_feed_onboarding)
            .setWidthRatio(1.0f)
            .setMarginHorizontalResource(com.intuit.sdp.R.dimen._12sdp)
            .setCornerRadiusResource(com.intuit.sdp.R.dimen._8sdp)
            .setArrowColorResource(R.color.ic_white)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setIsVisibleArrow(true)
            .setOverlayColorResource(R.color.actions_overlay)
            .setOverlayPaddingResource(com.intuit.sdp.R.dimen._4sdp)
            .setIsVisibleOverlay(true)
            .setBackgroundColorResource(R.color.transparent)
            .setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenOverlayClicked(false)
            .build().apply {
                // Next dismisses this balloon before building the following page, so only one page
                // is shown at a time.
                contentView.findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener {
                    dismiss()
                    initNextOnboardingPage()
                }

                // Closing ends the onboarding early and restores the status bar colour, as
                // finishing past page 5 does.
                contentView.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                    dismiss()
                    (activity as? MainActivity)?.setStatusBarColor()
                }
            }
    }

    /**
     * Builds a fresh balloon on every call and moves to the next page. Page 1 uses the layout as
     * it is; pages 2 to 5 spotlight like, chat, spark and next in turn. Past page 5 only the
     * status bar colour is restored.
     */
    fun initNextOnboardingPage() = initOnboardingBalloon()?.run {
        onboardingPage++
        if (onboardingPage in 1..5) {
            // Each page from 3 on sets the button lit on the page before back to white with a
            // black icon, then lights its own button.
            if (onboardingPage > 1) {
                contentView.findViewById<ConstraintLayout>(R.id.cl_action_btns)
                    .backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        when (onboardingPage) {
                            2 -> R.color.desire_orange
                            3 -> R.color.secondary_light
                            4 -> R.color.yellow_light
                            else -> R.color.red_light
                        }, null
                    )
                )
                contentView.findViewById<TextView>(R.id.tv_onboarding_title).text =
                    getString(
                        when (onboardingPage) {
                            2 -> R.string.like
                            3 -> R.string.chat
                            4 -> R.string.spark
                            else -> R.string.next
                        }
                    )

                contentView.findViewById<TextView>(R.id.tv_onboarding_subtitle).text = getString(
                    when (onboardingPage) {
                        2 -> R.string.match_onboarding_slide_4
                        3 -> R.string.match_onboarding_slide_5
                        4 -> R.string.match_onboarding_slide_6
                        else -> R.string.match_onboarding_slide_7
                    }
                )

                contentView.findViewById<AppCompatButton>(R.id.btn_next).text =
                    getString(if (onboardingPage == 5) R.string.done else R.string.next)

                contentView.findViewById<PageIndicatorView>(R.id.piv_onboarding)
                    .setSelection(onboardingPage - 1)

                when (onboardingPage) {
                    2 -> contentView.findViewById<ImageButton>(R.id.btn_action_like).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.primary_orange, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                    }
                    3 -> contentView.findViewById<ImageButton>(R.id.btn_action_like).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.font_black, null)
                        )
                        contentView.findViewById<ImageButton>(R.id.btn_action_chat).apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.primary_purple, null)
                            )
                            imageTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.ic_white, null)
                            )
                        }
                    }
                    4 -> contentView.findViewById<ImageButton>(R.id.btn_action_chat).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.font_black, null)
                        )
                        contentView.findViewById<ImageButton>(R.id.btn_action_spark).apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.secondary_yellow, null)
                            )
                            imageTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.ic_white, null)
                            )
                        }
                    }
                    else -> contentView.findViewById<ImageButton>(R.id.btn_action_chat).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.font_black, null)
                        )
                        contentView.findViewById<ImageButton>(R.id.btn_action_next).apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.error_red, null)
                            )
                            imageTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.ic_white, null)
                            )
                        }
                    }
                }
            }
        } else (activity as? MainActivity)?.setStatusBarColor()
    }

    private fun logViewMyPartner() {
        viewModel.logFirebaseEventWithProperties("CouplePairing",
            Bundle().apply {
                putString("Screen_Name", "Matches Android")
                putString("Event_Name", "Pairing_View_Linked_Profile Android")
            }
        )
    }
}
