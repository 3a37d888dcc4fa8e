/*
 * Request body holding the images to save, sent under the required key "to_save" for both Gson and
 * Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramSaveImagesRequest(
  @Json(name = "to_save")
  @field:SerializedName("to_save")
  val toSave: List<InstagramImage>
)
