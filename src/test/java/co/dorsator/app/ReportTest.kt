/*
 * Opens the feed's report and block sheet on one profile and walks the report flow down to the
 * block-only choice. It then checks the server stored a report from this user naming the other id
 * and the scammer type. The Other path shows ReportOtherBottomSheet directly for a second account
 * and types into its dialog's fields. With no message it shows a toast and stays added; with one
 * it closes once the report is taken.
 */
package co.dorsator.app

import android.app.Dialog
import android.view.View
import android.widget.EditText
import co.dorsator.app.ui.reportBlock.report.ReportViewModel
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubserver.ProfileFixtures

/** Reporting a user from the match feed's report / block sheet. */
class ReportTest : AppTest() {

    @Test
    fun aUserReportedFromTheFeedIsReportedAndBlocked() {
        val (main, other) = ProfileHost.feedShowing("Kim")
        // Reports are looked up by the reporting user, whose id comes from the token saved under
        // spusertoken.
        val me = DiscoverHost.userId(androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!)
        ProfileHost.reportBlockSheet(main)
        // Report, then the scammer reason, then block only, each reached by tapping its string.
        SettingsHost.tap(main, R.string.chatOptionsFragment_report_text)
        SettingsHost.tap(main, R.string.reportFragment_scammer)
        SettingsHost.tap(main, R.string.block_only)
        AppHost.waitFor("the report on the server") { ProfileFixtures.reports(me).isNotEmpty() }
        val report = ProfileFixtures.reports(me)[0]
        // Comparing pairs checks the reported id and the type in one assert; other is the id
        // feedShowing returned.
        assertEquals(other to ReportViewModel.REPORT_TYPE_SCAMMER, report.get("userid").asString to report.get("type").asInt)
        AppHost.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.user_blocked_and_reported) }
    }

    private fun openOtherSheet(): Pair<ReportOtherBottomSheet, Dialog> {
        // Kim is signed up but not signed in; the signUp() after it makes the signed-in account.
        val other = userIdOf(ProfileHost.signUp(name = "Kim", gender = "female", signedIn = false))
        ProfileHost.signUp()
        val main = AppHost.launchTo<MainActivity>()
        // As the report sheet's "Other" row opens it.
        val sheet = ReportOtherBottomSheet.newInstance(other)
        sheet.show(main.supportFragmentManager, "reportOther")
        AppHost.idle()
        return sheet to sheet.requireDialog()
    }

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun aReportNeedsAReason() {
        val (sheet, dialog) = openOtherSheet()
        dialog.type(R.id.et_subject, "Fake profile")
        dialog.type(R.id.et_email, "me@example.com")
        dialog.findViewById<View>(R.id.send_btn).performClick()
        assertEquals("Please tell us why you are reporting this user", ShadowToast.getTextOfLatestToast())
        // The sheet is still added, so the missing reason kept it open.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun aReportWithAReasonIsSent() {
        val (sheet, dialog) = openOtherSheet()
        dialog.type(R.id.et_subject, "Fake profile")
        dialog.type(R.id.et_message, "The photos belong to someone else")
        dialog.type(R.id.et_email, "me@example.com")
        dialog.findViewById<View>(R.id.send_btn).performClick()
        // The sheet leaving its fragment manager is the sign that the report was accepted.
        AppHost.waitFor("the report to be taken") { !sheet.isAdded }
    }
}
