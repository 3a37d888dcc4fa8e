/*
 * Holds display strings and product codes read from a JSON payload, with one read-only property
 * per snake_case key, grouped by the offer_ and premium_ key prefixes; either Moshi or Gson builds
 * it.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumTrialData(
    @Json(name = "offer_banner_subtitle") @SerializedName("offer_banner_subtitle") val offerBannerSubtitle: String?,
    @Json(name = "offer_banner_title") @SerializedName("offer_banner_title") val offerBannerTitle: String?,
    @Json(name = "offer_button_title") @SerializedName("offer_button_title") val offerButtonTitle: String,
    @Json(name = "offer_header") @SerializedName("offer_header") val offerHeader: String,
    @Json(name = "offer_product_code") @SerializedName("offer_product_code") val offerProductCode: String,
    @Json(name = "offer_product_title") @SerializedName("offer_product_title") val offerProductTitle: String,
    @Json(name = "offer_renewal") @SerializedName("offer_renewal") val offerRenewal: String?,
    @Json(name = "offer_renewal_subscription") @SerializedName("offer_renewal_subscription") val offerRenewalSubscription: String?,
    @Json(name = "offer_subheader") @SerializedName("offer_subheader") val offerSubheader: String,
    @Json(name = "offer_terms") @SerializedName("offer_terms") val offerTerms: String?,
    @Json(name = "premium_button_title") @SerializedName("premium_button_title") val premiumButtonTitle: String?,
    @Json(name = "premium_plus_button_title") @SerializedName("premium_plus_button_title") val premiumPlusButtonTitle: String?,
    @Json(name = "premium_product_code") @SerializedName("premium_product_code") val premiumProductCode: String?,
    @Json(name = "premium_product_footer") @SerializedName("premium_product_footer") val premiumProductFooter: String?,
    @Json(name = "premium_product_subtitle") @SerializedName("premium_product_subtitle") val premiumProductSubtitle: String?,
    @Json(name = "premium_product_title") @SerializedName("premium_product_title") val premiumProductTitle: String?,
    @Json(name = "premium_terms") @SerializedName("premium_terms") val premiumTerms: String?
)
