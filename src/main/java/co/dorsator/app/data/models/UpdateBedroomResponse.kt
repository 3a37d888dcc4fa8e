/*
 * Models the reply to a bedroom update. Every field is nullable, so the success code, the updated
 * Bedroom, the error text and error_code may each be absent.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBedroomResponse(
        @Json(name = "success") @SerializedName("success") val success: Int?,
        @Json(name = "bedroom2") @SerializedName("bedroom2") val bedroom: Bedroom?,
        @Json(name = "error") @SerializedName("error") val error: String?,
        @Json(name = "error_code") @SerializedName("error_code") val errorCode: String?
)
