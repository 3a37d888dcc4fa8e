/*
 * Exercises the main activity and the sheets it opens over itself, each test starting from an
 * account signed up through the API. restart() starts the main screen again with intent extras,
 * such as loginMethod or isReturningUser, that decide what opens over it. shown() finds an open
 * fragment by type, find() searches a view tree depth first for a view of a given class, and
 * root() gives a dialog's window so the buttons inside it can be reached. The tests drive the
 * tabs, the profile-building pager, the welcome-back sheets and the terms dialog, then check
 * preferences and the server profile.
 */
package co.dorsator.app

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToFragment
import co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsFragment
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityFragment
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignFragment
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresFragment
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioFragment
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionFragment
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingFragment
import co.dorsator.app.ui.existingUserOnboarding.ExistingUserOnBoardingBottomSheet
import co.dorsator.app.ui.inbox.InboxFragment
import co.dorsator.app.ui.legal.LegalFragment
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.returningUserLogin.ReturningUserLoginFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.TOSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The main screen and the sheets it opens over itself: profile building, welcome back and the updated terms. */
class MainScreenTest : AppTest() {

    /** A signed-up user opens the app; the main screen it lands on. */
    private fun signIn(number: String): MainActivity {
        AppHost.signUpByApi("44", number)
        return AppHost.launchTo<MainActivity>()
    }

    /** The main screen again, started with [extras] as the app's own screens start it. */
    private fun restart(extras: Intent.() -> Unit): MainActivity =
        AppHost.start(Intent(AppHost.app, MainActivity::class.java).apply(extras)) as MainActivity

