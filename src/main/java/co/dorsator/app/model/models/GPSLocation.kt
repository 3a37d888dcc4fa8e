/*
 * Holds a latitude/longitude pair with a country, two optional administrative-area names and a
 * locale. It is Parcelable, so a location can be passed through a Parcel with its fields in a
 * fixed order.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable

data class GPSLocation(
    val latGps: Double,
    val longGps: Double,
    val countryGps: String,
    val adminL1Gps: String?,
    val adminL2Gps: String?,
    val localeGps: String
) : Parcelable {
    /**
     * The read order matches writeToParcel: two doubles, then four strings. Only the two admin
     * fields may come back null, while country and locale use !! and throw if null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latGps)
        parcel.writeDouble(longGps)
        parcel.writeString(countryGps)
        // Nullable admin strings are written as they are; Parcel.writeString accepts null and
        // readString returns null again.
        parcel.writeString(adminL1Gps)
        parcel.writeString(adminL2Gps)
        parcel.writeString(localeGps)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GPSLocation> {
            override fun createFromParcel(parcel: Parcel): GPSLocation {
                return GPSLocation(parcel)
            }

            override fun newArray(size: Int): Array<GPSLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
