/*
 * Holds the reply to a liveness check as error text, an error code and a success flag, mapped for
 * Gson, Moshi and kotlinx serialization and passed between Android components as a Parcelable.
 * isSuccess and errorMsg derive the outcome from the three fields. writeToParcel and CREATOR must
 * keep the same field order and flag layout.
 */
package co.dorsator.app.faceverification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class LivenessConfidenceResult(
    @SerializedName("error") @Json(name = "error") val error: String? = null,
    @SerializedName("error_code") @Json(name = "error_code") val errorCode: Int? = null,
    @SerializedName("success") @Json(name = "success") val success: Int? = null,
) : Parcelable {
    /**
     * All four checks must hold, so success 1 together with errorCode 0 still counts as a failure.
     */
    val isSuccess: Boolean get() = success != null && success == 1 && error == null && errorCode == null

    val errorMsg: LivenessVerificationError? get() {
        // A null or zero code, or a successful result, gives no error. A code such as 999 that
        // matches no entry falls back to VERIFICATION_UNKNOWN_ERROR.
        return if (!isSuccess && errorCode != null && errorCode != 0) {
            LivenessVerificationError.entries
                .firstOrNull { it.code == errorCode }
                ?: LivenessVerificationError.VERIFICATION_UNKNOWN_ERROR
        } else {
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessConfidenceResult> = object : Parcelable.Creator<LivenessConfidenceResult> {
            override fun createFromParcel(parcel: Parcel) = LivenessConfidenceResult(
                error = parcel.readString(),
                errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                success = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<LivenessConfidenceResult?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(error)

        // Flag 0 stands for null and writes no value. Flag 1 is followed by the value.
        if (errorCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(errorCode)
        }

        if (success == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(success)
        }
    }
}
