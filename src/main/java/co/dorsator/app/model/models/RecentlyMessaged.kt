/*
 * Parcelable holder of one profile photo string, which Gson reads from the JSON key
 * "profilephoto".
 */
package co.dorsator.app.model.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentlyMessaged(
    @SerializedName("profilephoto")
    var profilePhoto: String,
    )  : Parcelable
