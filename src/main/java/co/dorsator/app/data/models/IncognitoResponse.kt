/*
 * Holds a reply with a required integer success and an optional integer incognito and message
 * text, named for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncognitoResponse(
    @SerializedName("success") @Json(name = "success") val success: Int,
    @SerializedName("incognito") @Json(name = "incognito") val incognito: Int?,
    @SerializedName("message") @Json(name = "message") val message: String?
)
