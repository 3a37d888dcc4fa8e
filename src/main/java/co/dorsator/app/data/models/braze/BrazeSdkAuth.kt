package co.dorsator.app.data.models.braze

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/** The signed token the Braze SDK authenticates the user with (braze_sdk_auth). */
data class BrazeSdkAuth(
    @SerializedName("token") @Json(name = "token") val token: String
)
