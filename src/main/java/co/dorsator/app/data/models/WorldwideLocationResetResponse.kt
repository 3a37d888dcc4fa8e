/*
 * Holds a required integer success value and a required SignupLocation under the keys success and
 * signup_location, for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorldwideLocationResetResponse(
        @SerializedName("success")
        @Json(name = "success")
        val success : Int,
        @SerializedName("signup_location")
        @Json(name = "signup_location")
        val signup_location : SignupLocation,
)
