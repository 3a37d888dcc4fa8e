/*
 * Wraps the list of icebreaker questions. The list is nullable, so callers must handle null.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceBreakersResponse(
        @Json(name = "icebreakers")
        @SerializedName("icebreakers")
        val icebreakers: List<IceBreaker>?
)
