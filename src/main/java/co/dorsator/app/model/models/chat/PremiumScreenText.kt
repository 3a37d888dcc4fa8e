/*
 * Carries the text for a premium offer screen: discount, duration, renewal and button title, read
 * from snake_case JSON keys.
 */
package co.dorsator.app.model.models.chat

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Each field has a Gson SerializedName and a Moshi Json annotation with the same key, so either
 * parser maps it; all four are declared non-null.
 */
data class PremiumScreenText(
    @SerializedName("offer_discount") @Json(name = "offer_discount") val offerDiscount: String,
    @SerializedName("offer_duration") @Json(name = "offer_duration") val offerDuration: String,
    @SerializedName("offer_renews_at") @Json(name = "offer_renews_at") val offerRenewsAt: String,
    @SerializedName("button_title") @Json(name = "button_title") val buttonTitle: String
)
