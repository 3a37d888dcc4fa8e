package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/** Answer of spotify_connect2; success is absent when the code was refused. */
data class SpotifyAuthCodeResponse(
    @SerializedName("success") @Json(name = "success") val success: Int?
)
