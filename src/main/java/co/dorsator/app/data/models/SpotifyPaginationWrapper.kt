/*
 * Describes one page of results from a paginated Spotify response, with its offset, limit and
 * total counts. Each concrete wrapper maps a differently named JSON list (playlists, artists or
 * tracks) onto the shared items property. That lets isComplete and toString work on any page type
 * without knowing which list it holds. Each wrapper also carries the optional error and error_code
 * fields from the response body.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * offset, limit and total are plain constructor parameters, so subclasses pass them through
 * unchanged from the JSON. Example for isComplete: offset 40, limit 20, total 55 gives 60 >= 55,
 * so the page counts as the last one.
 */
abstract class SpotifyPaginationWrapper<T>(
    val offset: Int,
    val limit: Int,
    val total: Int,
) : SpotifyWrapperError {

    /**
     * Returns true if no more entries for [T] are available
     */
    fun isComplete() = offset + limit >= total

    /**
     * Each subclass backs this with its own JSON list. A missing list yields the empty default, so
     * size is 0 rather than a failure.
     */
    abstract val items: List<T>

    /**
     * Reports only the number of items, not their contents, to keep log lines short.
     */
    override fun toString(): String =
        "${javaClass.simpleName}(offset=$offset, limit=$limit, total=$total, isComplete=${isComplete()} items=${items.size}}"

    /**
     * Needs offset, limit and total present in the JSON. error and error_code stay null when
     * absent, and playlists falls back to an empty list.
     */
    @JsonClass(generateAdapter = true)
    class SpotifyPlaylistWrapper(
        offset: Int,
        limit: Int,
        total: Int,
        @SerializedName("error")
        @Json(name = "error")
        override val error: String? = null,
        @SerializedName("error_code")
        @Json(name = "error_code")
        override val errorCode: Int? = null,
        @SerializedName("playlists")
        @Json(name = "playlists")
        val playlists: List<SpotifyItem.PlayList> = emptyList(),
    ) : SpotifyPaginationWrapper<SpotifyItem.PlayList>(offset, limit, total) {
        /**
         * Re-exposes playlists under the generic name so pagination logic can treat every wrapper
         * the same way.
         */
        override val items: List<SpotifyItem.PlayList>
            get() = playlists
    }

    @JsonClass(generateAdapter = true)
    class SpotifyTopArtistsWrapper(
        offset: Int,
        limit: Int,
        total: Int,
        @SerializedName("error")
        @Json(name = "error")
        override val error: String? = null,
        @SerializedName("error_code")
        @Json(name = "error_code")
        override val errorCode: Int? = null,
        @SerializedName("artists")
        @Json(name = "artists")
        val artists: List<SpotifyItem.Artist> = emptyList(),
    ) : SpotifyPaginationWrapper<SpotifyItem.Artist>(offset, limit, total) {
        /**
         * Re-exposes artists as the generic item list.
         */
        override val items: List<SpotifyItem.Artist>
            get() = artists
    }

    @JsonClass(generateAdapter = true)
    class SpotifyTrendingTracksWrapper(
        offset: Int,
        limit: Int,
        total: Int,
        @SerializedName("error")
        @Json(name = "error")
        override val error: String? = null,
        @SerializedName("error_code")
        @Json(name = "error_code")
        override val errorCode: Int? = null,
        @SerializedName("tracks")
        @Json(name = "tracks")
        val tracks: List<SpotifyItem.Track> = emptyList(),
    ) : SpotifyPaginationWrapper<SpotifyItem.Track>(offset, limit, total) {
        /**
         * Re-exposes tracks as the generic item list.
         */
        override val items: List<SpotifyItem.Track>
            get() = tracks
    }
}
