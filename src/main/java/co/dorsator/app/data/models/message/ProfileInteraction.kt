/*
 * Pairs a required ProfileContent with an optional comment and an optional is_spark integer. Each
 * field uses the same key for Gson and Moshi.
 */
package co.dorsator.app.data.models.message

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because profile_content is non-null, the Moshi adapter rejects input that lacks it.
 */
@JsonClass(generateAdapter = true)
data class ProfileInteraction(
        @SerializedName("profile_content") @Json(name = "profile_content") val profile_content: ProfileContent,
        @SerializedName("comment") @Json(name="comment") val comment: String?,
        @SerializedName("is_spark") @Json(name="is_spark") val is_spark: Int?
)
