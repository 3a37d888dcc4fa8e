/*
 * Holds a list of TopNewUser entries, optional expand data and two integer values. Every field is
 * nullable, so any key may be absent or null.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SuccessTopNewProfilesResponse(
    @SerializedName("count")
    @Json(
        name = "count"
    )
    val count: List<TopNewUser>?,
    @SerializedName("expand_data")
    @Json(
        name = "expand_data"
    )
    val expandData: ExpandDataResponse?,
    @SerializedName("can_like_top_profiles")
    @Json(
        name = "can_like_top_profiles"
    )
    val canLikeTopProfiles: Int?,
    @SerializedName("can_like_new_profiles")
    @Json(
        name = "can_like_new_profiles"
    )
    val canLikeNewProfiles: Int?
)
