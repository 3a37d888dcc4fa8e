/*
 * Holds a list of disliked users and their total. The user list comes from the JSON key count.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDislikesResponse(
    @Json(name = "count")
    @SerializedName("count")
    val users: List<BriefUser>,
    @Json(name = "total_num")
    @SerializedName("total_num")
    val totalNum: Int
)
