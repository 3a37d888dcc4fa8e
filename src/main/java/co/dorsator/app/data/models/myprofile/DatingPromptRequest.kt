/*
 * Pairs a list of DatingPromptRequestObj entries with a language string, under the JSON keys
 * prompts and language.
 */
package co.dorsator.app.data.models.myprofile

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatingPromptRequest(
    @SerializedName("prompts") @Json(name = "prompts") val prompts: List<DatingPromptRequestObj>,
    @SerializedName("language") @Json(name = "language") val language: String
)
