/*
 * Holds one phone number in full, national and country-prefix forms, with matching JSON keys
 * declared for both Moshi and Gson.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class PhoneNumber(
    @Json(name = "number") @SerializedName("number") val number: String,
    @Json(name = "national_number") @SerializedName("national_number") val nationalNumber: String,
    @Json(name = "country_prefix") @SerializedName("country_prefix") val prefix: String,
) {}
