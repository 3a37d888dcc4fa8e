/*
 * Holds one JSON reply that carries an intro text or an error. Every field is nullable, so any of
 * them may be absent.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this type through GeneratedIntroResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class GeneratedIntroResponse(
    @Json(name = "intro")
    @SerializedName("intro")
    val intro: String?,
    @Json(name = "detail")
    @SerializedName("detail")
    val detail: String?,
    @Json(name = "error")
    @SerializedName("error")
    val error: String?,
    @Json(name = "error_code")
    @SerializedName("error_code")
    val errorCode: Int?
)
