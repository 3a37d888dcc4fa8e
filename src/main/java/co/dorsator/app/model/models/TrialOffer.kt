/*
 * Holds the display strings and product codes for a trial offer and a premium purchase, which Gson
 * maps from snake_case JSON keys through @SerializedName.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String var, but Gson sets fields by reflection, so a key missing
 * from the JSON can still leave one null at runtime despite the type.
 */
data class TrialOffer(
    @SerializedName("offer_renewal_subscription") var offerRenewalSubscription: String,
    @SerializedName("offer_renewal") var offerRenewal: String,
    @SerializedName("offer_button_title") var offerButtonTitle: String,
    @SerializedName("offer_terms") var offerTerms: String,
    @SerializedName("offer_header") var offerHeader: String,
    @SerializedName("offer_subheader") var offerSubheader: String,
    @SerializedName("offer_product_code") var offerProductCode: String,
    @SerializedName("offer_banner_title") var offerBannerTitle: String,
    @SerializedName("offer_banner_subtitle") var offerBannerSubtitle: String,
    @SerializedName("premium_product_title") var premiumProductTitle: String,
    @SerializedName("premium_button_title") var premiumButtonTitle: String,
    @SerializedName("premium_product_footer") var premiumProductFooter: String,
    @SerializedName("premium_product_subtitle") var premiumProductSubtitle: String,
    @SerializedName("premium_terms") var premiumTerms: String,
    @SerializedName("premium_product_code") var premiumProductCode: String
)
