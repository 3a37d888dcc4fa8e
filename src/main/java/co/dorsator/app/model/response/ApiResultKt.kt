/*
 * Turns a JSON response body into an ApiResult, depending on whether it has a result field.
 */
@file:JvmName("ApiResultKt")

package co.dorsator.app.model.response

import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getString
import com.google.gson.Gson
import com.google.gson.JsonObject

inline fun <reified T> JsonObject.toResult(): ApiResult<T> {
    return if (has("result")) {
        ApiResult.Success(Gson().fromJson(getAsJsonObject("result"), T::class.java))
    } else {
        val reason = getString("error") ?: "unknown error"
        val code = getInt("error_code")
        // The when has only an else branch, so every error code yields StructuralError.
        val error: Error = when (code) {
            else -> Error.StructuralError()
        }
        ApiResult.ApiError(error, reason)
    }
}
