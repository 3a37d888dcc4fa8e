/*
 * Pairs a required file name with an optional integer media type, using the same snake_case keys
 * under Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAttachment(
    @SerializedName("filename") @Json(name = "filename") val filename: String,
    @SerializedName("media_type") @Json(name = "media_type") val mediaType: Int?
)
