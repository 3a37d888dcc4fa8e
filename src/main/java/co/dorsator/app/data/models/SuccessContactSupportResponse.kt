/*
 * Holds a support reply with required numeric success and message text, mapped by both Gson and
 * Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessContactSupportResponse(
    @SerializedName("success") @Json(name = "success") val success: Int,
    @SerializedName("message") @Json(name = "message") val message: String,
)
