package co.dorsator.app.ui.match.matchFeedProfile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.faceverification.FaceVerificationRequiredActivity
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.outOfLikes.OutOfLikesFragment
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksFragment
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as BedroomInteractionListener
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.incrementLikedUsersCount
import co.dorsator.app.util.extensions.observeEvent
import co.dorsator.app.util.extensions.saveSparkCount
import co.dorsator.app.util.extensions.setLatestLikedUserId
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.storeStringToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, BedroomInteractionListener {

    companion object {
        /**
         * Both counts are read back from arguments under these exact keys.
         */
        fun newInstance(activeProfiles: Int, newProfiles: Int): MatchFeedProfileFragment {
            return MatchFeedProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt("active_profiles", activeProfiles)
                    putInt("new_profiles", newProfiles)
                }
            }
        }
    }

    private lateinit var me: Me
    private val users: MutableList<User> = ArrayList()

    private lateinit var eventObserver: Observer<BaseEvent>

    enum class UIState {
        LOADING,
        PRESENTING,
        EMPTY,
        PAUSED,
        LOCATION_OFF,
        PROMO_CARD
    }

    /**
     * users.first() throws on an empty list, so this must only be called while a profile is held.
     * Skipping is sent as a dislike of the head profile.
     */
    private fun nextUser() {
        matchFeedViewModel.dislikeProfile(
            users.first().userId,
            users.first().firstName,
            false,
            false
        )
    }

    internal fun openOutOfSparksFragment() =
        OutOfSparksFragment().show(
            childFragmentManager, "outOfSparksFrag"
        )

    private fun showPhotosDeleted() =
        PhotosDeletedFragment().show(
            childFragmentManager, "photosDeletedFragment"
        )

    private fun logSpark() {

        val bundle = Bundle().apply {
            putString(
                "Screen_Name",
                "UserProfile Android"
            )
        }

        viewModel.logFirebaseEventWithProperties(
            "Sparked_User",
            bundle
        )
    }

    private fun addObservers() {
        matchViewModel.refreshMatches.observe(viewLifecycleOwner) {
            getMatches()
        }
        matchViewModel.refreshMatchesIfEmpty.observe(viewLifecycleOwner) {
            // A refresh on this signal is requested only when no profiles are queued.
            if (users.isEmpty()) {
                getMatches()
            }
        }
        matchViewModel.quickBalance.observe(viewLifecycleOwner) { quickBalance ->
            quickBalance?.homeProfileOptions?.let {
                setupHomeMatchOptions(it)
                // The no-matches view is rebuilt from the new balance only while it is visible.
                if (binding.llNoMatches.visibility == View.VISIBLE)
                    initNoMatchesUI(quickBalance)
            }
        }

        // Only users not already in the list are appended, so a repeated fetch cannot queue the
        // same profile twice. For example, with [A, B] held and [B, C] received, only C is added.
        matchFeedViewModel.matchesLiveData.observe(viewLifecycleOwner) { newUsers ->
            var nonDuplicateUsers = newUsers.filterNot { newUser ->
                users.contains(newUser)
            }

            // Only the ids of the newly appended users are passed on, never those already held.
            updatePrevUserIds(nonDuplicateUsers.map { user -> user.userId })

            // Captured before the merge, so the first profile is loaded only when the list was
            // empty beforehand. A batch arriving while a profile is already shown is just appended
            // behind it.
            val isEmpty = users.isEmpty()

            if (nonDuplicateUsers.isNotEmpty()) {
                users.addAll(nonDuplicateUsers)
            }

            when {
                // Nothing was held and nothing new arrived, so the feed shows its empty state
                // instead of loading a profile.
                users.isEmpty() -> {
                    toggleUIState(UIState.EMPTY)
                }
                isEmpty -> {
                    loadNextProfile()
                }
            }
        }

        matchFeedViewModel.dislikeLiveData.observe(viewLifecycleOwner) { response ->
            logDislike(response.userLikesMe)
        }

        matchFeedViewModel.likeLiveData.observe(viewLifecycleOwner) { response ->

            if (!checkShouldShowPromoCard())
                // When a promo card is due, the next profile is not loaded here.
                loadNextProfile(true)

            logLike(response.isSpark)
            this@MatchFeedProfileFragment.viewModel.sharedPrefs.setLatestLikedUserId(response.userID)

            this@MatchFeedProfileFragment.viewModel.sharedPrefs.setMyLikesNeedsRefresh(true)

            this@MatchFeedProfileFragment.viewModel.sharedPrefs.incrementLikedUsersCount()

            // decrease the spark count from Prefs if liked profile is sparked user
            if (response.isSpark) {
                // The locally stored spark count drops by one per sparked like, for example 3
                // becomes 2.
                val remainingSparks = this@MatchFeedProfileFragment.viewModel.sharedPrefs.getSparkCount() - 1
                this@MatchFeedProfileFragment.viewModel.sharedPrefs.saveSparkCount(remainingSparks)
            }
        }

        profileViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            context?.apply {
                Toast.makeText(this, error, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        matchFeedViewModel.errorNoLikesLiveData.observe(viewLifecycleOwner) { error ->
            OutOfLikesFragment.newInstance(error)
                .show(childFragmentManager, "outOfLikesFragment")
        }

        matchFeedViewModel.errorSparkLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireActivity(),
                "You have already Sparked this user",
                Toast.LENGTH_LONG
            )
                .show()
        }

        profileViewModel.reportLiveData.observeEvent(this) {
            context?.apply {
                Toast.makeText(
                    this,
                    getString(R.string.report_success_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        profileViewModel.showForcedLivenessVerification.observe(viewLifecycleOwner) {
            FaceVerificationRequiredActivity.startActivityForResult(
                this,
                true
            )
        }

        matchFeedViewModel.errorLiveData.observe(viewLifecycleOwner) {
            handleErrorState(it)
        }

        profileViewModel.blockLiveData.observeEvent(this) { response ->
            context?.apply {
                Toast.makeText(
                    this,
                    "User has been blocked",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The blocked user's id is appended to the stored list under this key.
            viewModel.sharedPrefs.storeStringToList(
                "spuserblockedusersalt",
                response
            )
        }

        profileViewModel.bedroomRequestResult.observe(viewLifecycleOwner) {
            // Any value other than 1 counts as failure. The generic text is shown when the server
            // gives no error message.
            if (it.success != 1) {
                Toast.makeText(
                    context,
                    it.error ?: "Something went wrong. Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The result is applied only if it concerns the profile currently at the head of
                // the list. Only the bound view gets the copy with the flag set; the list keeps
                // the original entry.
                val userToRefresh = users.firstOrNull() ?: return@observe
                if (it.userId == userToRefresh.userId) {
                    val copy = userToRefresh.copy(isBedroomRequested = true)
                    bindBedroom(copy, me)
                }
            }
        }

        deleteAccountViewModel.accountUnPausedLiveData.observe(viewLifecycleOwner) {
            reactivated()
        }

        deleteAccountViewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                "Something went wrong. Please try again.",
                Toast.LENGTH_SHORT
            ).show()
            // After a failed unpause, the spinner is hidden and the button restored so the user
            // can retry.
            binding.enableAccountLoading.visibility = View.GONE
            binding.unpauseAccBtn.visibility = View.VISIBLE
        }

        // Any emission of this value moves the screen to the presenting state.
        viewModel.photoAspectRatio1.observe(viewLifecycleOwner) {
            toggleUIState(UIState.PRESENTING)
        }

        viewModel.events.observe(viewLifecycleOwner, eventObserver)

        // Each flow collector runs in its own child coroutine of the fragment's lifecycle scope
        lifecycleScope.launch(Dispatchers.Main) {
            launch { collectFirstFlow() }
            launch { collectSecondFlow() }
            launch { collectThirdFlow() }
            launch { collectFourthFlow() }
        }
    }
}
