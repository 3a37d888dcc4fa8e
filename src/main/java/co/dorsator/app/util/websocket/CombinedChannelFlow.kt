@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.dorsator.app.util.websocket

import io.github.sac.Socket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * combineInternal is internal to kotlinx.coroutines, which is why the file suppresses the
 * visibility errors.
 */
internal class CombinedChannelFlow(
    private val flows: Array<Flow<*>>,
    private val repo: WebSocketRepo,
) : Flow<Socket.Channel?> {
    override suspend fun collect(collector: FlowCollector<Socket.Channel?>) {
        // Each combined emission ignores the values and makes sure the socket is connected
        collector.combineInternal(flows, ChannelFlowsArrayFactory(flows)) {
            // Nothing runs until every source flow has emitted once; after that, any change calls
            // ensureConnected again.
            emit(repo.ensureConnected())
        }
    }
}
