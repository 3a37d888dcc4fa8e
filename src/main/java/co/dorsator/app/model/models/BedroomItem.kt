/*
 * Holds bedroom into, open-to and not-into lists, read from snake_case JSON keys by Gson or Moshi.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BedroomItem(
        @SerializedName("into") @Json(name = "into") var into: List<String>? = null,
        @SerializedName("open_to") @Json(name = "open_to") var openTo: List<String>? = null,
        @SerializedName("not_into") @Json(name = "not_into") var notInto: List<String>? = null
) : Parcelable {
    /**
     * Declared outside the constructor, so parceling, equals and copy skip keyName and index,
     * which return to their defaults after unparceling.
     */
    @IgnoredOnParcel
    var keyName = ""
    @IgnoredOnParcel
    var index = -1

    /**
     * Passes the three lists to the data-layer BedroomItem; keyName and index are not carried
     * over.
     */
    fun toMoshiBedroomItem(): co.dorsator.app.data.models.BedroomItem {
        return co.dorsator.app.data.models.BedroomItem(this.into, this.openTo, this.notInto)
    }
}
