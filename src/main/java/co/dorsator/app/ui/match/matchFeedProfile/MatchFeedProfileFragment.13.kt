package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.faceverification.ui.showFacePhotoRequiredDialog
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.verificationRequired.VerificationRequiredFragment
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.getMaxPreviousUserIds
import co.dorsator.app.util.extensions.getPreviousUserIds
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getShowPromoMatchFeedCard
import co.dorsator.app.util.extensions.hasSeenRewindsOnboarding
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.lifecycleOwner
import co.dorsator.app.util.extensions.setHasSeenFiltersOnboarding
import co.dorsator.app.util.extensions.setHasSeenRewindsOnboarding
import co.dorsator.app.util.extensions.setPreviousUserIds
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.matches.ErrorState
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import com.google.gson.Gson
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import timber.log.Timber

/**
 * The second listener shares its simple name with the first, so it is written fully qualified.
 */
class MatchFeedProfileFragment :
    BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    companion object {
        fun newInstance(activeProfiles: Int, newProfiles: Int) = MatchFeedProfileFragment().apply {
            val bundle = Bundle()
            bundle.putInt("active_profiles", activeProfiles)
            bundle.putInt("new_profiles", newProfiles)
            arguments = bundle
        }
    }

    enum class UIState {
        LOADING, PRESENTING, EMPTY, PAUSED, LOCATION_OFF, PROMO_CARD
    }

    private val gson = Gson()
    private var hasShownPromo = false
    private lateinit var me: Me
    private var users: List<User> = emptyList()
    private var cachedUrls: List<Pair<String, String>> = emptyList()
    private var profilesSinceQuestionCard = 0
    private var profilesSinceTooltip = 0
    private var filtersMap: HashMap<String, Any> = hashMapOf()

    /**
     * Appends the new ids to the stored comma-separated list and keeps only the newest
     * getMaxPreviousUserIds entries. With stored "a,b", new ids [c, d] and a max of 3, the result
     * is "b,c,d". With nothing stored, the joined string starts with a comma, which the final
     * removePrefix drops.
     */
    private fun updatePrevUserIds(userIds: List<String>) {
        val prev = getPreviousUserIds(viewModel.sharedPrefs)
        val newPrev = (prev + "," + userIds.joinToString(",").removePrefix(","))
            .split(',').takeLast(getMaxPreviousUserIds(viewModel.sharedPrefs)).joinToString(",")
        setPreviousUserIds(viewModel.sharedPrefs, newPrev.removePrefix(","))
    }

    /**
     * Does nothing while the account is flagged deleted ("1") or while the GPS check fails; in
     * those cases the UI state is left as it is.
     */
    fun getMatches() {
        if (viewModel.sharedPrefs.getString("spuserdeleted", "") != "1") {
            if (requireContext().isGPSEnabledForFemales()) {
                toggleUIState(UIState.LOADING)
                // Clears the previous batch before loading, so stale profiles and their cached
                // urls are never shown with the new results.
                users = arrayListOf<User>()
                cachedUrls = ArrayList()
                val filtersResult = SharedPrefUtils.read("FILTER_MAP", "")!!
                if (filtersResult.isEmpty()) {
                    filtersMap["seek2"] = me.seek.joinToString(",")
                    // Falls back to a range of 400 when quick balance or its home profile options
                    // are not loaded yet.
                    filtersMap["range"] = matchViewModel?.quickBalance?.value?.homeProfileOptions?.defaultRange
                        ?: 400
                    filtersMap["expand_age"] = 1
                    filtersMap["expand_range"] = 1
                    filtersMap["agefrom"] = getMinAgeFilter()
                    filtersMap["ageto"] = getMaxAgeFilter()
                } else {
                    filtersMap = gson.fromJson(filtersResult, HashMap<String, Any>().javaClass)
                    // Gson reads every number as Double; store them back as Int
                    filtersMap.forEach {
                        if (it.value is Double) {
                            filtersMap[it.key] = (it.value as Double).toInt()
                        }
                    }
                }

                // These two are overwritten on every call, even when saved filters exist, and then
                // written back. The stored map therefore always carries the current values.
                filtersMap["active_profiles"] = isActiveProfiles()
                filtersMap["new_profiles"] = isNewProfiles()
                SharedPrefUtils.write("FILTER_MAP", gson.toJson(filtersMap))
                getMatchesAndClearPrevIds()
            }
        }
    }

    /**
     * Reads the stored ids before clearing them, so each id is sent with one request only.
     * Swapping these two lines would send an empty list.
     */
    private fun getMatchesAndClearPrevIds() {
        val previousUserIds = getPreviousUserIds(viewModel.sharedPrefs)
        setPreviousUserIds(viewModel.sharedPrefs, "")
        matchFeedViewModel.getMatches(filtersMap, previousUserIds)
    }

    /**
     * An age that does not parse counts as 24. Ages 18..80 give age minus 15, floored at 18 (30
     * gives 15 floored to 18, 40 gives 25). Any other age gives 18.
     */
    private fun getMinAgeFilter(): Int {
        var myAge = 24

        try {
            myAge = viewModel.user.age.toInt()
        } catch (_: NumberFormatException) {
        }

        val minAge = 18
        val maxAge = 80
        val ageRange = 15
        return if (myAge in minAge..maxAge) {
            val defaultMinAge = myAge - ageRange
            if (defaultMinAge >= minAge) defaultMinAge
            else minAge
        } else minAge
    }

    /**
     * Same parsing and 24 fallback. Age 20 gives 35, because 20 - 15 falls below 18. Age 30 gives
     * 45, and 70 is capped to 80. Ages outside 18..80 give 80.
     */
    private fun getMaxAgeFilter(): Int {
        var myAge = 24

        try {
            myAge = viewModel.user.age.toInt()
        } catch (_: NumberFormatException) {
        }

        val minAge = 18
        val maxAge = 80
        val ageRange = 15
        return if (myAge in minAge..maxAge) {
            if ((myAge - ageRange) < minAge) myAge + ageRange
            else {
                val defaultMaxAge = myAge + ageRange
                if (defaultMaxAge <= maxAge) defaultMaxAge
                else maxAge
            }
        } else maxAge
    }

    /**
     * Counts every call. It returns true only when the count is exactly 5, so the promo can show
     * at most once per fragment instance, on the fifth counted profile. A true result has already
     * advanced to the promo card.
     */
    private fun checkShouldShowPromoCard(): Boolean {
        profilesSinceQuestionCard++

        if (profilesSinceQuestionCard == 5
            && !viewModel.sharedPrefs.isPremium()
            && viewModel.sharedPrefs.getShowPromoMatchFeedCard()
            && !hasShownPromo
        ) {
            hasShownPromo = true
            profilesSinceQuestionCard = 0
            animateNextProfile(null, true)
            return true
        }

        return false
    }

    private fun handleErrorState(it: ErrorState) {
        Timber.e("handleErrorState:$it")
        when (it) {
            ErrorState.USER_ALREADY_BEEN_LIKED -> {
                Toast.makeText(requireActivity(), "You have already liked this user", Toast.LENGTH_LONG).show()
            }
            ErrorState.ERROR_USER_LIKED -> {
                Toast.makeText(requireActivity(), R.string.something_went_wrong_toast, Toast.LENGTH_LONG).show()
            }
            ErrorState.ERROR_USER_DISLIKED -> {
                Toast.makeText(requireActivity(), R.string.something_went_wrong_toast, Toast.LENGTH_LONG).show()
            }
            ErrorState.NO_MATCHES_FOUND -> {
                Toast.makeText(activity, getString(R.string.server_busy), Toast.LENGTH_LONG).show()
                // The server-busy toast comes with the empty state, so the feed does not stay on
                // the loading state.
                toggleUIState(UIState.EMPTY).apply { "NO_MATCHES_FOUND".logcat("UIState.EMPTY") }
            }
            ErrorState.NOT_ALLOWED_TO_LIKE_TOP -> {
                Toast.makeText(
                    requireActivity(),
                    "You are only allowed to like 1 top profile a day",
                    Toast.LENGTH_LONG
                ).show()
                // Both daily like limits route to the same upsell.
                showPremiumPlusScreen()
            }
            ErrorState.NOT_ALLOWED_TO_LIKE_NEW -> {
                Toast.makeText(
                    requireActivity(),
                    "You are only allowed to like 1 new profile a day",
                    Toast.LENGTH_LONG
                ).show()
                showPremiumPlusScreen()
            }
            ErrorState.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED -> {
                VerificationRequiredFragment
                    .newInstance("like")
                    .show(childFragmentManager, "chatVerifyPhotosFrag")
            }
            ErrorState.ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS -> context
                ?.showFacePhotoRequiredDialog {
                    RegisterPhotosFragment.launch(this, RegisterPhotosFragment.Companion.From.EDIT)
                }
            else -> {
            }
        }
    }

    /**
     * Premium users get a Premium Plus upsell, chosen by the Adapty flag. Everyone else gets the
     * general paywalls host. Both fragments go on the activity's back stack, so back returns to
     * the feed.
     */
    private fun showPremiumPlusScreen() {
        if (viewModel.sharedPrefs.isPremiumType()) {
            if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                openAdaptyPremiumPlusPaywall()
            } else {
                startActivity(
                    Intent(activity, PremiumPlusActivity::class.java)
                        .putExtra("Screen_Name", "Matches Android")
                        .putExtra("Event_Name", "User Tried To Like Top/New Profile")
                )
            }
        } else {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.container,
                    PaywallsHostFragment(
                        eventTrigger = FromScreen.FROM_MATCHES,
                        eventName = "User Tried To Like Top/New Profile"
                    ),
                    "paywallsFrag"
                )
                ?.addToBackStack("paywallsFrag")?.commit()
        }
    }

    private fun openAdaptyPremiumPlusPaywall() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.exit_to_right,
            R.anim.slide_in_from_right, R.anim.exit_to_right
        )
        ?.add(
            R.id.container,
            AdaptyPremiumPlusFragment(),
            "adaptyPremiumPlusFrag"
        )
        ?.addToBackStack("adaptyPremiumPlusFrag")?.commit()

    private fun checkIfUserIsDeleted() {
        toggleUIState(
            if (viewModel.sharedPrefs.getString(getString(R.string.sp_user_deleted), "") == "1") {
                UIState.PAUSED
            } else {
                UIState.LOADING
            }
        )
    }

    /**
     * Scans the activity's fragments so a second filters sheet is never stacked on an open one.
     */
    private fun openFilters() {
        var isMatchFeedFiltersFragAdded = false
        (activity as? MainActivity)?.supportFragmentManager?.fragments?.let {
            it.forEach { isMatchFeedFiltersFragAdded = isMatchFeedFiltersFragAdded || (it is MatchFeedFiltersFragment) }
        }

        if (!isMatchFeedFiltersFragAdded) {
            (activity as? MainActivity)?.supportFragmentManager?.let { MatchFeedFiltersFragment().show(it, "matchFeedFiltersFrag") }
        }
    }

    private fun reactivated() {
        Toast.makeText(activity, "Account successfully reactivated", Toast.LENGTH_SHORT).show()
        // The flag must be reset before getMatches, which returns early while it is still "1".
        viewModel.sharedPrefs.edit().putString("spuserdeleted", "0").apply()
        // ensure gps is on
        if (requireContext().isGPSEnabledForFemales()) {
            getMatches()
        } else {
            toggleUIState(UIState.LOCATION_OFF)
        }
    }

    private fun removeUsers(userIds: List<String>) {
        if (users.isNotEmpty()) {
            // Captures the on-screen user before filtering, because after filtering first() may be
            // a different user.
            val userId = users.first().userId
            users = users.filter { !userIds.contains(it.userId) }.toMutableList()
            // Load the next profile if the one on screen was removed
            if (userIds.contains(userId)) {
                loadNextProfile(forwards = true)
            }
        }
    }

    private fun logLike(isSparked: Boolean) {
        val bundle = Bundle()
        val values = HashMap<String, Any>()
        bundle.putString("Screen_Name", "Matches Android")
        values["Screen_Name"] = "Matches Android"

        if (isSparked) {
            viewModel.logFirebaseEventWithProperties("Sparked_User", bundle)
        } else {
            viewModel.logFirebaseEventWithProperties("Like", bundle)
        }
    }

    private fun logDislike(userLikesMe: Boolean) {
        val bundle = Bundle()
        val values = HashMap<String, Any>()
        bundle.putString("Screen_Name", "Matches Android")
        values["Screen_Name"] = "Matches Android"
        viewModel.logFirebaseEventWithProperties("Dislike", bundle)

        (parentFragment as? MatchFragment)?.let {
            // The rewind tooltip shows when the disliked user had liked me, or once at least 2
            // profiles have passed and the onboarding is unseen. Either way the onboarding is
            // marked seen and the counter restarts.
            if (userLikesMe || (profilesSinceTooltip >= 2 && !viewModel.sharedPrefs.hasSeenRewindsOnboarding())) {
                showRewindBalloon(it.binding.ivRewind, userLikesMe)
                viewModel.sharedPrefs.setHasSeenRewindsOnboarding()
                profilesSinceTooltip = 0
            }
        }
    }

    /**
     * An uninitialised lateinit read while building or showing is swallowed, so the tooltip is
     * skipped instead of crashing. It auto-dismisses after 5000 ms.
     */
    private fun showRewindBalloon(view: View, userLikesMe: Boolean) {
        try {
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.pink_tool_tip_balloon)
                .setCornerRadius(24f)
                .setArrowColor(ContextCompat.getColor(requireContext(), R.color.primary_pink))
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColorResource(R.color.transparent)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setLifecycleOwner(requireActivity().lifecycleOwner)
                .build()

            val text = balloon.contentView.findViewById<TextView>(R.id.tv_tooltip)
            text.text = getString(
                if (userLikesMe) R.string.missed_potential_match else R.string.made_a_mistake_rewind
            )

            balloon.showAlignBottom(view)
            balloon.dismissWithDelay(5000)
        } catch (_: UninitializedPropertyAccessException) {
        }
    }

    private fun showFiltersBalloon(view: View) {
        try {
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.pink_tool_tip_balloon)
                .setCornerRadius(24f)
                .setArrowColor(ContextCompat.getColor(requireContext(), R.color.primary_pink))
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColorResource(R.color.transparent)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setLifecycleOwner(requireActivity().lifecycleOwner)
                .build()

            val text = balloon.contentView.findViewById<TextView>(R.id.tv_tooltip)
            text.text = getString(R.string.filter_for_perfect_match)
            balloon.showAlignBottom(view)
            balloon.dismissWithDelay(5000)
            // Marked seen only after the balloon is shown. If an exception is thrown earlier, the
            // flag stays unset and the tooltip can be offered again.
            viewModel.sharedPrefs.setHasSeenFiltersOnboarding()
        } catch (_: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Expects a non-empty users list. first() throws on an empty one.
     */
    private fun showReportBlockSheet() {
        ProfileReportBlockFragment(users.first().userId, null, this, false)
            .show(childFragmentManager, "profileReportBlockFragment")
    }

}
