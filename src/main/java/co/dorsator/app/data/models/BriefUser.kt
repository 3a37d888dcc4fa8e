/*
 * Describes a short user profile that both Moshi and Gson can map, with each property tied to the
 * same snake_case key through both annotations. Flags such as deleted, suspended, isMatch and
 * isVerified are kept as Int values, not Boolean.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isLivenessVerified is the only nullable property and the only one with a default. In the
 * generated Moshi adapter, a missing key therefore gives 0 and an explicit null gives null, while
 * every other key is required and must be non-null.
 */
@JsonClass(generateAdapter = true)
data class BriefUser(
        @Json(name="fname") @SerializedName("fname") val fName: String,
        @Json(name="lastlogin") @SerializedName("lastlogin") val lastLogin : String,
        @Json(name="deleted") @SerializedName("deleted") val deleted : Int,
        @Json(name="suspended") @SerializedName("suspended") val suspended : Int,
        @Json(name="userid") @SerializedName("userid") val userId : Long,
        @Json(name="profilephoto") @SerializedName("profilephoto") val profilePhoto : String,
        @Json(name="is_deceptive") @SerializedName("is_deceptive") val isDeceptive: Int,
        @Json(name="show_place") @SerializedName("show_place") val showPlace: String,
        @Json(name="age") @SerializedName("age") val age: Int,
        @Json(name="is_match") @SerializedName("is_match") val isMatch: Int,
        @Json(name="is_liked") @SerializedName("is_liked") val isLiked: Int,
        @Json(name="is_verified") @SerializedName("is_verified") val isVerified: Int,
        @Json(name="is_liveness_verified") @SerializedName("is_liveness_verified") val isLivenessVerified: Int? = 0,
)
