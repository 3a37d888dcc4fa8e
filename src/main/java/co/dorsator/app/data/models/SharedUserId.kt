/*
 * Result of a request for a shared user id; every field may be null, and error and errorCode
 * default to null when omitted.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedUserId(
    @SerializedName("shared_user_id")
    @Json(name = "shared_user_id")
    val sharedUserId: Long?,

    @SerializedName("error")
    @Json(name = "error")
    val error: String? = null,

    @SerializedName("error_code")
    @Json(name = "error_code")
    val errorCode: Long? = null
)
