/*
 * Gson model pairing a release's version_code with its update_priority.
 */
package co.dorsator.app.model

import com.google.gson.annotations.SerializedName

data class Release(
    @SerializedName("version_code")
    val versionCode: Int,

    @SerializedName("update_priority")
    val updatePriority: Int
)
