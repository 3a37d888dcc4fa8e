package co.dorsator.app

import android.view.View
import co.dorsator.app.ui.strikes.StrikeWarningBottomSheet
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 41: a warning strike is shown and, once acknowledged on the server, goes away. */
class StrikeWarningTest : AppTest() {

    @Test
    fun anAcknowledgedStrikeCloses() {
        ProfileHost.signUp()
        val main = AppHost.launchTo<MainActivity>()
        val sheet = StrikeWarningBottomSheet.firstStrike("s1", main.supportFragmentManager)
        AppHost.waitFor("the warning") { sheet.view != null }
        assertTrue(AppHost.texts(main).contains(AppHost.app.getString(R.string.first_strike_warning_message)))
        sheet.requireView().findViewById<View>(R.id.btnStrikeWarningAcknowledge).performClick()
        AppHost.waitFor("the acknowledgement") { !sheet.isAdded }
    }
}
