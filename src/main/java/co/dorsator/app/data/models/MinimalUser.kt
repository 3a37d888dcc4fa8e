/*
 * Carries a compact user record. The id, first name and age must be present; the photo and
 * is_verified values may be null. Both Gson and Moshi map it to short JSON keys.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinimalUser(
    @SerializedName("userid") @Json(name = "userid") val userId: Long,
    @SerializedName("fname") @Json(name = "fname") val firstName: String,
    @SerializedName("profilephoto") @Json(name = "profilephoto") val profilePhoto: String?,
    @SerializedName("age") @Json(name = "age") val age: Int,
    @SerializedName("is_verified") @Json(name = "is_verified") val isVerified: Int?
)
