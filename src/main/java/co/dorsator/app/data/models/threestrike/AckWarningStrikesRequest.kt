/*
 * Request body carrying one unread warning-strike id as warning_strike_unread_id under either Gson
 * or Moshi.
 */
package co.dorsator.app.data.models.threestrike

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class AckWarningStrikesRequest (
    @field:SerializedName("warning_strike_unread_id")
    @Json(name = "warning_strike_unread_id")
    val unreadId:String)
