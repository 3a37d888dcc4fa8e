/*
 * Carries a pairing request's id, the sender and receiver ids, its creation time and its status;
 * every field is required and non-null.
 */
package co.dorsator.app.data.models.couples

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Gson and Moshi annotations give each property the same snake_case key, so both libraries read
 * and write identical JSON.
 */
@JsonClass(generateAdapter = true)
data class PairingRequestDetails(@SerializedName("pairing_request_id") @Json(name = "pairing_request_id") val pairingRequestId: String,
                                 @SerializedName("sender_id") @Json(name = "sender_id") val senderId: Long,
                                 @SerializedName("receiver_id") @Json(name = "receiver_id") val receiverId: Long,
                                 @SerializedName("created_at") @Json(name = "created_at") val createdDate: String,
                                 @SerializedName("status") @Json(name = "status") val status: String)
