/*
 * A list of InstagramImage entries read from "ig_imgs" plus a next string, each of which may be
 * null.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramImagesResponse(
    @SerializedName("ig_imgs") @Json(name = "ig_imgs") val images: List<InstagramImage>?,
    @SerializedName("next") @Json(name = "next") val next: String?
)
