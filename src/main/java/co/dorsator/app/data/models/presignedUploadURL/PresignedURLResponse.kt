/*
 * Response body holding a list of URL strings under the JSON key urls, read by either Gson or
 * Moshi.
 */
package co.dorsator.app.data.models.presignedUploadURL

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresignedURLResponse(
  @SerializedName("urls")
  @Json(name = "urls")
  val urls: List<String>
)
