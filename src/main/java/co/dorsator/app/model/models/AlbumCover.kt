/*
 * Holds one cover image's URL and pixel size; Gson and Moshi both read the JSON key "url" into
 * imageUrl.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class AlbumCover(
    @SerializedName("url") @Json(name = "url") val imageUrl: String,
    @SerializedName("height") @Json(name = "height") val height: Int,
    @SerializedName("width") @Json(name = "width") val width: Int
)
