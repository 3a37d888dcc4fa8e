/*
 * An artist with a name, an id, a list of AlbumCover images and a visible flag held as an Int.
 * isVisible is the only mutable property.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyArtist(
    @Json(name = "name")
    @SerializedName("name")
    val artistsName: String,
    @Json(name = "images")
    @SerializedName("images")
    val listOfAlbumCover: List<AlbumCover>,
    @Json(name = "visible")
    @SerializedName("visible")
    var isVisible: Int,
    @Json(name = "id")
    @SerializedName("id")
    val artistId: String,
)
