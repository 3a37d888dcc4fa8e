/*
 * Holds the reply to adding a login method: a required integer success and an optional token.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddLoginMethodResponse(
    @SerializedName("success")
    @Json(name = "success")
    val success: Int,
    @SerializedName("token")
    @Json(name = "token")
    val token: String?,
)
