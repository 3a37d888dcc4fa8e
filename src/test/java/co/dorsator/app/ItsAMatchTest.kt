/*
 * Sets up a mutual like through the server: the peer account likes the signed-in user first. The
 * test then passes feed profiles until the peer is shown and likes it, which must open the
 * it's-a-match screen and list the peer among mutual matches. The message typed and sent on that
 * screen is then looked for in the peer's realtime changes.
 */
package co.dorsator.app

import android.view.View
import android.widget.EditText
import co.dorsator.app.view.ItsAMatchActivity
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** It's a match and its rule: a like that is mutual becomes a match, opens it's-a-match and sends the first message. */
class ItsAMatchTest : AppTest() {

    @Test
    fun aMutualLikeOpensItsAMatchAndTheFirstMessageArrives() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val peer = DiscoverHost.account("Robin", signedIn = false, gender = "female")
        AppHost.call("like", "userid" to DiscoverHost.userId(me).toString(), token = peer)
        val main = AppHost.launchTo<MainActivity>()
        // Each profile shown ahead of the peer is passed, so that the like lands on the peer.
        while (DiscoverHost.profileShown(main) != "Robin") DiscoverHost.tapFeed(main, R.id.fab_dislike)
        DiscoverHost.tapFeed(main, R.id.fab_like)
        val match = AppHost.follow<ItsAMatchActivity>()
        assertTrue("Robin" in DiscoverHost.names(me, "get_mutual_matches", "data"))
        match.findViewById<EditText>(R.id.message_input_to_match_et).setText("Hi Robin")
        match.findViewById<View>(R.id.send_message_to_match_btn).performClick()
        AppHost.waitFor("the first message at Robin's end") {
            AppHost.call("realtime_changes7", token = peer).getAsJsonObject("status").getAsJsonArray("message")
                .any { it.asJsonObject.get("message").asString == "Hi Robin" }
        }
    }
}
