/*
 * Broadcasts are fed straight into onReceive, and the listener records each callback in calls. An
 * intent without EXTRA_NO_CONNECTIVITY counts as online; one with it set to true counts as
 * offline. A repeat of the current state must produce no callback.
 */
package co.dorsator.app.util

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The splash screen's startup waits on these callbacks: one per change of connectivity, none for repeats. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStateReceiverTest {
    private val calls = mutableListOf<String>()
    private val listener = object : NetworkStateReceiver.NetworkStateReceiverListener {
        override fun onNetworkAvailable() { calls += "available" }
        override fun onNetworkUnavailable() { calls += "unavailable" }
    }

    @Test
    fun reportsEachChangeOfConnectivityOnce() {
        val context = RuntimeEnvironment.getApplication()
        val receiver = NetworkStateReceiver(context).apply { addListener(listener) }
        val online = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        val offline = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)

        receiver.onReceive(context, online)
        // This repeat is the case under test: it must add nothing to calls.
        receiver.onReceive(context, online)
        receiver.onReceive(context, offline)
        receiver.onReceive(context, online)

        // Four broadcasts yield three callbacks: online, the repeat dropped, offline, then online
        // again.
        assertEquals(listOf("available", "unavailable", "available"), calls)
    }
}
