package co.dorsator.app

import android.view.View
import android.widget.Button
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutFragment
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Exploring someone's Bedroom, or asking them to fill an empty one in. */
class BedroomTest : AppTest() {

    @Test
    fun askingForSomeonesBedroomSendsTheRequest() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        // A complete Bedroom of one's own is what lets the user explore and request others'.
        DiscoverHost.send(me, "PUT", "$baseURL/bedroom2", "application/json",
            "{\"bedroom2\":{\"vanilla\":{\"into\":[\"1\"]},\"bdsm\":{\"open_to\":[\"1\"]},\"feet\":{\"not_into\":[\"1\"]}}}".toByteArray())
        DiscoverHost.remember(me)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        AppHost.waitFor("the ask button") { DiscoverHost.feed(main)?.findViewById<Button>(R.id.btn_ask_complete_bedroom)?.isShown == true }
        DiscoverHost.feed(main)!!.findViewById<Button>(R.id.btn_ask_complete_bedroom).performClick()
        val requested = main.getString(R.string.bedroom_request_btn_requested)
        AppHost.waitFor("the request sent") { DiscoverHost.feed(main)!!.findViewById<Button>(R.id.btn_ask_complete_bedroom).text == requested }
    }

    /** Peeking inside a Bedroom shows the names of its desires, also those past the first few topics. */
    @Test
    fun peekingInsideSomeonesBedroomShowsTheirDesires() {
        val (_, main) = peekInsideBedroom()
        AppHost.waitFor("the desires' names") { SettingsHost.shows(main, "Whispering") && SettingsHost.shows(main, "Massage") }
    }

    /** Passing from inside someone's Bedroom passes that profile, not the one queued behind it. */
    @Test
    fun passingFromSomeonesBedroomPassesThatProfile() {
        val (me, main) = peekInsideBedroom(queuedBehind = "Sasha")
        AppHost.waitFor("the Bedroom sheet") { DiscoverHost.find<BedroomLandingFragment>(main)?.dialog != null }
        val passed = DiscoverHost.names(me, "disliked", "count")
        DiscoverHost.find<BedroomLandingFragment>(main)!!.dialog!!.findViewById<View>(R.id.btn_action_next).performClick()
        AppHost.waitFor("the pass on the server") { DiscoverHost.names(me, "disliked", "count").size > passed.size }
        assertEquals((passed + "Robin").sorted(), DiscoverHost.names(me, "disliked", "count").sorted())
    }

    /** After a rotation, Next on the page of what someone is not into still closes their Bedroom. */
    @Test
    fun nextInARecreatedBedroomStillClosesIt() {
        val (_, main) = peekInsideBedroom(name = "Kim", bedroom = "{\"massage\":{\"not_into\":[\"1\"]}}")
        SettingsHost.await<BedroomOutFragment>(main)
        main.recreate()
        AppHost.idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
        SettingsHost.await<BedroomOutFragment>(again).requireView().findViewById<View>(R.id.btn_next).performClick()
        AppHost.waitFor("the Bedroom sheet to close") { DiscoverHost.find<BedroomLandingFragment>(again) == null }
    }

    /**
     * Signs up Alex with a Bedroom and [name] with [bedroom], by default Robin with one past the first
     * few topics ([queuedBehind] is a profile queued after hers), passes the feed up to her and taps
     * Peek inside. Returns Alex's token and the main screen.
     */
    private fun peekInsideBedroom(
        queuedBehind: String? = null,
        name: String = "Robin",
        bedroom: String = "{\"whispering\":{\"into\":[\"1\"]},\"massage\":{\"open_to\":[\"2\"]}}",
    ): Pair<String, MainActivity> {
        val me = DiscoverHost.account("Alex", signedIn = true)
        DiscoverHost.send(me, "PUT", "$baseURL/bedroom2", "application/json",
            "{\"bedroom2\":{\"vanilla\":{\"into\":[\"1\"]},\"bdsm\":{\"open_to\":[\"1\"]},\"feet\":{\"not_into\":[\"1\"]}}}".toByteArray())
        DiscoverHost.remember(me)
        val other = DiscoverHost.account(name, signedIn = false, gender = "female")
        DiscoverHost.send(other, "PUT", "$baseURL/bedroom2", "application/json",
            "{\"bedroom2\":$bedroom}".toByteArray())
        queuedBehind?.let { DiscoverHost.account(it, signedIn = false, gender = "female") }
        val main = AppHost.launchTo<MainActivity>()
        while (DiscoverHost.profileShown(main) != name) DiscoverHost.tapFeed(main, R.id.fab_dislike)
        AppHost.waitFor("the peek button") { DiscoverHost.feed(main)?.findViewById<Button>(R.id.btn_peek_inside)?.isShown == true }
        DiscoverHost.feed(main)!!.findViewById<Button>(R.id.btn_peek_inside).performClick()
        return me to main
    }
}
