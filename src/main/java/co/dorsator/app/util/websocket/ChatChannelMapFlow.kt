/*
 * Collecting this flow sends every upstream id through ChatChannelCollector, so downstream sees
 * channel names or null.
 */
package co.dorsator.app.util.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatChannelMapFlow(private val flow: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ChatChannelCollector(collector))
    }
}
