package co.dorsator.app

import android.app.Dialog
import android.view.View
import android.widget.EditText
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 37: reporting a user for another reason, from the report sheet's "Other" page. */
class ReportTest : AppTest() {

    private fun openSheet(): Pair<ReportOtherBottomSheet, Dialog> {
        val other = userIdOf(AppHost.signUpByApi("44", "7700901651", name = "Kim", gender = "female", signedIn = false))
        AppHost.signUpByApi("44", "7700901652")
        val main = AppHost.launchTo<MainActivity>()
        val sheet = ReportOtherBottomSheet.newInstance(other)
        sheet.show(main.supportFragmentManager, "reportOther")
        AppHost.idle()
        return sheet to sheet.requireDialog()
    }

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun aReportNeedsAReason() {
        val (sheet, dialog) = openSheet()
        dialog.type(R.id.et_subject, "Fake profile")
        dialog.type(R.id.et_email, "me@example.com")
        dialog.findViewById<View>(R.id.send_btn).performClick()
        assertEquals("Please tell us why you are reporting this user", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
    }

    @Test
    fun aReportWithAReasonIsSent() {
        val (sheet, dialog) = openSheet()
        dialog.type(R.id.et_subject, "Fake profile")
        dialog.type(R.id.et_message, "The photos belong to someone else")
        dialog.type(R.id.et_email, "me@example.com")
        dialog.findViewById<View>(R.id.send_btn).performClick()
        AppHost.waitFor("the report to be taken") { !sheet.isAdded }
    }
}
