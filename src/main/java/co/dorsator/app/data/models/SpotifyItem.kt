/*
 * Models the three kinds of Spotify object the app handles (tracks, artists and playlists) as one
 * sealed type, so a `when` over it can be exhaustive. Each variant carries id, uri, name and
 * optional images, is Parcelable, and maps snake_case JSON keys for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed interface SpotifyItem {
    val id: String
    val uri: String
    val name: String
    /**
     * The null getter applies only to implementers that don't supply images. All three variants
     * here override it with a constructor property that defaults to null.
     */
    val images: List<SpotifyImage>?
        get() = null

    @Parcelize
    @JsonClass(generateAdapter = true)
    class Track(
        override val id: String,
        override val uri: String,
        override val name: String,
        override val images: List<SpotifyImage>? = null,
        @SerializedName("artists")
        @Json(name = "artists")
        val artists: List<Artist>? = null,
        @SerializedName("preview_url")
        @Json(name = "preview_url")
        val previewUrl: String? = null,
    ) : SpotifyItem, Parcelable {
        /**
         * super resolves to Any here, so the prefix is the class name and identity hash rather
         * than field values. Only the preview URL and artist names are appended.
         */
        override fun toString(): String =
            "${super.toString()}, previewUrl=$previewUrl, artists=${artists?.joinToString { it.name }}"
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    class Artist(
        override val id: String,
        override val uri: String,
        override val name: String,
        override val images: List<SpotifyImage>? = null,
    ) : SpotifyItem, Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    class PlayList(
        override val id: String,
        override val uri: String,
        override val name: String,
        override val images: List<SpotifyImage>? = null,
    ) : SpotifyItem, Parcelable
}
