/*
 * Models a reveal reply whose four fields are all nullable, so any may be absent; JSON keys match
 * for Gson and Moshi, with errorcode mapped to errorCode.
 */
package co.dorsator.app.data.models.messageReveals

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevealMessageResponse(
	@SerializedName("revealed")
	@Json(name = "revealed")
	val revealed: Int?,
	@SerializedName("remaining_reveals_in_window")
	@Json(name = "remaining_reveals_in_window")
	val remainingReveals: Int?,
	@SerializedName("error")
	@Json(name = "error")
	val error: String?,
	@SerializedName("errorcode")
	@Json(name = "errorcode")
	val errorCode: Int?
)
