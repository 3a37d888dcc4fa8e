/*
 * Models one chat contact's profile as parsed from JSON, with every renamed field carrying both a
 * Moshi @Json and a Gson @SerializedName key so either library maps the same snake_case names.
 * @Parcelize generates the Parcelable code, letting a ChatUser be passed between Android
 * components. Status flags such as suspended, deleted and deceptive are typed Int rather than
 * Boolean.
 */
package co.dorsator.app.model.models.chat

import android.os.Parcelable

import co.dorsator.app.util.extensions.parseDateTime

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * lastLoginTime defaults to the epoch milliseconds of lastLogin via parseDateTime, so an
 * unparseable lastLogin yields 0. lastUpdated is the only var, and parceling keeps it along with
 * every other constructor property.
 */
@Parcelize
data class ChatUser(
    @Json(name = "userid")
    @SerializedName("userid")
    val userId: Long,
    @Json(name = "fname")
    @SerializedName("fname")
    val firstName: String,
    @Json(name = "profilephoto")
    @SerializedName("profilephoto")
    val profilePhoto: String,
    @Json(name = "lastlogin")
    @SerializedName("lastlogin")
    val lastLogin: String,
    @Json(name = "show_place")
    @SerializedName("show_place")
    val location: String,
    val suspended: Int,
    val deleted: Int,
    var lastUpdated: Long? = null,
    @Json(name = "is_deceptive")
    @SerializedName("is_deceptive")
    val deceptive: Int,
    @Json(name = "ghost")
    @SerializedName("ghost")
    val ghosted: Double = 0.0,
    @Json(name = "spark")
    @SerializedName("spark")
    val sparked: Int = 0,
    @Json(name = "age")
    @SerializedName("age")
    val age: Int?,
    @Json(name = "spark_me_date")
    @SerializedName("spark_me_date")
    val sparkedDate: String? = null,
    @Json(name = "matched_date")
    @SerializedName("matched_date")
    val matchedDate: String? = null,
    @Json(name = "date")
    @SerializedName("date")
    val date: Long = 0,
    @Json(name = "distance")
    @SerializedName("distance")
    val distance: Float = 0.0f,
    @Json(name = "matched_desires_count")
    @SerializedName("matched_desires_count")
    val matchedDesiresCount: Int = 0,
    @Json(name = "is_verified")
    @SerializedName("is_verified")
    val isVerified: Int = 0,
    @Json(name = "is_liveness_verified")
    @SerializedName("is_liveness_verified")
    val isLivenessVerified: Int? = 0,
    @Json(name = "verification_status")
    @SerializedName("verification_status")
    val verificationStatus: Int = 0,
    val lastLoginTime: Long = lastLogin.parseDateTime()?.time ?: 0
) : Parcelable
