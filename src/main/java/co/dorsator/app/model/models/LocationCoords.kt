/*
 * Gson-mapped entry of a location history: latitude, longitude under the key lon, and a location
 * name.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

data class LocationCoords(
        @SerializedName("lat")
    val lat: Double,
        @SerializedName("lon")
    val lon: Double,
        @SerializedName("location_name")
    val locationName: String)
