/*
 * Holds one prompt's question, answer, integer selection flag, id and answer type. It is
 * Parcelable, so it can pass through a Parcel field by field.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable

data class DatingPrompt(
    val question: String,
    val answer: String,
    val isSelected: Int,
    val id: String,
    val answerType: String
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. Each string read uses !!, which
     * throws NullPointerException if a null was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Any reordering here must be mirrored in the Parcel constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeInt(isSelected)
        parcel.writeString(id)
        parcel.writeString(answerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatingPrompt> {
            override fun createFromParcel(parcel: Parcel): DatingPrompt {
                return DatingPrompt(parcel)
            }

            override fun newArray(size: Int): Array<DatingPrompt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
