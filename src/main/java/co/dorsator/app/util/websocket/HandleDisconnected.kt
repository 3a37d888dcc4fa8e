/*
 * Reconnects after a disconnect by calling the repository's ensureConnected.
 */
package co.dorsator.app.util.websocket

internal suspend fun WebSocketRepo.handleDisconnected() {
    // Attempt reconnect
    ensureConnected()
}
