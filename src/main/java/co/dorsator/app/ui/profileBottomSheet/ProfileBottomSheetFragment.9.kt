package co.dorsator.app.ui.profileBottomSheet

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesFragment
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksFragment
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.isUserAMatch
import co.dorsator.app.util.extensions.saveSparkCount
import co.dorsator.app.util.extensions.setAllActivityNeedsRefresh
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.setLikedMeNeedsRefresh
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.setUserToRemoveFromDashboardLikedViewedYou
import co.dorsator.app.util.extensions.setViewedMeNeedsRefresh
import co.dorsator.app.util.extensions.storeStringToList
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import kotlinx.coroutines.Job

class ProfileBottomSheetFragment :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    /**
     * All lateinit properties must be set before any click handler runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var me: Me

    lateinit var user: User

    private var matchedDate: String? = null

    private var fromScreen: String? = null

    private lateinit var sharedPrefs: SharedPreferences
    private fun chatUser() {
        // A user with no photos of their own can't start a chat; the photos-deleted sheet is shown
        // instead.
        if (me.photos.isEmpty()) {
            showPhotosDeleted()
            return
        }

        // Already inside MessageActivity, so closing the sheet returns to that chat instead of
        // opening a second one.
        val isInMessageActivity = fromScreen == "messageActivity"

        if (isInMessageActivity) {
            dismiss()
            return
        }

        val intent = Intent(context, MessageActivity::class.java)
        // Missing optional fields are passed as empty strings or zeros so ChatUser never receives
        // null for them.
        intent.putExtra(
            "message_user_parameter",
            ChatUser(
                (user.userId).toLong(),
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
                matchedDate ?: ""
            )
        ).putExtra("Screen_Name", "UserProfile Android")
            .putExtra("Event_Name", "Click Instant Chat User Profile Android")
        startActivity(intent)
    }

    private fun sparkUser() {
        // Same photo requirement as chatting, checked before the spark count.
        if (me.photos.isEmpty()) {
            showPhotosDeleted()
            return
        }

        // Reads the locally stored count; zero or less sends the user to the out-of-sparks sheet
        // with no request made.
        if (getSparkCount(sharedPrefs) > 0) {
            getProfileViewModel().like(user.userId, true)
            logSpark()
        } else {
            openOutOfSparksFragment()
        }
    }

    private fun nextUser() {
        getProfileViewModel().dislike(user.userId.toLong())
    }

    fun openOutOfSparksFragment() {
        val outOfSparksFragment = OutOfSparksFragment()
        outOfSparksFragment.show(childFragmentManager, "outOfSparksFrag")
    }

    private fun showPhotosDeleted() {
        val photosDeletedFrag = PhotosDeletedFragment()
        photosDeletedFrag.show(childFragmentManager, "photosDeletedFragment")
    }

    private fun logSpark() {
        val bundle = Bundle()
        bundle.putString("Screen_Name", "UserProfile Android")
        getViewModel().logFirebaseEventWithProperties(
            "Sparked_User",
            bundle
        )
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeSquare
    }

    private fun showReportBlockSheet() {
        val reportBlockFragment = ProfileReportBlockFragment(
            user.userId,
            user.firstName,
            this,
            false,
            isUserAMatch(sharedPrefs, user.userId)
        )
        reportBlockFragment.show(childFragmentManager, "profileReportBlockFragment")
    }

    /**
     * Each read calls the view model again and starts a new request; the value is not cached.
     */
    private val profileSharingLink: Job
        get() = getProfileViewModel().getProfileSharingLink(user.userId.toLong())

    override fun openReportDialog(userId: String) {
        childFragmentManager.let {
            // Shown in childFragmentManager so these dialogs are tied to this sheet and go away
            // with it.
            val reportDialogFragment = ReportFragment.newInstance(userId)
            reportDialogFragment.show(it, "reportDialogFragment")
        }
    }

    override fun openReportOtherDialog(userId: String) {
        childFragmentManager.let {
            ReportOtherBottomSheet.newInstance(userId).show(it, "reportOtherFragment")
        }
    }

    override fun openBlockDialog(
        userId: String,
        reportType: Int?,
        email: String?,
        subject: String?,
        message: String?,
        attachments: List<String>?,
        showBlockOnly: Boolean
    ) {
        childFragmentManager.let {
            val blockFrag = BlockFragment.newInstance(
                userId,
                "profile",
                reportType,
                email,
                subject,
                message,
                attachments,
                showBlockOnly
            )
            blockFrag.show(it, "blockfrag")
            // Observed with this fragment as lifecycle owner, so the observer stops when the sheet
            // is destroyed. Outside MainActivity a block result closes nothing here.
            blockFrag.blockUserLiveResponseData.observe(
                this
            ) {
                if (context is MainActivity) {
                    (context as MainActivity).dismissChatUserProfileBottomSheet("block")
                }
            }
        }
    }

    override fun userBlocked(userId: String, fromReport: Boolean) {
        val msg = if (fromReport) {
            R.string.user_blocked_and_reported
        } else {
            R.string.user_blocked
        }
        Toast.makeText(context, getString(msg), Toast.LENGTH_SHORT).show()

        // save the blocked user to sp
        storeStringToList(
            PreferenceManager.getDefaultSharedPreferences(requireContext()),
            "spuserblockedusersalt",
            userId
        )

        logcat("blockLiveData FROM SCREEN $fromScreen")

        // Only these screens are told to refresh; a null or unknown fromScreen marks nothing.
        // Dashboard screens drop the single blocked user instead of reloading.
        when (fromScreen) {
            "viewedYou" -> {
                setViewedMeNeedsRefresh(sharedPrefs, true)
            }

            "allActivity" -> {
                setAllActivityNeedsRefresh(sharedPrefs, true)
            }

            "yourMatchesFrag" -> {
                setMatchesNeedsRefresh(sharedPrefs, true)
            }

            "messageActivity" -> getViewModel().userDisliked(userId)

            "dashboardViewedYou" -> {
                setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
            }

            "dashboardLikedYou" -> {
                setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
            }

            "likedYou" -> {
                setLikedMeNeedsRefresh(sharedPrefs, true)
            }

            "myLikes" -> {
                setMyLikesNeedsRefresh(sharedPrefs, true)
            }
        }

        // userId is a String here, so a non-numeric id makes toLong throw NumberFormatException
        // before the sheet is dismissed.
        getChatRequestsViewModel().resolveRequest(userId.toLong(), false)
        // Allows dismissing even if state was already saved, as this callback can arrive while the
        // fragment is stopped.
        dismissAllowingStateLoss()
        (parentFragment as? BlockedProfilesFragment)?.addUser(userId)
    }

    override fun userUnmatched() {
        dismiss()
    }

    private fun onSpotifyClick() {
        // The result returns to this fragment's onActivityResult with request code 1338.
        context?.let { startActivityForResult(SpotifyActivity.getStartIntent(it), 1338) }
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
        nextUser()
    }

    override fun onReportOrBlockClick() {
        showReportBlockSheet()
    }

    override fun onShareProfileClick(): Job {
        return profileSharingLink
    }

    fun onInteractionSuccess(
        fName: String,
        isSpark: Boolean,
        hasComment: Boolean
    ) {
        dismiss()
        if (isSpark) {
            // Spark count is only decremented here, after the server confirms; sparkUser only
            // checks that the stored count is above zero, so repeated taps before success can all
            // pass that check.
            saveSparkCount(getViewModel().sharedPrefs, getSparkCount(getViewModel().sharedPrefs) - 1)
        }
        // the success dialog is shown only the first time for each kind of interaction
        val hasSeenOnboarding =
            (!isSpark && !hasComment && getHasSeenProfileInteractionLikeOnboarding(sharedPrefs)) ||
                (isSpark && !hasComment && getHasSeenProfileInteractionSparkOnboarding(sharedPrefs)) ||
                (hasComment && getHasSeenProfileInteractionCommentOnboarding(sharedPrefs))

        if (!hasSeenOnboarding) {
            if (!isSpark && !hasComment) {
                setHasSeenProfileInteractionLikeOnboarding(sharedPrefs)
            } else if (isSpark && !hasComment) {
                setHasSeenProfileInteractionSparkOnboarding(sharedPrefs)
            } else {
                setHasSeenProfileInteractionCommentOnboarding(sharedPrefs)
            }

            // Built on the activity rather than this sheet, since the sheet was dismissed at the
            // start of this method.
            val dialog = MaterialDialog(requireActivity())
            dialog.customView(R.layout.profile_interaction_success_dialog)
            dialog.show()
            val customView = dialog.getCustomView()

            customView.findViewById<TextView>(R.id.tv_interaction_success)
                .apply {
                    // Branch order must match the flag choice above: hasComment first, then
                    // isSpark, else a like.
                    val stringId = when {
                        hasComment -> {
                            R.string.you_chatted_user
                        }
                        isSpark -> {
                            R.string.you_sparked_user
                        }
                        else -> {
                            R.string.you_liked_user
                        }
                    }
                    text = getString(stringId, WordUtil.capitalize(fName))
                }

            if (hasComment) {
                customView.findViewById<TextView>(R.id.tv_interaction_msg)
                    .text = getString(R.string.profile_interaction_comment_success_dialog_text)
            }

            customView.findViewById<ImageView>(R.id.iv_interaction_success)
                .apply {
                    val drawableRes = when {
                        hasComment -> {
                            R.drawable.ic_chat
                        }
                        isSpark -> {
                            R.drawable.ic_spark_stars_white
                        }
                        else -> {
                            R.drawable.ic_heart_new
                        }
                    }
                    setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
                    val background = if (hasComment) {
                        R.drawable.action_chat_bg
                    } else if (isSpark) {
                        R.drawable.action_spark_bg
                    } else {
                        R.drawable.action_like_bg
                    }
                    setBackground(
                        ResourcesCompat.getDrawable(
                            resources,
                            background,
                            null
                        )
                    )
                }

            customView.findViewById<AppCompatButton>(R.id.btn_keep_exploring)
                .setOnClickListener { dialog.dismiss() }

            // set margins
            dialog.window?.attributes?.apply {
                // Bottom-aligned and full screen width; the edits only take effect through the
                // attributes being assigned back to the window below.
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
                horizontalMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp)
            }?.also { dialog.window?.attributes = it }
        }

        // premium users get their profile refreshed after a comment
        if (hasComment && isPremiumType(getViewModel().sharedPrefs)) {
            getViewModel().refreshProfile()
        }
    }

    private fun showOtherUserProfile(
        userId: String,
        fromScreenOtherParam: String
    ) {
        // The nested profile sheet is hosted by this sheet's child manager, not the activity.
        newInstance(
            userId = userId,
            otherFromScreen = fromScreenOtherParam

        ).show(childFragmentManager, "profileBottomSheetFrag")
    }

    fun showShareProfileOptions(profileSharingLink: String) {
        var shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.profile_sharing_link_message, profileSharingLink)
        )
        shareIntent.type = "text/plain"
        // A null title leaves the system chooser with its default title.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun logViewMyPartner() {
        getViewModel().logFirebaseEventWithProperties(
            "CouplePairing",
            bundleOf(
                "Screen_Name" to "UserProfile Android",
                "Event_Name" to "Pairing_View_Linked_Profile Android"
            )
        )
    }
}
