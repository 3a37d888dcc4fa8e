/*
 * Describes a removed pairing: the initiator's id and first name, an int reason and a creation
 * date kept as a raw string.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property carries both Gson and Moshi names, so both libraries read the same snake_case
 * keys.
 */
@JsonClass(generateAdapter = true)
data class PairingRemovedNotification(
        @SerializedName("initiator_id")
        @Json(name = "initiator_id") val initiatorId: Long,
        @SerializedName("initiator_fname")
        @Json(name = "initiator_fname") val initiatorFirstName: String,
        @SerializedName("reason")
        @Json(name = "reason") val reason: Int,
        @SerializedName("created_at")
        @Json(name = "created_at") val createdDate: String
)
