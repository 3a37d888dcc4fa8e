/*
 * Wraps a list of users together with a total number read from JSON.
 */
package co.dorsator.app.model.models.chat

import co.dorsator.app.model.models.User
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The JSON key count maps to users and total_num maps to total, under both Gson and Moshi.
 */
data class UserList(
    @SerializedName("count") @Json(name = "count") val users: List<User>,
    @SerializedName("total_num") @Json(name = "total_num") val total: Int
)
