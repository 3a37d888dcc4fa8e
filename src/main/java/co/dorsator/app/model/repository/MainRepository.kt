/*
 * Turns the shared websocket event stream into two typed streams, one of bedroom requests and one
 * of bedroom-filled events. Each flatMap keeps a successful result whose event has the wanted type
 * and maps everything else to an empty Observable. Results that are not successes are therefore
 * dropped and never passed on to subscribers.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import io.reactivex.Observable

/** The realtime events the main screen shows notices for, beyond those of [InboxRepository]. */
class MainRepository : BaseRepository() {

    fun getBedroomRequests(): Observable<Event.BedroomRequest> = webSocketInteractor.events.flatMap {
        val event = (it as? WebSocketResult.Success)?.event
        if (event is Event.BedroomRequest) Observable.just(event) else Observable.empty()
    }

    fun getBedroomFilled(): Observable<Event.BedroomFilled> = webSocketInteractor.events.flatMap {
        val event = (it as? WebSocketResult.Success)?.event
        if (event is Event.BedroomFilled) Observable.just(event) else Observable.empty()
    }
}
