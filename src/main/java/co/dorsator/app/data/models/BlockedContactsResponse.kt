/*
 * Holds the required list of Contact read from or written to the JSON key "blocked_contacts" with
 * both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedContactsResponse(
    @SerializedName("blocked_contacts")
    @Json(name = "blocked_contacts")
    val blockedContacts: List<Contact>
)
