/*
 * Carries four optional values read from the keys success, is_profile_boosting, boost_credits and
 * profile_boosting_expire; every field is nullable, and the Gson and Moshi annotations map the
 * same keys.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimFreeBoostResponse(
    @SerializedName("success")
    @Json(name = "success")
    val success: Int?,
    @SerializedName("is_profile_boosting")
    @Json(name = "is_profile_boosting")
    val isProfileBoosting: Int?,
    @SerializedName("boost_credits")
    @Json(name = "boost_credits")
    val boostCredits: Int?,
    @SerializedName("profile_boosting_expire")
    @Json(name = "profile_boosting_expire")
    val boostExpireDate: String?
)
