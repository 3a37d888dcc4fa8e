/*
 * Holds a phone number as three non-null strings; the Moshi and Gson annotations name the same
 * JSON keys, and prefix is read from "country_prefix".
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
  @Json(name = "number")
  @SerializedName("number")
  val number: String,

  @Json(name = "national_number")
  @SerializedName("national_number")
  val nationalNumber: String,

  @Json(name = "country_prefix")
  @SerializedName("country_prefix")
  val prefix: String
)
