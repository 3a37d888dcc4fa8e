/*
 * Carries a prompt's id, selection and answer as a request body that Gson and Moshi map to the
 * same JSON keys, and that Android can pass through a Parcel. The companion factory builds one
 * from a DatingPrompt, and CREATOR rebuilds instances by reading the parcel in the order
 * writeToParcel writes it.
 */
package co.dorsator.app.data.models.myprofile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatingPromptRequestObj(
    @field:SerializedName("id")
    @Json(name = "id")
    val id: String,

    @field:SerializedName("selected")
    @Json(name = "selected")
    val selected : Int,

    @field:SerializedName("answer")
    @Json(name = "answer")
    val answer: String? = "",

    @field:SerializedName("answer_type")
    @Json(name = "answer_type")
    val answerType: Int = 0
) : Parcelable {

    /**
     * The write order here is the parcel format: createFromParcel reads id, selected, answer and
     * answerType in this same sequence, so reordering either side mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(selected)
        parcel.writeString(answer)
        parcel.writeInt(answerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Each argument defaults to the matching field of prompt, so callers override only what
         * changed; a null prompt.answer becomes an empty string, though an explicit null is still
         * accepted.
         */
        fun from(
            prompt: DatingPrompt,
            id: String = prompt.id,
            selected: Int = prompt.selected,
            answer: String? = prompt.answer ?: "",
            answerType: Int = prompt.answer_type
        ): DatingPromptRequestObj {
            return DatingPromptRequestObj(
                id = id,
                selected = selected,
                answer = answer,
                answerType = answerType
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DatingPromptRequestObj> {
            override fun createFromParcel(parcel: Parcel): DatingPromptRequestObj {
                return DatingPromptRequestObj(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DatingPromptRequestObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
