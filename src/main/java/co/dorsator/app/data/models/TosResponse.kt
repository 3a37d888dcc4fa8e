/*
 * Holds a reply with an Int success code and a message, both required, under the same Moshi and
 * Gson keys.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TosResponse(
    @Json(name = "success") @SerializedName("success") val success: Int,
    @Json(name = "message") @SerializedName("message") val message: String
)
