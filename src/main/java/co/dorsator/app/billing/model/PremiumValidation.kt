package co.dorsator.app.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Both dates are nullable. An absent key yields null, not an exception.
 */
@JsonClass(generateAdapter = true)
data class PremiumValidation(
    @Json(name = "premium_expire") val premiumExpiryDate: Date?,
    @Json(name = "diamond_expire") val premiumPlusExpiryDate: Date?
)
