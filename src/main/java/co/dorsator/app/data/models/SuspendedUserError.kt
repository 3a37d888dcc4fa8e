/*
 * Holds an error body with five required fields: error text, a numeric error code, a username, an
 * integer premium flag and an email. Each field maps to its JSON key through matching Gson and
 * Moshi annotations.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SuspendedUserError(
    @SerializedName("error")
    @Json(
        name = "error"
    )
    val error: String,
    @SerializedName("error_code")
    @Json(
        name = "error_code"
    )
    val errorCode: Int,
    @SerializedName("username")
    @Json(
        name = "username"
    )
    val username: String,
    @SerializedName("is_premium")
    @Json(
        name = "is_premium"
    )
    val isPremium: Int,
    @SerializedName("email")
    @Json(
        name = "email"
    )
    val email: String
)
