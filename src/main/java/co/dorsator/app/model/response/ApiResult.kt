/*
 * Holds either a decoded result or an error with the server's reason text.
 */
package co.dorsator.app.model.response

sealed class ApiResult<T> {
    class Success<T>(val result: T) : ApiResult<T>()
    class ApiError<T>(val error: Error, val reason: String) : ApiResult<T>()
}
