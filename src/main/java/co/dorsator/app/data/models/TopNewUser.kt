/*
 * Describes one user entry with an id, a first name, an optional photo, an age and an optional
 * verification flag held as an Int; Moshi and Gson annotations map the same JSON keys.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopNewUser(
    @Json(name = "userid") @SerializedName("userid") val userId: String,
    @Json(name = "fname") @SerializedName("fname") val firstName: String,
    @Json(name = "profilephoto") @SerializedName("profilephoto") val profilephoto: String?,
    @Json(name = "age") @SerializedName("age") val age: Int,
    @Json(name = "is_verified") @SerializedName("is_verified") val isVerified: Int?
)
