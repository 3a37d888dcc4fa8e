/*
 * Holds one special-offer payload decoded from JSON, including display texts, image references,
 * colours, an expiry value and product and offer identifiers. Each property carries the same key
 * for both Moshi and Gson, so either library reads the same wire names. Three keys differ from
 * their property names: promoVersion maps to version, product_id to productId, and offer_id to
 * offerId.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects a missing or null key, because every property is non-null and
 * has no default. Gson fills fields by reflection and does not enforce Kotlin nullability.
 */
@JsonClass(generateAdapter = true)
data class SpecialOfferResponse(
    @Json(name = "promoVersion") @SerializedName("promoVersion") val version: Int,
    @Json(name = "show_offer") @SerializedName("show_offer") val show_offer: Int,
    @Json(name = "image") @SerializedName("image") val image: String,
    @Json(name = "bannerImage") @SerializedName("bannerImage") val bannerImage: String,
    @Json(name = "header") @SerializedName("header") val header: String,
    @Json(name = "subheader_1") @SerializedName("subheader_1") val subheader_1: String,
    @Json(name = "subheader_2") @SerializedName("subheader_2") val subheader_2: String,
    @Json(name = "subheader_3") @SerializedName("subheader_3") val subheader_3: String,
    @Json(name = "subheader_4") @SerializedName("subheader_4") val subheader_4: String,
    @Json(name = "color1") @SerializedName("color1") val color1: String,
    @Json(name = "color2") @SerializedName("color2") val color2: String,
    @Json(name = "backgroundColor") @SerializedName("backgroundColor") val backgroundColor: String,
    @Json(name = "textColor1") @SerializedName("textColor1") val textColor1: String,
    @Json(name = "textColor2") @SerializedName("textColor2") val textColor2: String,
    @Json(name = "expires") @SerializedName("expires") val expires: Long,
    @Json(name = "show_once") @SerializedName("show_once") val show_once: Int,
    @Json(name = "product_id") @SerializedName("product_id") val productId: String,
    @Json(name = "offer_id") @SerializedName("offer_id") val offerId: String
)
