/*
 * Wraps one non-null list of strings under the JSON key to_delete, named for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteContactsRequest(
    @SerializedName("to_delete")
    @Json(name = "to_delete")
    val to_delete: List<String>)
