/*
 * Holds a connect reply with a required integer success and optional error text, named for both
 * Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramConnectResponse(
    @SerializedName("success") @Json(name = "success") val success: Int,
    @SerializedName("error") @Json(name = "error") val error: String?
)
