/*
 * Holds a position with flags for neighbours before and after it, and makes it Parcelable.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable

data class Position(val position: Int, val hasPrev: Boolean, val hasNext: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, in the order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeInt(if (hasPrev) 1 else 0)
        dest.writeInt(if (hasNext) 1 else 0)
    }

    class Creator : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
            return Position(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = Creator()
    }
}
