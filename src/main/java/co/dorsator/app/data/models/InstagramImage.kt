/*
 * One image with required url and id strings and an optional is_saved integer. isSaved is a var,
 * so it can change after parsing.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramImage(
    @SerializedName("url") @Json(name = "url") val url: String,
    @SerializedName("id") @Json(name = "id") val id: String,
    @SerializedName("is_saved") @Json(name = "is_saved") var isSaved: Int?
)
