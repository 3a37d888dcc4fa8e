/*
 * Latitude and longitude pair read from JSON keys lat and lon; both are required non-null doubles.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupLocation(
    @SerializedName("lat")
    @Json(name = "lat")
    val lat: Double,
    
    @SerializedName("lon")
    @Json(name = "lon")
    val lon: Double
)
