/*
 * Holds an item's name, code, two optional integer preferences and an image string, and makes it
 * Parcelable so it can travel in Android bundles and intents. The parcel constructor reads the
 * fields back in the same order that writeToParcel writes them.
 */
package co.dorsator.app.view.editprofile

import android.os.Parcel
import android.os.Parcelable

data class BedroomItem(val itemName: String?, val itemCode: String?, var preference:Int?, var extraPreference : Int?,  var itemImage : String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BedroomItem> = object :
            Parcelable.Creator<BedroomItem> {
            override fun createFromParcel(parcel: Parcel): BedroomItem =
                BedroomItem(parcel)

            override fun newArray(size: Int): Array<BedroomItem?> = arrayOfNulls(size)
        }
    }

    // Each nullable Int is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * The write order here is name, code, preference, extraPreference, image, and it must match
     * the read order in the parcel constructor. For example, preference 3 is written as the two
     * ints 1 and 3, while a null preference is written as the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(itemCode)
        if (preference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preference!!)
        }
        if (extraPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraPreference!!)
        }
        parcel.writeString(itemImage)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
