/*
 * Models the server's three-strikes status reply: the success flag, the current warning strike
 * level, the acknowledgement flag, an optional unread warning, and optional error details. The
 * three integers are required. The last three fields default to null. Gson and Moshi share the
 * same JSON names.
 */
package co.dorsator.app.data.models.threestrike

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThreeStrikesStatusResponse(
    @field:SerializedName("success")
    @Json(name = "success")
    val success:Int,
    @field:SerializedName("warning_strike_level")
    @Json(name = "warning_strike_level")
    val warningStrikeLevel:Int,
    @field:SerializedName("warning_strike_ack_required")
    @Json(name = "warning_strike_ack_required")
    val warningStrikeRequired:Int,
    @field:SerializedName("warning_unread")
    @Json(name = "warning_unread")
    val warningUnread: StrikesWarningUnread? = null,
    @field:SerializedName("error")
    @Json(name = "error")
    val error:String? = null,
    @field:SerializedName("error_code")
    @Json(name = "error_code")
    val errorCode:Int? =null
) {
    /**
     * Success needs all three conditions. For example, success 1 with error_code 0 still gives
     * false, because errorCode is not null.
     */
    fun isSuccess(): Boolean {
        return success == 1 && error == null && errorCode == null
    }

    /**
     * warningUnread prints in the default Object form, because StrikesWarningUnread declares no
     * toString and is not a data class.
     */
    override fun toString(): String {
        return "isSuccess:" + isSuccess() + " success:" + success + " warningStrikeLevel:" + warningStrikeLevel +
                " warningStrikeRequired:" + warningStrikeRequired + " warningUnread:" + warningUnread + " error:" + error +
                " error_code:" + errorCode
    }
}
