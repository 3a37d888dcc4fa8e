/*
 * Wraps a single required pairing request id, read and written under the key pairing_request_id.
 */
package co.dorsator.app.data.models.couples

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PairingRequestId(@SerializedName("pairing_request_id") @Json(name = "pairing_request_id") val pairingRequestId: String)
