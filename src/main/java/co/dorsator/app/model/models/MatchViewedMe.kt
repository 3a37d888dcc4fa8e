/*
 * Describes one user entry from a JSON response, holding profile details, verification status,
 * like and match flags, distance and spark state. Each field carries both a Moshi and a Gson key,
 * so either parser can map the snake_case names onto it.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The flags are typed Int, not Boolean, so callers compare numbers. Only showPlace and isSparked
 * may be null. Defaults for isNew, matchedDesiresCount and distance apply when the object is built
 * in code.
 */
data class MatchViewedMe(
    @Json(name="userid") @SerializedName("userid") val userId: Long,
    @Json(name="date") @SerializedName("date") val date: String,
    @Json(name="is_new") @SerializedName("is_new") val isNew: Int = 0,
    @Json(name="age") @SerializedName("age") val age: Int,
    @Json(name="profilephoto") @SerializedName("profilephoto") val profilePhoto: String,
    @Json(name="fname") @SerializedName("fname") val fName: String,
    @Deprecated("Use isLivenessVerified instead")
    @Json(name="is_verified") @SerializedName("is_verified") val isVerified: Int,
    @Json(name="is_liveness_verified") @SerializedName("is_liveness_verified") val isLivenessVerified: Int,
    @Json(name="lastlogin") @SerializedName("lastlogin") val lastLogin: String,
    @Json(name="is_liked") @SerializedName("is_liked") val isLiked: Int,
    @Json(name="is_match") @SerializedName("is_match") val isMatch: Int,
    @Json(name="likes_me") @SerializedName("likes_me") val likesMe: Int,
    @Json(name="show_place") @SerializedName("show_place") val showPlace: String?,
    @Json(name="matched_desires_count") @SerializedName("matched_desires_count") val matchedDesiresCount: Int = 0,
    @Json(name="distance") @SerializedName("distance") val distance: Float = 0f,
    @Json(name="spark") @SerializedName("spark") val isSparked: Int?

)
