package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/** Answer of the login calls: the session token. */
data class LoginResult(
    @SerializedName("token") @Json(name = "token") val token: String
)
