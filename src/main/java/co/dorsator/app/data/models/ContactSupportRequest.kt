/*
 * Request body for contacting support, with an email, title, message and a list of media
 * attachments. All four are required, and Moshi and Gson use the same key names.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactSupportRequest(
    @SerializedName("email")
    @Json(name = "email")
    val email: String,

    @SerializedName("title")
    @Json(name = "title")
    val title: String,

    @SerializedName("message")
    @Json(name = "message")
    val message: String,

    @SerializedName("media")
    @Json(name = "media")
    val media: List<MediaAttachment>,
)
