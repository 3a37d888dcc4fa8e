/*
 * Sits between the raw websocket stream and a downstream collector, logging every result and
 * forwarding only successful results that carry an age-verification event.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class AgeVerificationEventMapper(
  private val collector: FlowCollector<Event.AgeVerificationRealtimeEvent>
) : FlowCollector<WebSocketResult> {

  override suspend fun emit(value: WebSocketResult) {
    Timber.d("ageVerificationRealtimeEventFlow: $value")
    // Failures, and successes carrying any other event type, become null here and are dropped
    // without being emitted.
    val event =
      (value as? WebSocketResult.Success)?.event as? Event.AgeVerificationRealtimeEvent
    event?.let { collector.emit(it) }
  }
}
