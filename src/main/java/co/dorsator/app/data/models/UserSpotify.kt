/*
 * A Parcelable model of a user's Spotify connection flag and three optional item lists, defaulting
 * to 0 and null for absent values.
 */
package co.dorsator.app.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSpotify(
        @SerializedName("connected")
        @Json(name = "connected")
        val connected: Int = 0,
        @SerializedName("listening")
        @Json(name = "listening")
        val listening: List<SpotifyItem.Track>? = null,
        @SerializedName("artists")
        @Json(name = "artists")
        val artists: List<SpotifyItem.Artist>? = null,
        @SerializedName("playlists")
        @Json(name = "playlists")
        val playlists: List<SpotifyItem.PlayList>? = null,
) : Parcelable {

    /**
     * Only the exact value 1 counts as connected; 0, 2 or any other number gives false.
     */
    val isConnected get() = connected == 1
    /**
     * True when at least one list is non-null and non-empty; if all three are null or empty, the
     * result is false.
     */
    fun isFilled(): Boolean {
        return listening?.isNullOrEmpty() == false || artists?.isNullOrEmpty() == false
                || playlists?.isNullOrEmpty() == false
    }

    /**
     * Shows list sizes rather than items, so a null list prints as null.
     */
    override fun toString(): String = buildString {
        append(this@UserSpotify::class.java.simpleName)
        append("(connected=")
        append(connected)
        append(", listening=")
        append(listening?.size)
        append(", artists=")
        append(artists?.size)
        append(", playlists=")
        append(playlists?.size)
        append(")")
    }
}
