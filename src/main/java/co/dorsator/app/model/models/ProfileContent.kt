/*
 * Gson maps profile JSON onto these fields by their @SerializedName keys.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys absent from the
 * JSON keep their defaults.
 */
data class ProfileContent(
    @SerializedName("v")
    val v: String = "1",
    @SerializedName("prompt")
    val prompt: Prompt? = null,
    @SerializedName("intro")
    val intro: String? = null,
    @SerializedName("lookingfor")
    val lookingfor: List<Int>? = null,
    @SerializedName("opento")
    val opento: List<Int>? = null,
    @SerializedName("bedroom2")
    val bedroom2: Bedroom? = null,
    @SerializedName("spotify_artists")
    val spotify_artists: List<String>? = null
)
