/*
 * Holds user ids read from the JSON key user_ids.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class HiddenUsers(
    @Json(name = "user_ids")
    @SerializedName("user_ids")
    val userIds: List<Long>
)
