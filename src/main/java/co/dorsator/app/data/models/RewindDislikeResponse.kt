/*
 * Holds three nullable integers; success and remainingRevokeDislikeCount default to 0 when absent
 * from the JSON, while errorCode has no default and stays null when absent.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewindDislikeResponse(
        @SerializedName("success")
        @Json(name = "success")
        val success: Int? = 0,
        @SerializedName("remaining_revoke_dislike_count")
        @Json(name = "remaining_revoke_dislike_count")
        val remainingRevokeDislikeCount: Int? = 0,
        @SerializedName("error_code")
        @Json(name = "error_code")
        val errorCode: Int?
)
