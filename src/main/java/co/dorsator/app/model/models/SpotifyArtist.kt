/*
 * Maps an artist from JSON for Gson and Moshi, and flattens it into the parcelable
 * SpotifyArtistObj.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class SpotifyArtist(@field:SerializedName("name") @Json(name="name")val artistsName: String,
                         @field:SerializedName("images") @Json(name="images")val listOfAlbumCover: List<AlbumCover>,
                         @field:SerializedName("visible") @Json(name="visible")var isVisible: Int,
                         @field:SerializedName("id") @Json(name="id")val artistId: String){


    fun toSpotifyArtistObj(): SpotifyArtistObj{
        // Only the first image's URL is kept; an empty image list makes first() throw
        // NoSuchElementException.
        return SpotifyArtistObj(artistsName, listOfAlbumCover.first().imageUrl, isVisible)
    }
}
