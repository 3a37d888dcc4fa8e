/*
 * Holds two integers, expandRange and expandAge, mapped for Gson and Moshi to the JSON keys
 * expand_range and expand_age.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filters(
    @SerializedName("expand_range")
    @Json(name = "expand_range")
    val expandRange: Int,
    @SerializedName("expand_age")
    @Json(name = "expand_age")
    val expandAge: Int)
