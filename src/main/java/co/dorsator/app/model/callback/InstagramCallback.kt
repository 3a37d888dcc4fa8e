/*
 * Receives the outcomes of Instagram connect, token fetch and disconnect; connect and token fetch
 * each have a failure callback, and a successful token fetch passes the token string.
 */
package co.dorsator.app.model.callback

interface InstagramCallback {
    fun instagramConnectSuccess()
    fun instagramConnectFailure()

    fun instgramGetLLTokenSuccess(token: String)
    fun instgramGetLLTokenFailure()

    fun instagramDisconnectSuccess()
}
