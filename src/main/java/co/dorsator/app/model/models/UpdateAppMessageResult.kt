/*
 * Models the result of an app-update check as a dismissal, an update message or a Play Store link;
 * the message takes its title and description from explicit fields or from one combined text.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

sealed class UpdateAppMessageResult {
    object Dismissal : UpdateAppMessageResult()
    data class UpdateAppMessage(
        @SerializedName("id") val id: String,
        val image: String,
        @SerializedName("button_link") val buttonLink: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("text") val text: String?,
        @SerializedName("body_text") val textBody: String?,
        @SerializedName("title") val titleOnly: String?,
    ) : UpdateAppMessageResult() {

        /**
         * An empty id means no update is offered.
         */
        val updateAvailable: Boolean
            get() = id.isNotEmpty()

        // Without explicit title/body, text holds both, separated by a blank line
        val title: String?
            get() = titleOnly ?: text!!.split("\n\n").getOrNull(0)
        /**
         * With no body_text, a text of "A\n\nB" yields "B"; a text without a blank line yields the
         * whole text.
         */
        val desc: String
            get() = textBody ?: text!!.split("\n\n").getOrNull(1) ?: text!!
    }

    data class OpenPlayStore(val link: String) : UpdateAppMessageResult()
}
