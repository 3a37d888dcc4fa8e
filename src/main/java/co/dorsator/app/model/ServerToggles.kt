/*
 * Gson model holding the toggles found under the "android" JSON key.
 */
package co.dorsator.app.model

import com.google.gson.annotations.SerializedName

data class ServerToggles(
    @SerializedName("android")
    val android: AndroidToggles
)
