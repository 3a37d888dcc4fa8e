/*
 * Holds two optional string lists, under the JSON keys into and open_to, mapped by both Gson and
 * Moshi annotations.
 */
package co.dorsator.app.data.models.message

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BedroomDesire(
    @SerializedName("into")
    @Json(name="into")
    val into: List<String>?,
    @SerializedName("open_to")
    @Json(name="open_to")
    val open_to: List<String>?
)
