/*
 * Describes an album cover image: its URL, read from the JSON key url into imageUrl, plus required
 * integer height and width.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumCover(
    @SerializedName("url")
    @Json(name = "url")
    val imageUrl: String,
    @SerializedName("height")
    @Json(name = "height")
    val height: Int,
    @SerializedName("width")
    @Json(name = "width")
    val width: Int
)
