/*
 * Holds one account's profile data parsed from JSON by its serialized names, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order, with the recently messaged list sent as a count followed by
 * its entries.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class MultiAccount(@SerializedName("profile_photo") var profilePhoto: String,
                        @SerializedName("signup_method") var signUpMethod: String,
                        @SerializedName("registerdate") var registerData: String,
                        @SerializedName("userid") var userid: Long,
                        @SerializedName("lastlogin") var lastLogin: String,
                        @SerializedName("is_premium") var is_premium: Int,
                        @SerializedName("fname") var fName : String,
                        @SerializedName("recently_messaged") var recentlyMessaged : MutableList<RecentlyMessaged>)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profilePhoto)
        dest.writeString(signUpMethod)
        dest.writeString(registerData)
        dest.writeLong(userid)
        dest.writeString(lastLogin)
        dest.writeInt(is_premium)
        dest.writeString(fName)
        // The size goes first so the reader knows how many entries to rebuild; an empty list
        // writes just 0.
        dest.writeInt(recentlyMessaged.size)
        // Each entry writes itself into the same parcel, so its data sits inline after the count.
        recentlyMessaged.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MultiAccount> {
        override fun createFromParcel(parcel: Parcel): MultiAccount {

            val profilePhoto = parcel.readString()
            val signUpMethod = parcel.readString()
            val registerData = parcel.readString()
            val userid = parcel.readLong()
            val lastLogin = parcel.readString()
            val is_premium = parcel.readInt()
            val fName = parcel.readString()
            // Reads mirror writeToParcel one for one; reordering either side shifts every later
            // value.
            val messagedSize = parcel.readInt()

            val recentlyMessaged = mutableListOf<RecentlyMessaged>()

            // For a count of 2, two entries are rebuilt in turn from the following data.
            for (i in 0 until messagedSize) {
                recentlyMessaged.add(parcelableCreator<RecentlyMessaged>().createFromParcel(parcel))
            }

            // The non-null asserts throw if any string was read back as null.
            return MultiAccount(profilePhoto!!, signUpMethod!!, registerData!!, userid, lastLogin!!, is_premium, fName!!, recentlyMessaged)
        }
        override fun newArray(size: Int): Array<MultiAccount?> {
            return arrayOfNulls(size)
        }
    }

}
