/*
 * Wraps the data array of MatchViewedMe entries with a count; users defaults to an empty list.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class MatchViewedMeList(
    @Json(name="data") @SerializedName("data") val users: List<MatchViewedMe> = emptyList(),
    @SerializedName("count") val count: Int
)
