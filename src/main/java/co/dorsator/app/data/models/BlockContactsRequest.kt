/*
 * Wraps a required list of Contact under the JSON key "to_add" for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockContactsRequest(
	@SerializedName("to_add")
	@Json(name = "to_add")
	val to_add: List<Contact>
)
