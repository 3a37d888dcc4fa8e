/*
 * Error kinds, each with an optional message passed up to the shared message property.
 */
package co.dorsator.app.model.response

sealed class Error(val message: String?) {
    class ConnectionError(val m: String? = null) : Error(m)
    class AuthError(val m: String? = null) : Error(m)
    class StructuralError(val m: String? = null) : Error(m)
}
