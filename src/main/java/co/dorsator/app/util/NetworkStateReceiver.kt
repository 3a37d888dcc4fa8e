package co.dorsator.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives the connectivity broadcasts and tells its listeners when the device goes online or
 * offline: on the first broadcast, then on each change of state.
 */
class NetworkStateReceiver(context: Context) : BroadcastReceiver() {
    interface NetworkStateReceiverListener {
        fun onNetworkAvailable()
        fun onNetworkUnavailable()
    }

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val listeners = LinkedHashSet<NetworkStateReceiverListener>()
    private var connected: Boolean? = null

    fun addListener(listener: NetworkStateReceiverListener) {
        listeners.add(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val nowConnected = connectivityManager.activeNetworkInfo?.isConnected == true &&
            !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
        if (nowConnected == connected) return
        connected = nowConnected
        listeners.toList().forEach { if (nowConnected) it.onNetworkAvailable() else it.onNetworkUnavailable() }
    }
}
