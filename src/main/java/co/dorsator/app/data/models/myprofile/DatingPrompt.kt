/*
 * Holds one prompt with its question, optional answer and allowed answer types, and moves it both
 * through Android parcels and through JSON field names. The private parcel constructor reads
 * fields back in the same order writeToParcel writes them: id, selected, answer_type, question,
 * answer, then a presence flag and, when present, a count followed by that many ints. Creator and
 * the CREATOR field hand that constructor to the platform when a parcel is unpacked.
 */
package co.dorsator.app.data.models.myprofile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatingPrompt(
    @SerializedName("id") @Json(name = "id") val id: String,
    @SerializedName("selected") @Json(name = "selected") val selected: Int,
    @SerializedName("answer_type") @Json(name = "answer_type") val answer_type: Int = 0,
    @SerializedName("question") @Json(name = "question") val question: String,
    @SerializedName("answer") @Json(name = "answer") val answer: String?,
    @SerializedName("accepted_answer_types") @Json(name = "accepted_answer_types") val accepted_answer_types: List<Int>? = listOf(0, 1, 2)
) : Parcelable {

    /**
     * Builds instances from parcels through the private constructor, and sizes arrays for the
     * platform with every slot starting as null.
     */
    class Creator : Parcelable.Creator<DatingPrompt> {
        override fun createFromParcel(source: Parcel): DatingPrompt {
            return DatingPrompt(source)
        }

        override fun newArray(size: Int): Array<DatingPrompt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatingPrompt> = Creator()
    }

    /**
     * constructor to allow for parceling
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            selected = parcel.readInt(),
            answer_type = parcel.readInt(),
            question = parcel.readString()!!,
            answer = parcel.readString(),
            accepted_answer_types = if (parcel.readInt() == 0) {
                // A flag of 0 marks a null list, and any other value means a count and elements
                // follow; for example flag 1, count 2, then 0 and 2 yields listOf(0, 2).
                null
            } else {
                val size = parcel.readInt()
                val list = mutableListOf<Int>()
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            }
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the parcel constructor, since reordering either side shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(selected)
        dest.writeInt(answer_type)
        dest.writeString(question)
        dest.writeString(answer)

        val accepted = accepted_answer_types
        if (accepted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accepted.size)
            for (i in accepted) {
                dest.writeInt(i)
            }
        }
    }

    /**
     * Only a value of exactly 1 counts as selected; 0, 2 or any other number returns false.
     */
    fun isSelected(): Boolean {
        return selected == 1
    }

    /**
     * For example, id "a", selected 1 and a null answer give [a:1: -null-].
     */
    fun getDebugStr(): String {
        return "[$id:$selected: -$answer-]"
    }
}
