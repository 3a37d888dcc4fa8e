package co.dorsator.app

import android.widget.Button
import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Job 23: asking someone with an empty Bedroom to fill it in; the request is sent once. */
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
}
