/*
 * Holds one account's profile fields and its recently messaged list, which can be read from JSON
 * and passed between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order and with the same types, because a Parcel carries no
 * field names. The list is stored as its size, followed by each entry written by RecentlyMessaged
 * itself.
 */
package co.dorsator.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiAccount(
    @SerializedName("profile_photo") @Json(name = "profile_photo") var profile_photo: String,
    @SerializedName("signup_method") @Json(name = "signup_method") var signup_method: String,
    @SerializedName("registerdate") @Json(name = "registerdate") var registerdate: String,
    @SerializedName("userid") @Json(name = "userid") var userid: Long,
    @SerializedName("lastlogin") @Json(name = "lastlogin") var lastlogin: String,
    @SerializedName("is_premium") @Json(name = "is_premium") var is_premium: Int,
    @SerializedName("fname") @Json(name = "fname") var fname: String,
    @SerializedName("recently_messaged") @Json(name = "recently_messaged") var recently_messaged: List<RecentlyMessaged>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profile_photo)
        parcel.writeString(signup_method)
        parcel.writeString(registerdate)
        parcel.writeLong(userid)
        parcel.writeString(lastlogin)
        parcel.writeInt(is_premium)
        parcel.writeString(fname)
        // The size goes first so that createFromParcel knows how many entries to read back; for
        // example, 3 here means three RecentlyMessaged records follow.
        parcel.writeInt(recently_messaged.size)
        for (messaged in recently_messaged) {
            messaged.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiAccount> {
        override fun createFromParcel(parcel: Parcel): MultiAccount {
            // Each !! throws NullPointerException if the Parcel holds a null string at this
            // position.
            val profilePhoto = parcel.readString() !!
            val signUpMethod = parcel.readString() !!
            val registerDate = parcel.readString() !!
            val userId = parcel.readLong()
            val lastLogin = parcel.readString() !!
            val isPremium = parcel.readInt()
            val fName = parcel.readString() !!
            val mutableList = mutableListOf<RecentlyMessaged>()
            val recentlyMessagedSize = parcel.readInt()
            // Entries are read with RecentlyMessaged's own CREATOR, which must consume exactly
            // what its writeToParcel wrote, or the entries that follow are misread.
            repeat(recentlyMessagedSize) {
                val recentlyMessaged = RecentlyMessaged.CREATOR.createFromParcel(parcel)
                mutableList += recentlyMessaged
            }
            return MultiAccount(
                profilePhoto,
                signUpMethod,
                registerDate,
                userId,
                lastLogin,
                isPremium,
                fName,
                mutableList
            )
        }

        /**
         * Returns an array of size nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<MultiAccount?> {
            return arrayOfNulls(size)
        }

    }

}
