/*
 * Holds one unread warning strike as its id and creation time, both kept as raw strings. Gson and
 * Moshi read and write it with the same JSON names.
 */
package co.dorsator.app.data.models.threestrike

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StrikesWarningUnread (
    @field:SerializedName("warning_strike_unread_id")
    @Json(name = "warning_strike_unread_id")
    val unreadId:String,
    @field:SerializedName("created_at")
    @Json(name = "created_at")
    val createdAt:String)
