/*
 * Describes one other user in a match or like listing, decoded from JSON by either Moshi or Gson
 * using the same snake_case keys for each property.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Flags such as spark, is_liked and is_match arrive as Int rather than Boolean, and date and
 * lastlogin stay raw strings; only spark and the liked profile content are declared nullable, and
 * isVerified is deprecated in favour of isLivenessVerified.
 */
data class MatchLikeView(
        @Json(name = "date")
        @SerializedName("date") val date: String,
        @Json(name = "age")
        @SerializedName("age") val age: Int,
        @Json(name = "fname")
        @SerializedName("fname") val fName: String,
        @Json(name = "lastlogin")
        @SerializedName("lastlogin") val lastLogin: String,
        @Json(name = "profilephoto")
        @SerializedName("profilephoto") val profilePhoto: String,
        @Json(name = "userid")
        @SerializedName("userid") val userId: Long,
        @Json(name = "spark")
        @SerializedName("spark") val isSparked: Int?,
        @Json(name = "is_verified")
        @SerializedName("is_verified") @Deprecated("Use isLivenessVerified instead") val isVerified: Int,
        @Json(name = "is_liveness_verified")
        @SerializedName("is_liveness_verified") val isLivenessVerified: Int,
        @Json(name = "is_liked")
        @SerializedName("is_liked") val isLiked: Int,
        @Json(name = "is_match")
        @SerializedName("is_match") val isMatch: Int,
        @Json(name = "my_profile_content_being_liked")
        @SerializedName("my_profile_content_being_liked") val profileContent: ProfileContent?)
