/*
 * Exposes an optional error message and numeric error code.
 */
package co.dorsator.app.data.models

interface SpotifyWrapperError {
    val error: String?
    val errorCode: Int?
}
