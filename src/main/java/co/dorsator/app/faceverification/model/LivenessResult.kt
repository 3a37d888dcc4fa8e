/*
 * Wraps a liveness session id so it can be mapped from JSON and passed as a Parcelable between
 * Android components. The single string is written and read back in the same order.
 */
package co.dorsator.app.faceverification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class LivenessResult(
    @SerializedName("session_id") @Json(name = "session_id") val sessionId: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessResult> = object : Parcelable.Creator<LivenessResult> {
            override fun createFromParcel(parcel: Parcel) = LivenessResult(
                sessionId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<LivenessResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
    }
}
