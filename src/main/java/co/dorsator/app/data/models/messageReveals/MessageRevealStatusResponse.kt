/*
 * Models the reply carrying the remaining reveal count, with the same JSON key declared for both
 * Gson and Moshi.
 */
package co.dorsator.app.data.models.messageReveals

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRevealStatusResponse(
	@SerializedName("remaining_reveals_in_window")
	@Json(name = "remaining_reveals_in_window")
	val remainingReveals: Int
)
