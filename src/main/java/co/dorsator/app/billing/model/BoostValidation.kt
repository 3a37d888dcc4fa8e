/*
 * Models the server's reply to a boost-purchase validation, with a derived check that the purchase
 * was accepted.
 */
package co.dorsator.app.billing.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostValidation(
    @Json(name = "success") @SerializedName("success") val success: Int?,
    @Json(name = "error") @SerializedName("error") val error: String?,
    @Json(name = "boost_credits") val credit: Int?
) {
    /**
     * True only for success exactly 1 with no error; success 1 plus any error string gives false,
     * as does a missing success.
     */
    val isSuccess get() = success != null && success == 1 && error == null
}
