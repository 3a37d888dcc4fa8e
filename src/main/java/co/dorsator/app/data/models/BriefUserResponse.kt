/*
 * Wraps an optional list of brief users, which the JSON carries under the key "count".
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriefUserResponse(
    @SerializedName("count")
    @Json(name = "count")
    val users: List<BriefUser>?
)