    /**
     * Only the activity's own fragment manager is searched, not child managers, and null comes
     * back when no such fragment is added.
     */
    private inline fun <reified F : Fragment> MainActivity.shown(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /**
     * Depth first, checking the root itself before its children, and returning the first match in
     * child order; null when the tree holds none.
     */
    private fun <V : View> find(root: View, type: Class<V>): V? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * The decor view holds the whole dialog window. requireView is the fallback when there is no
     * dialog window, and it throws if the fragment has no view either.
     */
    private fun DialogFragment.root(): View = dialog?.window?.decorView ?: requireView()

    @Test
    fun signingInAgainLandsOnTheFourTabs() {
        val main = signIn("7700900301")
        // The pager holds exactly four pages, one for each tab.
        assertEquals(4, main.binding.mainVp.adapter!!.itemCount)
        AppHost.waitFor("the match feed") { main.shown<MatchFragment>() != null }
        // The four tab icons sit side by side in one row under the pager; the inbox is tapped where it shows.
        val tabs = with(main.binding) { listOf(ivHome, ivActivity, ivInbox, ivDashboard) }
        // Each neighbouring pair must share a top edge without overlapping, left to right in the
        // order home, activity, inbox, dashboard.
        tabs.zipWithNext { a, b -> assertTrue(a.top == b.top && a.right <= b.left) }
        val inbox = IntArray(2).also { tabs[2].getLocationInWindow(it) }
        val pager = IntArray(2).also { main.binding.mainVp.getLocationInWindow(it) }
        // Every icon must be shown with a nonzero size, and the inbox icon must start at or below
        // the pager's bottom edge, so a tap at its centre reaches the icon and not the pager.
        assertTrue(tabs.all { it.isShown && it.width > 0 && it.height > 0 } && inbox[1] >= pager[1] + main.binding.mainVp.height)
        // This is the centre of the inbox icon in window coordinates. For example, an icon at x
        // 270 with width 100 is tapped at x 320.
        val x = inbox[0] + tabs[2].width / 2f
        val y = inbox[1] + tabs[2].height / 2f
        // A down and then an up at the same point, dispatched through the decor view, go through
        // normal touch dispatch as a finger would, rather than calling the icon's click directly.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        AppHost.waitFor("the inbox") { main.shown<InboxFragment>() != null }
        // Index 2 is the inbox, the third of the four tabs.
        assertEquals(2, main.binding.mainVp.currentItem)
    }

    @Test
    fun profileBuildingOpensAfterSignUpAndLeavesForTheFeed() {
        signIn("7700900302")
        // A new sign-up reaches the main screen with login method 1.
        val main = restart { putExtra("loginMethod", 1) }
        AppHost.waitFor("profile building") { main.shown<ProfileBuildingFragment>() != null }
        // Opening profile building records in preferences that its onboarding has been seen.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(AppHost.app).getBoolean("spKeyHasSeenProfileBuildingOnboarding", false))
        // Back leaves profile building and leaves the pager on page 0, the feed.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor("the feed again") { main.shown<ProfileBuildingFragment>() == null }
        assertEquals(0, main.binding.mainVp.currentItem)
    }

    @Test
    fun profileBuildingVisitsEachPageInTurn() {
        signIn("7700900306")
        val main = restart { putExtra("loginMethod", 1) }
        AppHost.waitFor("profile building") { main.shown<ProfileBuildingFragment>() != null }
        val wizard = main.shown<ProfileBuildingFragment>()!!
        // The wizard's root view is itself the ViewPager2.
        val pager = wizard.requireView() as ViewPager2
        // Next on each page; the page's own save (bio, archetype, hosting) must not move any other page on.
        for (at in 0 until wizard.mAdapter.itemCount - 1) {
            assertEquals(at, pager.currentItem)
            // FragmentStateAdapter tags each page fragment with f followed by its item id, so the
            // page at position at is found by that tag. Any page type not listed fails the test
            // with its position.
            when (val page = wizard.childFragmentManager.findFragmentByTag("f${wizard.mAdapter.getItemId(at)}")) {
                is ProfileBuildingOnboardingFragment -> page.viewModel.onGetStartedPressed()
                is SelectLanguagesFragment -> page.viewModel.onDonePressed()
                is SelectSexualityFragment -> page.viewModel.onDonePressed()
                is SelectHeightFragment -> page.viewModel.onDonePressed()
                is SelectOpenToFragment -> page.viewModel.onDonePressed()
                is SelectPoliticalLeaningsFragment -> page.viewModel.onDonePressed()
                is SelectLifestylePreferencesFragment -> page.viewModel.onDonePressed()
                is SelectStarSignFragment -> page.viewModel.onDonePressed()
                is SelectVibeFragment -> page.viewModel.onDonePressed()
                is EditBioFragment -> page.binding.etMyBio.setText("Here for the music").also { page.viewModel.onSubmitBioClick() }
                is LiveVerificationSignupFrag -> page.requireView().findViewById<View>(R.id.btn_later).performClick()
                is EditBedroomOnboardingFragment -> page.viewModel.onGetStartedPressed()
                is EditBedroomSelectDesiresFragment -> page.viewModel.onDonePressed()
                is EditBedroomArchetypeFragment -> page.viewModel.onDonePressed()
                is EditBedroomHostingFragment -> page.viewModel.onSubmitPressed(1)
                else -> error("page $at: $page")
            }
            // The wait ends when the position leaves at, and the assertion at the top of the next
            // round checks that it moved on by exactly one.
            AppHost.waitFor("the page after $at") { pager.currentItem != at }
            // The settle gives the new page time before its fragment is looked up by tag.
            SettingsHost.settle(500)
        }
        assertEquals(wizard.mAdapter.itemCount - 1, pager.currentItem)
        assertTrue(wizard.childFragmentManager.findFragmentByTag("f${wizard.mAdapter.getItemId(pager.currentItem)}") is EditProfileMyMusicSelectionFragment)
    }

    @Test
    fun aReturningUserIsWelcomedBackThenShownWhatIsNew() {
        signIn("7700900303")
        val main = restart { putExtra("isReturningUser", true) }
        var welcome: ReturningUserLoginFragment? = null
        // The fragment found on each check is kept in welcome, so its button can be clicked once
        // its dialog shows.
        AppHost.waitFor("the welcome-back sheet") { main.shown<ReturningUserLoginFragment>().also { welcome = it }?.dialog?.isShowing == true }
        // The greeting must carry the account's name, compared without regard to case.
        assertTrue(AppHost.texts(main).any { it.contains("Alex", ignoreCase = true) })
        // The first Button in the sheet's window is the one clicked, and its click must lead on to
        // the what's-new sheet.
        find(welcome!!.root(), android.widget.Button::class.java)!!.performClick()
        AppHost.waitFor("what is new") { main.shown<ExistingUserOnBoardingBottomSheet>()?.dialog?.isShowing == true }
        main.shown<ExistingUserOnBoardingBottomSheet>()!!.dismiss()
        AppHost.idle()
        // Dismissing the what's-new sheet must leave a non-empty value under
        // spKeyOnboardingVersionShown.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spKeyOnboardingVersionShown", "")!!.isNotEmpty())
    }

    @Test
    fun updatedTermsMustBeAcceptedBeforeGoingOn() {
        signIn("7700900304")
        // The next launch reads the latest terms version and finds the account's older one.
        val main = AppHost.launchTo<MainActivity>()
        var legal: LegalFragment? = null
        AppHost.waitFor("the terms") { main.shown<LegalFragment>().also { legal = it }?.dialog?.isShowing == true }
        val root = legal!!.root()
        // The first AppCompatButton is taken as agree and the first CheckBox as the consent box.
        // Agree starts disabled and is enabled only once the box is ticked.
        val agree = find(root, AppCompatButton::class.java)!!
        assertFalse(agree.isEnabled)
        find(root, CheckBox::class.java)!!.isChecked = true
        AppHost.waitFor("agree enabled") { agree.isEnabled }
        agree.performClick()
        AppHost.waitFor("the terms accepted") { main.shown<LegalFragment>() == null }
        // Accepting keeps the main screen running, whereas the next test closes the dialog without
        // accepting and the screen finishes.
        assertFalse(main.isFinishing)
        val token = PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        // The server profile must now hold terms version 1.
        assertEquals(1, AppHost.profile(token).get("tos_version").asInt)
    }

    @Test
    fun closingTheTermsWithoutAcceptingClosesTheApp() {
        signIn("7700900305")
        val main = AppHost.launchTo<MainActivity>()
        var legal: LegalFragment? = null
        AppHost.waitFor("the terms") { main.shown<LegalFragment>().also { legal = it }?.dialog?.isShowing == true }
        // The terms link must start TOSActivity, which is read from the next started activity,
        // before the dialog is closed.
        legal!!.viewModel.onTosClick()
        AppHost.idle()
        assertEquals(TOSActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        legal!!.dismiss()
        AppHost.idle()
        // Closing without accepting finishes the main screen and leaves no terms dialog behind.
        assertTrue(main.isFinishing)
        assertNull(main.shown<LegalFragment>())
    }
}
