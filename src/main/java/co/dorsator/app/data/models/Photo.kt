/*
 * Holds one photo record, with each property annotated so that both Gson and Moshi map it to the
 * same JSON key.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five properties are non-null, so the adapter below rejects a JSON null or a missing key
 * instead of supplying a default.
 */
@JsonClass(generateAdapter = true)
data class Photo(
    @SerializedName("filename")
    @Json(name = "filename")
    val fileName: String,
    @SerializedName("s3")
    @Json(name = "s3")
    val s3: Int,
    @SerializedName("profilephoto")
    @Json(name = "profilephoto")
    val isProfilePhoto: Int,
    @SerializedName("verified")
    @Json(name = "verified")
    val verified: Int,
    @SerializedName("has_face")
    @Json(name = "has_face")
    val hasFace: Int
)
