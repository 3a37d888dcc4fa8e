/*
 * Response envelope that both Gson and Moshi can read through matching field names, with result,
 * error and error code all nullable.
 */
package co.dorsator.app.model.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class WrappedResult<out T>(
    @SerializedName("result")
    @Json(name = "result")
    val result: T?,
    @SerializedName("error")
    @Json(name = "error")
    val error: String?,
    @SerializedName("error_code")
    @Json(name = "error_code")
    val errorCode: Int?
)
