package co.dorsator.app.billing.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Both dates are nullable. An absent key yields null, not an exception.
 */
@JsonClass(generateAdapter = true)
data class PremiumValidation(
    @Json(name = "premium_expire") val premiumExpiryDate: Date?,
    @Json(name = "diamond_expire") val premiumPlusExpiryDate: Date?,
    @Json(name = "error") @SerializedName("error") val error: String? = null
) {
    /**
     * The response carries only the expiry dates; a verified receipt is one without an error.
     */
    val isSuccess get() = error == null
}
