/*
 * Wraps a websocket outcome as either a parsed Event or an Error.
 */
package co.dorsator.app.model.models.chat.websocket

sealed class WebSocketResult {

  data class Success(val event: Event) : WebSocketResult()
  data class Error(val error: co.dorsator.app.model.models.chat.websocket.Error) : WebSocketResult()
}
