/*
 * Holds three integers read from the JSON keys range, previous_range and next_pagenum, with
 * camel-case Kotlin names mapped for Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpandDataResponse(
    @SerializedName("range")
    @Json(name = "range")
    val range: Int,
    @SerializedName("previous_range")
    @Json(name = "previous_range")
    val previousRange: Int,
    @SerializedName("next_pagenum")
    @Json(name = "next_pagenum")
    val nextPageNum: Int)
