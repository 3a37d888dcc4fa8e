/*
 * Holds a title, a page link and an image link, all required non-null strings; the image link is
 * read from the low_quality_image_link key.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SafetyTip(
        @SerializedName("title")
        @Json(name = "title")
        val title: String,
        @SerializedName("page_link")
        @Json(name = "page_link")
        val pageLink: String,
        @SerializedName("low_quality_image_link")
        @Json(name = "low_quality_image_link")
        val imageLink: String
)
