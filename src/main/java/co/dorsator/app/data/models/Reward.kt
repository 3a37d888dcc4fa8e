/*
 * Holds two optional integer reward values read from the keys profile_completion_boost and
 * android_apology_offer; either one is null when its key is missing or holds null.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reward(
        @SerializedName("profile_completion_boost")
        @Json(name = "profile_completion_boost")
        val profileCompletionBoost: Int?,
        @SerializedName("android_apology_offer")
        @Json(name = "android_apology_offer")
        val androidApologyOffer: Int?
)
