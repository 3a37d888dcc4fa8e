/*
 * Models a JSON object whose data key holds one notification.
 */
package co.dorsator.app.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class VideoChatNotificationWrapper(
    @Json(name="data") @field:SerializedName("data") val data: VideoChatNotification
)
