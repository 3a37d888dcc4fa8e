package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/** Body of the Spotify connect call: the authorization code, sent as "code". */
data class ConnectSpotifyRequest(
    @SerializedName("code") @Json(name = "code") val token: String
)
