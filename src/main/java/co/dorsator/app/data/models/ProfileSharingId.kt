/*
 * Wraps one optional sharing id string, named profile_sharing_id for both Gson and Moshi; the
 * value may be null.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSharingId(
        @SerializedName("profile_sharing_id") @Json(name = "profile_sharing_id") val profileSharingId: String?
)
