/*
 * Wraps a numeric user id stored under the JSON key userid for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserId(
        @SerializedName("userid")
        @Json(name = "userid")
        val userId: Long,
)
