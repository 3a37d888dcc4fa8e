/*
 * Handles a tap on a profile dropdown item by matching a stored class name against known screens.
 * Each match opens an edit flow through a fragment method, starts the verification activity or
 * shows a dialog. The name must equal the screen's fully qualified Java class name exactly for a
 * branch to fire.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import android.view.View
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptFragment

/**
 * Holds the target screen as a class-name string; onClick ignores the clicked view and routes only
 * by this string.
 */
class ProfileDropdownClickListener(
    private val fragment: MatchFeedProfileFragment,
    private val fragmentName: String
) : View.OnClickListener {
    /**
     * Routes by the class name of the step it was given; a name with no branch does nothing.
     */
    override fun onClick(v: View?) {
        when (fragmentName) {
            SelectLifestylePreferencesFragment::class.java.name -> fragment.openLifestylePrefsScreen()
            // Verification alone leaves the fragment: it starts VerificationActivity with three
            // fixed boolean arguments instead of calling a fragment method.
            LiveVerificationSignupFrag::class.java.name -> VerificationActivity.start(
                fragment,
                false,
                true,
                true,
            )

            EditBedroomOnboardingFragment::class.java.name -> fragment.openMyBedroomScreen()
            SelectHeightFragment::class.java.name -> fragment.openHeightScreen()
            SelectPromptFragment::class.java.name -> fragment.openPromptsScreen()
            // The email dialog is built with the "email" argument and shown on the parent fragment
            // manager under the tag AddEmailDialog; each tap creates and shows a new instance.
            EditUserNameEmailDialog::class.java.name -> EditUserNameEmailDialog.newInstance("email")
                .show(fragment.parentFragmentManager, "AddEmailDialog")
        }
    }
}
