/*
 * Request body with a count and a file extension, mapped to the same snake_case JSON keys for both
 * Gson and Moshi.
 */
package co.dorsator.app.data.models.presignedUploadURL

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the PresignedURLRequestJsonAdapter class in this package
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class PresignedURLRequest  (
    @SerializedName("request_presign_number") @Json(name = "request_presign_number") val request_presign_number: Int,
    @SerializedName("file_extention_name") @Json(name = "file_extention_name") val file_extention_name: String
)
