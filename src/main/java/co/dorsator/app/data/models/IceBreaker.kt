/*
 * One prompt question with its id, both required. Moshi reads it through IceBreakerJsonAdapter.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceBreaker(
        @Json(name = "id")
        @SerializedName("id")
        val id: String,
        @Json(name = "question")
        @SerializedName("question")
        val question: String
)
