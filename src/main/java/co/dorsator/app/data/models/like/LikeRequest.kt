/*
 * Holds the body sent when liking a user. Each property is mapped to the same snake_case JSON key
 * for both Moshi and Gson, so either library reads and writes identical field names.
 */
package co.dorsator.app.data.models.like

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class. Only userId and isSpark are required. The flags
 * isSpark, silent, isTopProfile and isNewProfile are plain Ints rather than Booleans, and the last
 * three default to 0. profileContent and comment default to null.
 */
@JsonClass(generateAdapter = true)
data class LikeRequest(
    @Json(name = "userid") @SerializedName(value = "userid") val userId: Long,
    @Json(name = "is_spark") @SerializedName(value = "is_spark") val isSpark: Int,
    @Json(name = "silent") @SerializedName(value = "silent") val silent: Int = 0,
    @Json(name = "is_top_profile") @SerializedName(value = "is_top_profile") val isTopProfile: Int = 0,
    @Json(name = "is_new_profile") @SerializedName(value = "is_new_profile") val isNewProfile: Int = 0,
    @Json(name = "profile_content") @SerializedName(value = "profile_content") val profileContent: ProfileContent? = null,
    @Json(name = "comment") @SerializedName(value = "comment") val comment: String? = null
)
