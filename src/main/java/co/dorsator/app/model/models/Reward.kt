/*
 * Holds two optional integer reward values, mapped from snake_case JSON keys for both Gson and
 * Moshi.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class Reward(@field:SerializedName("profile_completion_boost") @Json(name="profile_completion_boost")
                  val profileCompletionBoost: Int?,
                  @field:SerializedName("android_apology_offer") @Json(name="android_apology_offer")
                  val androidApologyOffer: Int?)
