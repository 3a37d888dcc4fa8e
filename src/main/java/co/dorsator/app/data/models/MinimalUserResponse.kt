/*
 * Wraps a user-list reply: an optional count, the users list read from the JSON key "data", and an
 * optional error string.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinimalUserResponse(
    @SerializedName("count") @Json(name = "count") val count: Int?,
    @SerializedName("data") @Json(name = "data") val users: List<MinimalUser>?,
    @SerializedName("error") @Json(name = "error") val error: String?,
)
