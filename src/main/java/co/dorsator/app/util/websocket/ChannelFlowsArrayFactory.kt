/*
 * Creates a fresh null-filled array with one slot per given flow.
 */
package co.dorsator.app.util.websocket

import kotlinx.coroutines.flow.Flow

internal class ChannelFlowsArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
