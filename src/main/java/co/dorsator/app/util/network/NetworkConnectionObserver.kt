/*
 * Tracks the device's default network and exposes its state three ways: a StateFlow, a LiveData,
 * and a derived StateFlow of the connected flag only. One shared instance, built from the
 * application context, registers a default-network callback when it is constructed. Each callback
 * event only schedules a debounced re-read on the main looper. The re-read queries the active
 * network's capabilities, falls back to the legacy NetworkInfo API when they are unavailable, and
 * publishes to both holders only when the result differs from the cached value. Callers read the
 * cached status synchronously, force a re-read with refresh, and stop updates with destroy.
 */
package co.dorsator.app.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

class NetworkConnectionObserver private constructor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Debounced re-reads are posted to this main-looper handler, so scheduled status updates
     * always run on the main thread whichever thread delivered the callback.
     */
    private val callbackHandler = Handler(Looper.getMainLooper())

    /**
     * Seeded with a synchronous read at construction, so readers see a real status before any
     * callback arrives. The LiveData below is seeded by a second, separate read.
     */
    private val _connectionStatus = MutableStateFlow(getCurrentConnectionStatus())
    val connectionStatus = _connectionStatus.asStateFlow()

    private val _connectionLiveData = MutableLiveData(getCurrentConnectionStatus())
    val connectionLiveData: LiveData<ConnectionStatus> = _connectionLiveData

    /**
     * Collected in GlobalScope, so it outlives any screen. The mapping runs only while something
     * collects it and stops 5 seconds after the last collector leaves, keeping its last value.
     */
    private val connectedState : StateFlow<Boolean> = _connectionStatus.map {
        it.isConnected
    }.stateIn(
        scope = GlobalScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = _connectionStatus.value.isConnected
    )

    val status : ConnectionStatus
        get() = _connectionStatus.value
    val isConnected : StateFlow<Boolean>
        get() = connectedState

    private fun startNetworkCallback() {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            Timber.d("Network callback registered successfully")
        } catch (e: Exception) {
            Timber.e(e, "Failed to register network callback")
        }
    }

    // Network callback
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            scheduleConnectionStatusUpdate()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            scheduleConnectionStatusUpdate()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            scheduleConnectionStatusUpdate()
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            scheduleConnectionStatusUpdate()
        }
    }

    private val delayedStatusUpdate = Runnable { updateConnectionStatusNow() }

    init {
        // Registered only after the callback and the update runnable are initialized
        startNetworkCallback()
    }

    private fun getCurrentConnectionStatus(): ConnectionStatus {
        // A missing active network or missing capabilities sends the read to the legacy API
        // instead of reporting disconnected.
        val network = connectivityManager.activeNetwork ?: return fallbackConnectionStatusFromLegacyApi()
        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return fallbackConnectionStatusFromLegacyApi()

        // INTERNET means the network claims internet access, while VALIDATED means the system
        // confirmed it works. A captive portal can therefore give isConnected true with
        // isValidated false.
        val isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val connectionType = getConnectionType(capabilities)

        return ConnectionStatus(isConnected, connectionType, isValidated)
    }

    private fun fallbackConnectionStatusFromLegacyApi(): ConnectionStatus {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetworkInfo?.isConnected == true
        val connectionType = if (isConnected) {
            when (activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
                ConnectivityManager.TYPE_MOBILE -> ConnectionType.CELLULAR
                ConnectivityManager.TYPE_ETHERNET -> ConnectionType.ETHERNET
                else -> ConnectionType.NONE  // Generic fallback
            }
        } else {
            ConnectionType.NONE
        }

        // The legacy NetworkInfo path has no validation flag, so the connected flag is reused for
        // isValidated.
        return ConnectionStatus(isConnected, connectionType, isConnected)
    }

    private fun getConnectionType(networkCapabilities: NetworkCapabilities): ConnectionType {
        // The first matching transport wins, so capabilities carrying both WIFI and VPN report
        // WIFI. VPN is chosen only when none of the three earlier transports is present.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.ETHERNET
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> ConnectionType.VPN
            else -> ConnectionType.NONE
        }
    }


    /**
     * Cancelling the pending run before reposting collapses bursts into one read. For example,
     * onAvailable at 0 ms and onCapabilitiesChanged at 50 ms produce a single read at 250 ms.
     */
    private fun scheduleConnectionStatusUpdate(delay: Long = 200) {
        callbackHandler.removeCallbacks(delayedStatusUpdate)
        callbackHandler.postDelayed(delayedStatusUpdate, delay)
    }

    private fun updateConnectionStatusNow() {
        val newStatus = getCurrentConnectionStatus()

        // LiveData does not skip equal values, so this check keeps both holders emitting only on
        // real changes.
        if (_connectionStatus.value != newStatus) {
            _connectionStatus.value = newStatus
            _connectionLiveData.postValue(newStatus)
            Timber.d("Network status updated: $newStatus")
        }
    }

    /**
     * Reads on the caller's thread and skips the debounce. A pending scheduled update is not
     * cancelled and still runs afterwards.
     */
    fun refresh() {
        updateConnectionStatusNow()
    }

    /**
     * Checks only the cached type, without re-querying the system or looking at isConnected.
     */
    fun isWifiConnected(): Boolean {
        return _connectionStatus.value.connectionType == ConnectionType.WIFI
    }

    fun isCellularConnected(): Boolean {
        return _connectionStatus.value.connectionType == ConnectionType.CELLULAR
    }

    fun printStatus() {
        val status = _connectionStatus.value
        Timber.d("Connection Status - isConnected: ${status.isConnected}, connectionType: ${status.connectionType}, isValidated: ${status.isValidated}")
    }

    data class ConnectionStatus(
        val isConnected: Boolean = false,
        val connectionType: ConnectionType = ConnectionType.NONE,
        val isValidated: Boolean = false
    ) {
        override fun toString(): String {
            return "Connection Status - isConnected: $isConnected, connectionType: $connectionType, isValidated: $isValidated"
        }
    }

    enum class ConnectionType {
        WIFI, CELLULAR, ETHERNET, VPN, NONE;
    }

    fun destroy() {
        try {
            // The pending update is removed before unregistering, so no scheduled read fires
            // afterwards. Any exception, such as one from unregistering twice, is logged rather
            // than thrown.
            callbackHandler.removeCallbacks(delayedStatusUpdate)
            connectivityManager.unregisterNetworkCallback(networkCallback)
            Timber.d("Network callback unregistered")
        } catch (e: Exception) {
            Timber.e(e, "Failed to unregister network callback")
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: NetworkConnectionObserver? = null

        fun getInstance(context: Context): NetworkConnectionObserver {
            // Double-checked locking on the volatile field means at most one instance, and one
            // callback registration, is created even under concurrent first calls.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetworkConnectionObserver(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }
}
