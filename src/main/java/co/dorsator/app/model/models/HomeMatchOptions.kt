/*
 * Gson-mapped integer settings for the minimum, maximum and default distance increments, plus the
 * default and maximum range. Each is read from its snake_case JSON key.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

data class HomeMatchOptions(
    @SerializedName("min_distance_increment") val minDistanceIncrement: Int,
    @SerializedName("max_distance_increment") val maxDistanceIncrement: Int,
    @SerializedName("default_increment") val defaultIncrement: Int,
    @SerializedName("default_range") val defaultRange: Int,
    @SerializedName("max_range") val maxRange: Int
)
