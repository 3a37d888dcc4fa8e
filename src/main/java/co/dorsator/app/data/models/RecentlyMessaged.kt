/*
 * Carries one profile photo string that Gson and Moshi map from the "profilephoto" key, and
 * implements Parcelable by hand so it can travel inside a Parcel.
 */
package co.dorsator.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyMessaged(
        @SerializedName("profilephoto")
        @Json(name = "profilephoto")
        var profilePhoto: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RecentlyMessaged> {
        override fun createFromParcel(parcel: Parcel): RecentlyMessaged {
            // Reads back the single string written by writeToParcel; the !! throws if the parcel
            // held null, because profilePhoto is non-null.
            return RecentlyMessaged(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecentlyMessaged?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profilePhoto)
    }
}
