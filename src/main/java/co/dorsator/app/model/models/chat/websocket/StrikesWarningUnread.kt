/*
 * Error model for an unread warning strike, carrying the unread id and the strike level under the
 * same JSON keys for both Moshi and Gson, and passing the fixed value 45 to the Error constructor.
 */
package co.dorsator.app.model.models.chat.websocket

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("DEPRECATED_JAVA_ANNOTATION")
@JsonClass(generateAdapter = true)
class StrikesWarningUnread(
    @Json(name = "warning_strike_unread_id")
    @SerializedName("warning_strike_unread_id")
    val unreadId: String,

    @Json(name = "warning_strike_level")
    @SerializedName("warning_strike_level")
    val warningStrikeLevel: Int

    ) : Error(45) {

  /**
   * Appends both fields to the superclass text, e.g. " unreadId:a1, warningStrikeLevel:2".
   */
  override fun toString(): String {
    return super.toString() + " unreadId:" + unreadId +
        ", warningStrikeLevel:" + warningStrikeLevel
  }
}
