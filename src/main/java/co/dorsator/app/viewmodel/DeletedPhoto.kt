/*
 * Carries a deleted photo's filename and folder as a Parcelable so it can travel in a Bundle or
 * Intent.
 */
package co.dorsator.app.viewmodel

import android.os.Parcel
import android.os.Parcelable

class DeletedPhoto(val filename: String, val folder: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filename)
        dest.writeString(folder)
    }

    class Creator : Parcelable.Creator<DeletedPhoto> {
        override fun createFromParcel(parcel: Parcel): DeletedPhoto {
            // Strings are read back in the order writeToParcel wrote them; a null string throws
            // here.
            return DeletedPhoto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeletedPhoto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeletedPhoto> = Creator()
    }
}
