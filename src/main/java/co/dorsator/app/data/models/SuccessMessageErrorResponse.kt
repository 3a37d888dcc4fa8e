/*
 * Holds an optional success number, message and error text, each bound by Moshi and Gson
 * annotations to its same-named JSON key.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessMessageErrorResponse(
    @Json(name = "success") @SerializedName("success") val success: Int?,
    @Json(name = "message") @SerializedName("message") val message: String?,
    @Json(name = "error") @SerializedName("error") val error: String?
)
