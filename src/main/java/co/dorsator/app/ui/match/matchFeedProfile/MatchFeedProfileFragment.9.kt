package co.dorsator.app.ui.match.matchFeedProfile

import android.os.Bundle
import android.view.ViewPropertyAnimator
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Match feed screen that every tenth profile slides down a prompt for the first unfinished profile
 * step it finds.
 */
class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener{

    lateinit var binding: FragmentMatchFeedProfileBinding
    private var profileIndex = 0
    private var me: Me? = null
    private var notificationAnimation: ViewPropertyAnimator? = null
    private var profilesSinceTooltip = 0
    private lateinit var requestOptions: RequestOptions

    companion object {
        /**
         * Arguments are stored under "active_profiles" and "new_profiles"; code that reads them
         * must use the same keys.
         */
        fun newInstance(activeProfiles: Int, newProfiles: Int): MatchFeedProfileFragment =
            MatchFeedProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt("active_profiles", activeProfiles)
                    putInt("new_profiles", newProfiles)
                }
            }
    }

    // ======================= PROFILE COMPLETION NOTIFICATIONS ======================== //

    private fun showProfileDropdownNotificationEndAction(
        targetFragment: BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>,
        binding: FragmentMatchFeedProfileBinding
    ) = Runnable {
        // Clearing the end action keeps this return slide from re-running this runnable when it
        // ends. It is stored so a later cancel() can also stop the return slide.
        binding.notification.animate()
            .translationY(0.0f)
            .withEndAction(null)
            .apply {
                start()
                notificationAnimation = this
            }
    }

    private fun checkToShowProfileDropdownNotification() {
        logcat(
            "checkToShowProfileDropdownNotification",
            "checkToShowProfileDropdownNotification, index;${profileIndex}"
        )

        // Fires at index 10, 20, 30 and so on, and never at index 0.
        if (profileIndex > 0 && profileIndex % 10 == 0) {
            // Context is checked because Glide below uses requireContext(), which throws on a
            // detached fragment.
            if (context != null && me != null) {

                // Checks run in a fixed order. Lifestyle prefs come first, then liveness, where
                // any value but 1 leads to verification. Then come bedroom, height of 0, prompts
                // and email. When every step is done the result is null and nothing is shown.
                val detailName = when {
                    me?.lifestylePrefs.isNullOrEmpty() -> SelectLifestylePreferencesFragment::class.java.name
                    else -> {
                        when (me?.isLivenessVerified) {
                            1 -> {
                                when {
                                    me?.bedroom2 == null -> EditBedroomOnboardingFragment::class.java.name
                                    me?.height == 0 -> SelectHeightFragment::class.java.name
                                    me?.datingPrompts.isNullOrEmpty() -> SelectPromptFragment::class.java.name
                                    else -> {
                                        when (me?.isEmailVerified) {
                                            1 -> null
                                            else -> EditUserNameEmailDialog::class.java.name
                                        }
                                    }
                                }
                            }
                            else -> LiveVerificationSignupFrag::class.java.name
                        }
                    }
                }

                // A null name means every step is complete, so only the counter reset below runs.
                if (detailName != null) {
                    // -1 marks a string that was not set, so setText is skipped for it.
                    var title: Int = -1
                    var msg: Int = -1
                    // This must keep the same order of checks as the chain above, or the title and
                    // message will not match the screen the click opens.
                    when {
                        me?.lifestylePrefs.isNullOrEmpty() -> {
                            title = R.string.matchFragment_completed_profiles_get_more_likes
                            msg = R.string.matchFragment_tell_your_matches_lifestyle_prefs
                        }
                        else -> {
                            when (me?.isLivenessVerified) {
                                1 -> {
                                    when {
                                        me?.bedroom2 == null -> {
                                            title = R.string.matchFragment_completed_profiles_get_more_likes
                                            msg = R.string.matchFragment_tell_your_matches_what_into
                                        }
                                        me?.height == 0 -> {
                                            title = R.string.matchFragment_completed_profiles_get_more_likes
                                            msg = R.string.matchFragment_how_tall_are_you
                                        }
                                        me?.datingPrompts.isNullOrEmpty() -> {
                                            title = R.string.matchFragment_completed_profiles_get_more_likes
                                            msg = R.string.matchFragment_profile_prompts_help_your_matches
                                        }
                                        else -> {
                                            when (me?.isEmailVerified) {
                                                1 -> {}
                                                else -> {
                                                    title = R.string.matchFragment_completed_profiles_get_more_likes
                                                    msg = R.string.matchFragment_get_access_to_news_and_more
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    title = R.string.matchFragment_verify_your_profile_now
                                    msg = R.string.matchFragment_completed_profiles_get_more
                                }
                            }
                        }
                    }

                    val profileUrl = userProfileUrl

                    if (context != null) {
                        val bundle = Bundle().apply {
                            putBoolean("isProfileBuilding", false)
                            // Only the email dialog gets the "detailType" extra.
                            if (detailName == EditUserNameEmailDialog::class.java.name) {
                                putString("detailType", "email")
                            }
                        }

                        binding.apply {
                            // With no profile URL, the gender placeholder is shown. Any gender
                            // other than "m" gets the female image.
                            if (!profileUrl.isNullOrEmpty()) {
                                Glide
                                    .with(requireContext())
                                    .load(profileUrl)
                                    .placeholder(
                                        when (me?.gender) {
                                            "m" -> R.drawable.placeholder_m
                                            else -> R.drawable.placeholder_f
                                        }
                                    )
                                    .apply(requestOptions)
                                    .into(notificationImageView)
                            } else {
                                notificationImageView.setImageResource(
                                    when (me?.gender) {
                                        "m" -> R.drawable.placeholder_m
                                        else -> R.drawable.placeholder_f
                                    }
                                )
                            }
                            pbProfileCompletion.progress =
                                dashboardViewModel.calculateProfileCompletionPercentage()
                            // Texts are cleared first so a slot without a string does not keep
                            // text from an earlier prompt.
                            notificationTitle.text = null
                            notificationMsg.text = null
                            if (title != -1) notificationTitle.setText(title)
                            if (msg != -1) notificationMsg.setText(msg)
                            // The click matches on the same class-name strings picked above. A new
                            // step needs a branch here and in both chains.
                            notification.setOnClickListener {
                                when (detailName) {
                                    SelectLifestylePreferencesFragment::class.java.name -> {
                                        openLifestylePrefsScreen()
                                    }
                                    EditBedroomOnboardingFragment::class.java.name -> {
                                        openMyBedroomScreen()
                                    }
                                    SelectHeightFragment::class.java.name -> {
                                        openHeightScreen()
                                    }
                                    SelectPromptFragment::class.java.name -> {
                                        openPromptsScreen()
                                    }
                                    LiveVerificationSignupFrag::class.java.name -> {
                                        VerificationActivity.start(
                                            this@MatchFeedProfileFragment,
                                            false,
                                            true,
                                            true
                                        )

                                    }
                                    EditUserNameEmailDialog::class.java.name -> {
                                        val addEmailDialog =
                                            EditUserNameEmailDialog.newInstance("email")
                                        addEmailDialog.show(
                                            parentFragmentManager,
                                            "AddEmailDialog"
                                        )
                                    }
                                }
                            }
                            // Cancel any running slide so two animators do not drive translationY
                            // of the same view at once.
                            notificationAnimation?.cancel()
                            // The view slides to an offset of its height plus 20 px, then the end
                            // action brings it back to 0. For example, a 120 px view goes to 140.
                            notificationAnimation = notification.animate()
                                .translationY(20.0f + notification.height)
                                .withEndAction(
                                    showProfileDropdownNotificationEndAction(this@MatchFeedProfileFragment, binding)
                                )
                            notificationAnimation?.start()
                        }

                    }
                }
                // The counter is reset after every tenth-profile check, even when no prompt was
                // shown.
                profilesSinceTooltip = 0
            }
        }
    }
}
