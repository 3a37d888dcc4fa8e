/*
 * Gson wrapper for a JSON object whose location_history array holds coordinate entries.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

data class LocationHistory(
        @SerializedName("location_history") val locationHistory: List<LocationCoords>)
