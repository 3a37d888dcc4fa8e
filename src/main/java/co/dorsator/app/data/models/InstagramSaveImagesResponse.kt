/*
 * Result of a save call: an integer "success" and the "ig_imgs" image list, both required, with
 * the same keys for Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramSaveImagesResponse(
  @Json(name = "success")
  @field:SerializedName("success")
  val success: Int,
  @Json(name = "ig_imgs")
  @field:SerializedName("ig_imgs")
  val images: List<InstagramImage>
)
