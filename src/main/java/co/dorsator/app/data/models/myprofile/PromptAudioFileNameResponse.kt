/*
 * Response with a file name for prompt audio or an error message, both nullable so either key may
 * be absent.
 */
package co.dorsator.app.data.models.myprofile

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptAudioFileNameResponse (
    @field:SerializedName("filename")
    @Json(name = "filename")
    val fileName: String?,

    @field:SerializedName("error")
    @Json(name = "error")
    val error: String?
)
