package co.dorsator.app

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentAppSettingsBinding
import co.dorsator.app.databinding.FragmentDarkModeSettingsBinding
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsFragment
import co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsFragment
import co.dorsator.app.ui.incognitoMode.IncognitoModeFragment
import co.dorsator.app.ui.loginMethods.LoginMethodsFragment
import co.dorsator.app.ui.notifications.NotificationCenterFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.NotificationPauseOptionsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsFixtures

/** Login methods, notification settings, dark mode and incognito, from the app settings, and the notification pause options. */
class AppSettingsTest : AppTest() {

    /**
     * Opens the app settings, waits for AppSettingsFragment so that the tap lands on that screen
     * and not the one before it, then taps the row labelled by the string resource [row].
     */
    private fun appSettings(row: Int): MainActivity = SettingsHost.settings(R.string.app_settings).also {
        SettingsHost.await<AppSettingsFragment>(it)
        SettingsHost.tap(it, row)
    }

    @Test
    fun loginMethodsListThePhoneAndStartGoogleSignIn() {
        SettingsHost.signUp()
        val main = appSettings(R.string.settings_fragment_login_methods)
        SettingsHost.await<LoginMethodsFragment>(main)
        AppHost.waitFor("the phone login") { SettingsHost.shows(main, "+447700") }
        SettingsHost.tap(main, R.string.add_google)
        // The sign-in screen may be started either as a plain activity or for a result, so both
        // queues are checked.
        val started = shadowOf(AppHost.app).nextStartedActivity ?: shadowOf(main).nextStartedActivityForResult?.intent
        // Only the component's class name is compared; the test never starts the sign-in activity
        // itself.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started?.component?.className)
    }

    @Test
    fun aNotificationTypeTurnedOffIsSavedOnTheServer() {
        val token = SettingsHost.signUp()
        val main = appSettings(R.string.notification_center_activity_title_notifications)
        SettingsHost.await<NotificationCenterFragment>(main)
        SettingsHost.tap(main, R.string.notification_center_activity_toggle_new_match)
        // The server keeps each type as an int flag, so turning new-match off shows as matchn
        // going from 1 to 0.
        AppHost.waitFor("new-match notifications off on the server") { SettingsFixtures.notifications(token).get("matchn").asInt == 0 }
        // The other types are untouched: mail notifications stay at 1.
        assertEquals(1, SettingsFixtures.notifications(token).get("mailn").asInt)
    }

    @Test
    fun pausingOffersItsDurationsAndSavesTheOneChosen() {
        val token = SettingsHost.signUp()
        val main = appSettings(R.string.notification_center_activity_title_notifications)
        SettingsHost.await<NotificationCenterFragment>(main)
        val toggle = SettingsHost.view<View>(main, R.id.pause_all_notif_tb)

        // Cancelling the options saves no pause and turns the toggle back off.
        toggle.performClick()
        SettingsHost.await<NotificationPauseOptionsDialogFragment>(main)
        listOf(R.id.pause_fifteen_min_btn, R.id.pause_one_hour_btn, R.id.pause_two_hour_btn, R.id.pause_four_hour_btn,
            R.id.pause_eight_hour_btn).forEach { assertTrue(SettingsHost.view<View>(main, it).isShown) }
        SettingsHost.view<View>(main, R.id.pause_cancel_btn).performClick()
        AppHost.idle()
        // The cancel path must undo the toggle; otherwise the toggle would show a pause that was
        // never saved.
        assertEquals(false, (toggle as android.widget.CompoundButton).isChecked)
        assertFalse(SettingsFixtures.notifications(token).has("pause_for"))

        // The second round picks a duration instead of cancelling.
        toggle.performClick()
        SettingsHost.await<NotificationPauseOptionsDialogFragment>(main)
        SettingsHost.view<View>(main, R.id.pause_two_hour_btn).performClick()
        // The two-hour choice is stored in minutes: 2 × 60 = 120.
        AppHost.waitFor("a two-hour pause on the server") { SettingsFixtures.notifications(token).get("pause_for").asInt == 120 }
    }

    @Test
    fun theUnitsChosenAreHighlightedWhenTheSettingsOpenAgain() {
        SettingsHost.signUp()
        val main = SettingsHost.settings(R.string.app_settings)
        val first = SettingsHost.await<AppSettingsFragment>(main)
        SettingsHost.tap(main, R.string.settings_cm)
        SettingsHost.tap(main, R.string.settings_km)
        // Going back leaves the app settings, and the row is then tapped again to reopen them.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        SettingsHost.tap(main, R.string.app_settings)
        // Waits for a new fragment instance, not the first one, so the highlight comes from what
        // was saved rather than from the views the taps changed.
        AppHost.waitFor("the app settings again") { SettingsHost.find<AppSettingsFragment>(main).let { it != null && it !== first && it.isResumed } }
        val b = DataBindingUtil.getBinding<FragmentAppSettingsBinding>(SettingsHost.find<AppSettingsFragment>(main)!!.requireView())!!
        // Gives the reopened fragment time to apply its selection before it is read.
        SettingsHost.settle(500)
        // Feet and miles off, cm and km on.
        assertEquals(listOf(false, true, false, true), listOf(b.btnHeight.segmentBtn1.isSelected, b.btnHeight.segmentBtn2.isSelected,
            b.btnDistance.segmentBtn1.isSelected, b.btnDistance.segmentBtn2.isSelected))
    }

    @Test
    fun darkModeIsChosenAndApplied() {
        SettingsHost.signUp()
        val main = appSettings(R.string.dark_mode)
        SettingsHost.await<DarkModeSettingsFragment>(main)
        val b = SettingsHost.binding<FragmentDarkModeSettingsBinding>(main)
        try {
            // With the system setting unchecked, the tap on the dark button is the choice that
            // should be saved and applied.
            b.checkboxSystemSettings.isChecked = false
            AppHost.idle()
            b.btnDark.root.performClick()
            AppHost.idle()
            // The choice lands in the default preferences as "dark" and also becomes AppCompat's
            // default night mode.
            assertEquals("dark", getTheme(PreferenceManager.getDefaultSharedPreferences(AppHost.app)))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // The default night mode is static, process-wide state, so it is reset even when an
            // assertion fails. Without this, later tests would start in dark mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun incognitoWithoutPremiumPlusOpensThePaywall() {
        val token = SettingsHost.signUp()
        val main = appSettings(R.string.incognito_mode)
        // Either paywall class may open, so the test accepts whichever appears.
        AppHost.waitFor("the Premium Plus paywall") {
            SettingsHost.find<PremiumPlusBottomSheetDialog>(main) != null || SettingsHost.find<AdaptyPremiumPlusBottomSheetDialog>(main) != null
        }
        // Without Premium Plus, the incognito screen never opens, and the server's incognito flag
        // stays 0.
        assertNull(SettingsHost.find<IncognitoModeFragment>(main))
        assertEquals(0, AppHost.profile(token).get("incognito").asInt)
    }
}
