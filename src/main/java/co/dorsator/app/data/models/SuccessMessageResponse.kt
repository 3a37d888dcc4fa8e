/*
 * Holds a response whose success number and message are both required and non-null, each bound to
 * its same-named JSON key.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessMessageResponse(
    @Json(name = "success") @SerializedName("success") val success: Int,
    @Json(name = "message") @SerializedName("message") val message: String
)
