/*
 * Holds the list of safety tips read from a JSON object under the key safety_tips.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SafetyTipsResponse(
    @SerializedName("safety_tips")
    @Json(name = "safety_tips")
    val safetyTips: List<SafetyTip>
)
