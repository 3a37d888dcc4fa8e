/*
 * Response body with the list of prompts or an error message; a missing prompts key leaves the
 * list null.
 */
package co.dorsator.app.data.models.myprofile

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatingPromptResponse (
    @field:SerializedName("prompts")
    @Json(name = "prompts")
    val prompts: List<DatingPrompt>? = null,

    @field:SerializedName("error")
    @Json(name = "error")
    val error: String?
)
