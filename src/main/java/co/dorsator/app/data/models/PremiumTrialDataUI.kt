/*
 * Holds the five required strings of a premium trial offer, with each property carrying both a
 * Gson and a Moshi name for the same snake_case key so either library maps it to the same JSON
 * field; @JsonClass asks Moshi to generate its adapter.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumTrialDataUI(
        @SerializedName("offer_product_code") @Json(name = "offer_product_code") val offerProductCode: String,
        @SerializedName("offer_product_title") @Json(name = "offer_product_title") val offerProductTitle: String,
        @SerializedName("offer_header") @Json(name = "offer_header") val offerHeader: String,
        @SerializedName("offer_subheader") @Json(name = "offer_subheader") val offerSubHeader: String,
        @SerializedName("offer_button_title") @Json(name = "offer_button_title") val offerBtnTitle: String
)
