/*
 * Gson wrapper mapping the JSON "profiles" array to a list of chat users.
 */
package co.dorsator.app.model.models

import co.dorsator.app.model.models.chat.ChatUser
import com.google.gson.annotations.SerializedName

data class BriefProfiles(
    @SerializedName("profiles") val users: List<ChatUser>
)
