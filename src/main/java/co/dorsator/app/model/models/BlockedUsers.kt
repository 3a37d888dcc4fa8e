/*
 * Pairs a blocked user's numeric id with an optional date string, read under the JSON keys userid
 * and date.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class BlockedUsers(@SerializedName("userid") @Json(name = "userid") val userId: Long,
                        @SerializedName("date") @Json(name = "date") val date: String?)
