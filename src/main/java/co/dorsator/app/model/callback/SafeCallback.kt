/*
 * Reports Safe connect and disconnect results; both successes carry the jsonIsSafe string, and
 * only connect has a failure callback.
 */
package co.dorsator.app.model.callback

interface SafeCallback {
    fun safeConnectSuccess(jsonIsSafe: String)
    fun safeConnectFailure()

    fun safeDisconnectSuccess(jsonIsSafe: String)
}
