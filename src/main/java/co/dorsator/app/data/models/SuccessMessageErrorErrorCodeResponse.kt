/*
 * Holds an optional success number, message, error text and error code, with Moshi and Gson
 * annotations binding errorCode to error_code and the rest to same-named keys.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessMessageErrorErrorCodeResponse(
    @Json(name = "success") @SerializedName("success") val success: Int?,
    @Json(name = "message") @SerializedName("message") val message: String?,
    @Json(name = "error") @SerializedName("error") val error: String?,
    @Json(name = "error_code") @SerializedName("error_code") val errorCode: Int?
)
