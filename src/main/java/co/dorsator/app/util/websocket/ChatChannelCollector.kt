/*
 * Wraps a downstream collector and turns each user id into a chat subscription channel name before
 * passing it on.
 */
package co.dorsator.app.util.websocket

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class ChatChannelCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Timber.d("Mapping userId to channelString: $value")
        // Null or empty ids emit null instead of a bare prefix, so "42" becomes "chat.sub.42" but
        // "" becomes null.
        val channelString = if (!value.isNullOrEmpty()) "chat.sub.$value" else null
        collector.emit(channelString)
    }
}
