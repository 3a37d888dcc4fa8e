/*
 * Holds the parsed reply to a like call. The reply covers the outcome fields success, error and
 * errorCode, the remaining spark and like credits, and details of the liked profile. Each key is
 * mapped for both Moshi and Gson.
 */
package co.dorsator.app.data.models.like

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter is nullable and has no default, so a key that is absent or null in the JSON
 * becomes null instead of causing an error. This is a plain class rather than a data class, so it
 * gets no generated equals, hashCode, copy or toString. Flags such as success, deleted, isMatch
 * and isVerified are Ints, so callers compare them to numbers. likedProfileContent uses the same
 * ProfileContent type that LikeRequest sends.
 */
@JsonClass(generateAdapter = true)
class LikeResponse(
    @Json(name = "success") @SerializedName(value = "success") val success: Int?,
    @Json(name = "error") @SerializedName(value = "error") val error: String?,
    @Json(name = "error_code") @SerializedName(value = "error_code") val errorCode: Int?,
    @Json(name = "spark_credits") @SerializedName(value = "spark_credits") val sparkCredits: Int?,
    @Json(name = "like_credits") @SerializedName(value = "like_credits") val likeCredits: Int?,
    @Json(name = "fname") @SerializedName(value = "fname") val fName: String?,
    @Json(name = "lastlogin") @SerializedName(value = "lastlogin") val lastLogin: String?,
    @Json(name = "deleted") @SerializedName(value = "deleted") val deleted: Int?,
    @Json(name = "suspended") @SerializedName(value = "suspended") val suspended: Int?,
    @Json(name = "dob") @SerializedName(value = "dob") val dob: String?,
    @Json(name = "ghost") @SerializedName(value = "ghost") val ghost: Int?,
    @Json(name = "userid") @SerializedName(value = "userid") val userId: Long?,
    @Json(name = "profilephoto") @SerializedName(value = "profilephoto") val profilePhoto: String?,
    @Json(name = "is_deceptive") @SerializedName(value = "is_deceptive") val isDeceptive: Int?,
    @Json(name = "show_place") @SerializedName(value = "show_place") val showPlace: String?,
    @Json(name = "age") @SerializedName(value = "age") val age: Int?,
    @Json(name = "is_match") @SerializedName(value = "is_match") val isMatch: Int?,
    @Json(name = "is_liked") @SerializedName(value = "is_liked") val isLiked: Int?,
    @Json(name = "liked_profile_content") @SerializedName(value = "liked_profile_content") val likedProfileContent: ProfileContent?,
    @Json(name = "likes_me") @SerializedName(value = "likes_me") val likesMe: Int?,
    @Json(name = "spark") @SerializedName(value = "spark") val spark: Int?,
    @Json(name = "is_verified") @SerializedName(value = "is_verified") val isVerified: Int?,
    @Json(name = "is_profilepic_verified") @SerializedName(value = "is_profilepic_verified") val isProfilePicVerified: Int?,
    @Json(name = "date") @SerializedName(value = "date")  val date: Long?,
    @Json(name = "matched_desires_count") @SerializedName(value = "matched_desires_count") val matchedDesiresCount: Int?,
    @Json(name = "distance") @SerializedName(value = "distance")     val distance: Float?
)
