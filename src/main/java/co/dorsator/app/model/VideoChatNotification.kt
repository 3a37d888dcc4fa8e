/*
 * Holds one incoming video chat notification as read from JSON: a unique id, a type string, the
 * sender's photo, name, age and id, and a session token, session name and session password.
 */
package co.dorsator.app.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class VideoChatNotification(
    @Json(name="uniqid") @field:SerializedName("uniqid") val uniqid: Long,
    @Json(name="notif_type") @field:SerializedName("notif_type") val notif_type: String,
    @Json(name="from_user_photo") @field:SerializedName("from_user_photo") val from_user_photo: String,
    @Json(name="from_user_name") @field:SerializedName("from_user_name") val from_user_name: String,
    @Json(name="from_user_age") @field:SerializedName("from_user_age") val from_user_age: Int,
    @Json(name="from_user") @field:SerializedName("from_user") val from_user: Long,
    @Json(name="zoom_token") @field:SerializedName("zoom_token") val zoom_token: String,
    @Json(name="zoom_session_name") @field:SerializedName("zoom_session_name") val zoom_session_name: String,
    @Json(name="zoom_session_password") @field:SerializedName("zoom_session_password") val zoom_session_password: String
)
