/*
 * Presents a WebSocketResult stream as a stream of age-verification events only. Each collector is
 * wrapped in AgeVerificationEventMapper, which filters and casts every upstream item before
 * passing it on.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgeVerificationEventFlow(
  private val flow: Flow<WebSocketResult>
) : Flow<Event.AgeVerificationRealtimeEvent> {
  override suspend fun collect(
    collector: FlowCollector<Event.AgeVerificationRealtimeEvent>
  ) {
    flow.collect(AgeVerificationEventMapper(collector))
  }
}
