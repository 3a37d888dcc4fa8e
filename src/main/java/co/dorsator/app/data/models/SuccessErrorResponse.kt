/*
 * Models a reply whose optional success code and error text combine into one success check.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessErrorResponse(
    @SerializedName("success") @Json(name = "success") val success: Int?,
    @SerializedName("error") @Json(name = "error") val error: String?
) {
    /**
     * True only when success is 1 and error is null. For example, success 1 with any error text
     * gives false.
     */
    val isSuccess: Boolean
        get() = (success != null) && (success == 1) && (error == null)
}
