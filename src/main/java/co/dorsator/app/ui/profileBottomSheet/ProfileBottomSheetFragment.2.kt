package co.dorsator.app.ui.profileBottomSheet

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.faceverification.FaceVerificationRequiredActivity
import co.dorsator.app.model.apiinteractor.ErrorCode
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.rewindDislikes.RewindDislikesFragment
import co.dorsator.app.ui.verificationRequired.VerificationRequiredFragment
import co.dorsator.app.util.extensions.EventObserver
import co.dorsator.app.util.extensions.getUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.incrementLikedUsersCount
import co.dorsator.app.util.extensions.setAllActivityNeedsRefresh
import co.dorsator.app.util.extensions.setAllActivityRecorded
import co.dorsator.app.util.extensions.setLikedMeNeedsRefresh
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.setUserToBlockOnInbox
import co.dorsator.app.util.extensions.setUserToRemoveFromDashboardLikedViewedYou
import co.dorsator.app.util.extensions.setUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.setViewedMeNeedsRefresh
import co.dorsator.app.util.extensions.setViewedRecorded
import co.dorsator.app.util.extensions.storeStringToList
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet for a user's profile. Like, dislike, block and report results are written to shared
 * preferences so the screen named by fromScreen refreshes or drops that user.
 */
class ProfileBottomSheetFragment : BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    private var me: Me? = null

    private var userId: String? = null

    lateinit var user: User

    private val gson = Gson()


    private var hasSparkedYou = false
    private lateinit var userObserver: Observer<User>

    private lateinit var sharedPrefs: SharedPreferences

    private var isMe = false

    // Set once the initial animation has finished, so the sheet can be dismissed right away
    private var animationEnded: Boolean = false

    private var fromScreen: String? = null

    // Set when a like/dislike happens before the initial animation has finished, so the sheet is dismissed afterwards
    private var shouldDismiss: Boolean = false


    private fun bindVM() {
        // Skips binding when the fragment is detached, since getString and the observers need a
        // host.
        if (activity == null || !isAdded) return
        // The back-stack observer is only added when the profile belongs to someone else.
        isMe = userId == sharedPrefs.getString(getString(R.string.sp_user_id), "")
        if (!isMe) addBackstackObserver()
        // This local shadows the me field, so the uiReady collector and the bedroom handler below
        // use this parsed value.
        val me: Me? = gson.fromJson(sharedPrefs.getString("spme", ""), Me::class.java)

        // userId must be set before bindVM runs; the non-null assertion throws if it is not, and
        // toLong throws on a non-numeric id.
        profileViewModel.getUser(userId!!.toLong())

        profileViewModel.userLiveData.observe(this, userObserver)

        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.uiReady.collect {
                // user must already be assigned when uiReady emits; reading an unassigned lateinit
                // throws.
                if (isAdded && user != null) {
                    if (fromScreen != null) {
                        // A failure while recording the view is swallowed so the profile is still
                        // bound.
                        runCatching {
                            if (fromScreen == "viewedYou") {
                                setViewedRecorded(sharedPrefs, userId)
                            } else if (fromScreen == "allActivity") {
                                setAllActivityRecorded(sharedPrefs, userId)
                            }
                        }
                    }

                    bindUserDetails(user, me)
                }
            }
        }

        profileViewModel.dislikeLiveData.observe(this) { userId ->
            // Append this user to the comma-separated list of users to remove from the match feed
            setUsersToRemoveFromMatchFeed(sharedPrefs, "${getUsersToRemoveFromMatchFeed(sharedPrefs)}${userId},")
            logcat("profileBottomSheet disliked clicked $userId")
            viewModel.userDisliked(userId!!)

            if (fromScreen != null) {
                // Dashboard screens drop this one user; the other screens are only flagged to
                // reload.
                when (fromScreen) {
                    "viewedYou" -> setViewedMeNeedsRefresh(sharedPrefs, true)
                    "allActivity" -> setAllActivityNeedsRefresh(sharedPrefs, true)
                    "dashboardViewedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                    "dashboardLikedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                    "likedYou" -> setLikedMeNeedsRefresh(sharedPrefs, true)
                    "myLikes" -> setMyLikesNeedsRefresh(sharedPrefs, true)
                    else -> {
                    }
                }
            }

            // Like and dislike wait for the initial animation; if it is still running,
            // shouldDismiss defers the close until it ends.
            if (animationEnded) dismissAllowingStateLoss() else shouldDismiss = true
            // Pass the disliked user on to the Rewind Dislikes screen when it hosts this sheet
            (parentFragment as? RewindDislikesFragment)?.addUser(userId)

            // Remove request from chat requests lists
            chatRequestsViewModel.resolveRequest(userId.toLong(), isLike = false)
        }

        profileViewModel.blockLiveData.observe(this,
            EventObserver { userId ->
                logcat("profileViewModel.blockLiveData", "sdfsfsfsfdsdgg")
                context?.let { Toast.makeText(it, "User has been blocked", Toast.LENGTH_SHORT).show() }
                // Adds the user to the stored blocked-users list under this key.
                storeStringToList(sharedPrefs, "spuserblockedusersalt", userId)

                setUsersToRemoveFromMatchFeed(sharedPrefs, "${getUsersToRemoveFromMatchFeed(sharedPrefs)}${userId},")
                logcat("blockLiveData FROM SCREEN $fromScreen")
                if (fromScreen != null) {
                    // Blocking also covers matches and the inbox, which disliking leaves alone.
                    when (fromScreen) {
                        "viewedYou" -> setViewedMeNeedsRefresh(sharedPrefs, true)
                        "allActivity" -> setAllActivityNeedsRefresh(sharedPrefs, true)
                        "yourMatchesFrag" -> setMatchesNeedsRefresh(sharedPrefs, true)
                        "messageActivity" -> setUserToBlockOnInbox(sharedPrefs, userId)
                        "dashboardViewedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                        "dashboardLikedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                        "likedYou" -> setLikedMeNeedsRefresh(sharedPrefs, true)
                        "myLikes" -> setMyLikesNeedsRefresh(sharedPrefs, true)
                        else -> {
                        }
                    }
                }
                // Unlike like and dislike, a block closes the sheet at once, even mid-animation.
                dismissAllowingStateLoss()
                (parentFragment as? BlockedProfilesFragment)?.addUser(userId)
            })

        profileViewModel.likeLiveData.observe(this) {
            val (userId, isSpark) = it
            // The match-feed list is comma-terminated: with "12,34," stored, liking 56 stores
            // "12,34,56,".
            setUsersToRemoveFromMatchFeed(sharedPrefs, "${getUsersToRemoveFromMatchFeed(sharedPrefs)}${userId},")
            logcat("profileBottomSheet liked clicked")
            val bundle = Bundle()
            if (isSpark) {
                bundle.putString("Spark", "Sparked user from Profile screen")
                viewModel.logFirebaseEventWithProperties("Spark", bundle)
            } else {
                if (hasSparkedYou) {
                    bundle.putString("Like", "Like user from Profile screen")
                    viewModel.logFirebaseEventWithProperties("User_Returns_Like_To_Spark", bundle)
                }
                // The same bundle is reused, so when hasSparkedYou is true the LikeRequest event
                // also carries the "Like" key.
                bundle.putString("LikeRequest", "LikeRequest user from Profile screen")
                viewModel.logFirebaseEventWithProperties("LikeRequest", bundle)
            }
            viewModel.userLiked(userId, isSpark)
            // Remove request from chat requests lists
            chatRequestsViewModel.resolveRequest(userId.toLong(), isLike = true)

            setMyLikesNeedsRefresh(sharedPrefs, true)
            if (animationEnded) dismissAllowingStateLoss() else shouldDismiss = true

            incrementLikedUsersCount(viewModel.sharedPrefs)
        }
        profileViewModel.errorLiveData.observe(this) {
            context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() }
            dismissAllowingStateLoss()
        }
        profileViewModel.errorCode.observe(this) {
            when (it) {
                // Only the liveness-verification code is acted on; every other code is ignored.
                ErrorCode.LikesError.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED.code -> {
                    val likeVerificationFragment = VerificationRequiredFragment.newInstance(
                        action = "like"
                    )
                    likeVerificationFragment.show(childFragmentManager, "chatVerifyPhotosFrag")
                }
                else -> {

                }
            }
        }

        profileViewModel.reportLiveData.observe(this,
            EventObserver { data ->
                logcat("profileBottomSheet report clicked", "sdfsfsfsfdsdgg")
                context?.let { Toast.makeText(it, getString(R.string.report_success_message), Toast.LENGTH_LONG).show() }
                viewModel.userReported(data.first)
                dismissAllowingStateLoss()
            })

        profileViewModel.showForcedLivenessVerification.observe(this) {
            // Opens face verification in forced mode; the result returns to this fragment.
            FaceVerificationRequiredActivity.startActivityForResult(this@ProfileBottomSheetFragment, forced = true)
        }

        // Bedroom
        profileViewModel.bedroomRequestResult.observe(this) { result ->
            when (result.success) {
                // Only a success value of 1 counts; any other value shows the error, or a generic
                // message when error is null.
                1 -> {
                    // Mark the bedroom request as sent on a fresh copy of the user
                    val freshCopy = user.copy(bedroomRequestStatus = 1)
                    // Throws if "spme" did not parse into a Me.
                    bindBedroom(freshCopy, me!!)
                }
                else ->
                    Toast.makeText(
                        context,
                        result.error ?: "Something went wrong. Please try again.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
            }
        }

        viewModel.events.observe(this, eventObserver)

        lifecycleScope.launch(Dispatchers.Main) {
            // The three collectors run concurrently as children of lifecycleScope and are
            // cancelled when the fragment's lifecycle is destroyed.
            launch { collectViewModelState(this@ProfileBottomSheetFragment) }
            launch { collectViewModelEvents(this@ProfileBottomSheetFragment) }
            launch { collectViewModelEffects(this@ProfileBottomSheetFragment) }
        }
    }

    companion object

    /**
     * A no-op, so events emitted on viewModel.events are consumed here without any effect.
     */
    private val eventObserver = Observer<BaseEvent> { }
}
