/*
 * A terminal collector that only logs each channel value it receives and neither forwards nor
 * stores it.
 */
package co.dorsator.app.util.websocket

import io.github.sac.Socket

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal object CombinedChannelCollector : FlowCollector<Socket.Channel?> {
    override suspend fun emit(value: Socket.Channel?) {
        Timber.d("Combined flow emitted: $value")
    }
}
