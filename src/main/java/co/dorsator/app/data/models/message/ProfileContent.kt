/*
 * Holds the profile parts a message can carry. Every field is nullable, and each one maps to the
 * same JSON key for both Gson and Moshi.
 */
package co.dorsator.app.data.models.message

import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.model.models.SpotifyArtist

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up ProfileContentJsonAdapter. That adapter must keep
 * these seven keys in step.
 */
@JsonClass(generateAdapter = true)
data class ProfileContent(
    @SerializedName("prompt") @Json(name="prompt") val prompt: Prompt?,
    @SerializedName("intro") @Json(name = "intro") val intro: String?,
    @SerializedName("lookingfor") @Json(name = "lookingfor") val lookingfor: List<Int>?,
    @SerializedName("opento") @Json(name = "opento") val opento: List<Int>?,
    @SerializedName("bedroom2") @Json(name = "bedroom2") val bedroom2: Bedroom?,
    @SerializedName("instagram_images") @Json(name = "instagram_images") val instagram_images: List<InstagramImage>?,
    @SerializedName("spotify_artists") @Json(name = "spotify_artists") val spotify_artists: List<SpotifyArtist>?
)
