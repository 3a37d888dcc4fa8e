/*
 * Like SpotifyArtist, but its images are SpotifyAlbums entries and its keys are declared as name,
 * id, images, visible. isVisible is the only mutable property. Both Moshi and Gson use the same
 * key names.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyArtistsResponse(
    @Json(name = "name")
    @SerializedName("name")
    val artistsName: String,
    @Json(name = "id")
    @SerializedName("id")
    val artistId: String,
    @Json(name = "images")
    @SerializedName("images")
    val listOfAlbumCover: List<SpotifyAlbums>,
    @Json(name = "visible")
    @SerializedName("visible")
    var isVisible: Int
)
