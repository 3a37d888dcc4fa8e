/*
 * Holds a list of Me records, which Moshi and Gson fill from the JSON key given in the
 * annotations.
 */
package co.dorsator.app.data.models

import co.dorsator.app.model.models.Me
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyProfileResponse(@SerializedName("count") @Json(name = "count") val me: List<Me>)
