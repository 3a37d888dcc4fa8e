/*
 * Builds an Error from a failed acknowledgement using the repository's gson, then publishes it on
 * the events flow.
 */
package co.dorsator.app.util.websocket

import co.dorsator.app.model.models.chat.websocket.Error
import co.dorsator.app.model.models.chat.websocket.WebSocketResult

internal suspend fun WebSocketRepo.reportAckError(name: String, data: Any, error: Any?) {
    val e = Error.fromAck(name, data, error, gson)
    _events.emit(WebSocketResult.Error(e))
}
