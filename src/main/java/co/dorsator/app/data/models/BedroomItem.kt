/*
 * Holds three optional string lists that Moshi and Gson both read and write under the JSON keys
 * into, open_to and not_into. toGsonBedroomItem passes the three lists unchanged into the
 * model-package BedroomItem.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BedroomItem(
    @Json(name = "into")
    @SerializedName("into")
    var into: List<String>? = null,
    @Json(name = "open_to")
    @SerializedName("open_to")
    var openTo: List<String>? = null,
    @Json(name = "not_into")
    @SerializedName("not_into")
    var notInto: List<String>? = null
) {
    fun toGsonBedroomItem(): co.dorsator.app.model.models.BedroomItem {
        return co.dorsator.app.model.models.BedroomItem(
            into = into,
            openTo = openTo,
            notInto = notInto
        )
    }
}
