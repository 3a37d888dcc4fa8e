/*
 * Turns a failed message's JSON payload into an Error and publishes it on the repository's events
 * flow.
 */
package co.dorsator.app.util.websocket

import co.dorsator.app.model.models.chat.websocket.Error
import co.dorsator.app.model.models.chat.websocket.WebSocketResult

import org.json.JSONObject

internal suspend fun WebSocketRepo.reportMessageError(name: String, dataJson: JSONObject?) {
    // The payload must be non-null here, and the ack error argument is always null.
    val e = Error.fromAck(name, dataJson!!, null, gson)
    _events.emit(WebSocketResult.Error(e))
}
