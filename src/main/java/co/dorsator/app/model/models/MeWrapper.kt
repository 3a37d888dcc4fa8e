/*
 * Holds a list of Me, read by Gson from the count key.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

data class MeWrapper(
    @SerializedName("count") val meList: List<Me>
)
