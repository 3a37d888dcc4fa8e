/*
 * Holds the profile content found under liked_profile_content in a like response. Gson and Moshi
 * map it the same way, because each @SerializedName matches its @Json name.
 */
package co.dorsator.app.data.models.like

import co.dorsator.app.data.models.message.Bedroom
import co.dorsator.app.data.models.message.Prompt
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Through the Moshi adapter, an object with none of these keys still builds: v becomes "1" and the
 * rest are null.
 */
@JsonClass(generateAdapter = true)
data class ProfileContent(
    @SerializedName("v") @Json(name = "v") val v: String = "1",
    @SerializedName("prompt") @Json(name = "prompt") val prompt: Prompt? = null,
    @SerializedName("intro") @Json(name = "intro") val intro: String? = null,
    @SerializedName("lookingfor") @Json(name = "lookingfor") val lookingfor: List<Int>? = null,
    @SerializedName("opento") @Json(name = "opento") val opento: List<Int>? = null,
    @SerializedName("bedroom2") @Json(name = "bedroom2") val bedroom2: Bedroom? = null,
    @SerializedName("spotify_artists") @Json(name = "spotify_artists") val spotify_artists: List<String>? = null
)
