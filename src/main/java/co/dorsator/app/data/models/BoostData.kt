/*
 * Holds a boost credit count and a boosting flag so they can be passed through an Android Parcel.
 * writeToParcel and createFromParcel must use the same field order: credits first, then the flag
 * stored as an int.
 */
package co.dorsator.app.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class BoostData(
        val credits: Int,
        val isCurrentlyBoosting: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoostData> {
            override fun createFromParcel(parcel: Parcel): BoostData {
                return BoostData(
                        credits = parcel.readInt(),
                        isCurrentlyBoosting = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BoostData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(credits)
        dest.writeInt(if (isCurrentlyBoosting) 1 else 0)
    }
}
