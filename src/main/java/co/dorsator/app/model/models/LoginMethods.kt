/*
 * Describes the login options sent in JSON, mapped with the same keys under Moshi and Gson:
 * integer facebook and google values, plus display text for facebook, google and phone.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class LoginMethods(
        @Json(name = "facebook")
        @SerializedName("facebook") val facebook: Int,
        @Json(name = "google")
        @SerializedName("google") val google: Int,
        @Json(name = "facebook_display")
        @SerializedName("facebook_display") val fbDisplay: String,
        @Json(name = "google_display")
        @SerializedName("google_display") val googleDisplay: String,
        @Json(name = "phone_display")
        @SerializedName("phone_display") val phoneDisplay: String)
