/*
 * Holds the login options object as JSON sees it: two integer fields and three display strings,
 * mapped to the same snake_case keys for both Gson and Moshi.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the generated adapter rejects input where any of the five keys is
 * null or absent.
 */
@JsonClass(generateAdapter = true)
data class LoginMethods(
    @SerializedName("facebook") @Json(name = "facebook") val facebook: Int,
    @SerializedName("google") @Json(name = "google") val google: Int,
    @SerializedName("facebook_display") @Json(name = "facebook_display") val fbDisplay: String,
    @SerializedName("google_display") @Json(name = "google_display") val googleDisplay: String,
    @SerializedName("phone_display") @Json(name = "phone_display") val phoneDisplay: String
)
