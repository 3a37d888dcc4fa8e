/*
 * Bare latitude and longitude pair that maps the same lat and lon keys under both Moshi and Gson.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class LocationLatLon(
        @Json(name = "lat")
        @SerializedName("lat") val lat: Double,
        @Json(name = "lon")
        @SerializedName("lon") val lon: Double)
