/*
 * Seeds a first warning strike on the server for a signed-up number, then launches the main
 * screen. The test checks that StrikeWarningBottomSheet shows the first-strike message.
 * Acknowledging the warning must dismiss the sheet and drop the server's ack-required flag to 0.
 */
package co.dorsator.app

import android.widget.TextView
import co.dorsator.app.ui.strikes.StrikeWarningBottomSheet
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StubServer

/** A warning strike is shown on the main screen and, once acknowledged, is cleared on the server. */
class StrikeWarningTest : AppTest() {

    @Test
    fun aStoredStrikeIsShownAndAcknowledged() {
        val token = AppHost.signUpByApi("44", "7700960901")
        StubServer.warningStrike("44", "7700960901", 1)
        val main = AppHost.launchTo<MainActivity>()
        val sheet = SettingsHost.await<StrikeWarningBottomSheet>(main)
        assertEquals(main.getString(R.string.first_strike_warning_message),
            sheet.requireView().findViewById<TextView>(R.id.tvStrikeWarningMessage).text.toString())
        sheet.requireView().findViewById<TextView>(R.id.btnStrikeWarningAcknowledge).performClick()
        // The server state is read only after the sheet has left, so the acknowledgement request
        // has been made by then.
        AppHost.waitFor("the acknowledgement") { !sheet.isAdded }
        assertEquals(0, AppHost.call("warning_strike_state", token = token).get("warning_strike_ack_required").asInt)
    }
}
