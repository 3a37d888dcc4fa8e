/*
 * Parcelable artist summary, written as name, cover URL, then the visibility int; isVisible stays
 * mutable after creation, so its parceled value is whatever it holds at write time.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable

data class SpotifyArtistObj(val artistsName: String, val albumCoverUrl: String, var isVisible: Int): Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpotifyArtistObj> {
            override fun createFromParcel(parcel: Parcel): SpotifyArtistObj {
                // Reads in the same order writeToParcel writes; a null string read back fails the
                // !! with NullPointerException.
                return SpotifyArtistObj(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SpotifyArtistObj?> {
                return arrayOfNulls(size)
            }
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(artistsName)
        dest.writeString(albumCoverUrl)
        dest.writeInt(isVisible)
    }
}
