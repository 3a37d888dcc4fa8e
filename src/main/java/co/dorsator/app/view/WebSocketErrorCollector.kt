/*
 * Collects WebSocket error results from a flow, logging each error code and handing the code and
 * the full error to the activity.
 */
package co.dorsator.app.view

import co.dorsator.app.model.models.chat.websocket.WebSocketResult

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Handler for web socket errors
 */
class WebSocketErrorCollector<T>(
    private val activity: MessageActivity
) : FlowCollector<WebSocketResult.Error> {

    /**
     * Runs once per emitted error, in emission order, on the collecting coroutine.
     */
    override suspend fun emit(value: WebSocketResult.Error) {
        val error = value.error
        val errorCode = error.errorCode
        Timber.d("viewModel.errors ERROR CODE: $errorCode")
        activity.onErrorReceived(errorCode, error)
    }

}
