/*
 * Carries a place's country, locale, two optional admin levels, coordinates and an allowed flag,
 * and flattens it into an Android Parcel so it can pass between components.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable

data class Location( val country: String, val locale: String, val adminL1: String?, val adminL2: String?,  val lat: Double, val long : Double, val allowed: Boolean ) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(locale)
        dest.writeString(adminL1)
        dest.writeString(adminL2)
        dest.writeDouble(lat)
        dest.writeDouble(long)
        // allowed is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(when(allowed){
            true -> 1
            false -> 0
        })
    }

    class Creator : Parcelable.Creator<Location> {
        /**
         * The !! on country and locale throws if either was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Location =
             Location(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
