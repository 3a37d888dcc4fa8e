/*
 * Request body with a required string "code" and an integer "is_android", using the same keys for
 * Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramTokenRequest(
  @Json(name = "code")
  @field:SerializedName("code")
  val code: String,
  @Json(name = "is_android")
  @field:SerializedName("is_android")
  val isAndroid: Int
)
