/*
 * Wraps a JSON response's data array of MatchLikeView entries and its count, readable by either
 * Gson or Moshi.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class MatchLikesList(
    @Json(name="data") @SerializedName("data") val users: List<MatchLikeView>,
    @Json(name="count") @SerializedName("count") val count: Int
)
