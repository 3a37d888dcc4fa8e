/*
 * Wraps one required Bedroom, sent under the JSON key bedroom2, for both Moshi and Gson.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBedroomRequest(
        @Json(name = "bedroom2") @SerializedName("bedroom2") val bedroom: Bedroom
)
