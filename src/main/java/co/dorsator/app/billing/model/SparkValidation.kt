/*
 * Models the server's reply to a spark-purchase validation, with a derived check that the purchase
 * was accepted.
 */
package co.dorsator.app.billing.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SparkValidation(
    @Json(name = "success") @SerializedName("success") val success: Int?,
    @Json(name = "error") @SerializedName("error") val error: String?,
    @Json(name = "spark_credits") val credit: Int?
) {
    /**
     * For example, success 1 with a null error is true, while success 0, or success 1 with an
     * error message, is false.
     */
    val isSuccess get() = success != null && success == 1 && error == null
}
