/*
 * Holds the list of brief user profiles read from the JSON key "profiles".
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriefUserList(@SerializedName("profiles") @Json(name = "profiles") val profiles: List<BriefUser>)
