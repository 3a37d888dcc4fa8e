/*
 * Carries a required string "success" value, mapped to the same JSON key under both Gson and
 * Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SuccessStringResponse(
    @SerializedName("success")
    @Json(
        name = "success"
    )
    val success: String
)
