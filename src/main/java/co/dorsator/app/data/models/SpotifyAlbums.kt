/*
 * One image entry: a url plus an integer height and width, mapped to the same JSON keys for both
 * Moshi and Gson.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAlbums(
    @Json(name = "url")
    @SerializedName("url")
    val imageUrl: String,
    @Json(name = "height")
    @SerializedName("height")
    val height: Int,
    @Json(name = "width")
    @SerializedName("width")
    val width: Int
)
