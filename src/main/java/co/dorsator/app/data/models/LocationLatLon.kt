/*
 * Latitude and longitude pair, stored as two required doubles under the keys "lat" and "lon" for
 * Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationLatLon(
  @Json(name = "lat")
  @field:SerializedName("lat")
  val lat: Double,
  @Json(name = "lon")
  @field:SerializedName("lon")
  val lon: Double
)
