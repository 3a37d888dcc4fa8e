/*
 * Holds three non-null strings under the JSON keys reason, message and secondary_reasons, with
 * each key given for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated DeleteAccountRequestJsonAdapter rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
    @SerializedName("reason")
    @Json(name = "reason")
    val reason: String,
    @SerializedName("message")
    @Json(name = "message")
    val message: String,
    @SerializedName("secondary_reasons")
    @Json(name = "secondary_reasons")
    val secondary_reasons: String)
