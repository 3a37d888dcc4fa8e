/*
 * Holds four optional lists read under identical keys by Gson and Moshi: desires as strings, and
 * lookingfor, opento and interests as integers.
 */
package co.dorsator.app.data.models.message

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class MatchCommonality(
    @SerializedName("desires")
    @Json(name="desires")
    val desires: List<String>?,
    @SerializedName("lookingfor")
    @Json(name="lookingfor")
    val lookingfor: List<Int>?,
    @SerializedName("opento")
    @Json(name="opento")
    val opento: List<Int>?,
    @SerializedName("interests")
    @Json(name="interests")
    val interests: List<Int>?

)
