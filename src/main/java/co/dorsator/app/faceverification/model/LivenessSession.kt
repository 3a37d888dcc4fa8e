/*
 * Holds a liveness session response whose fields carry Gson, Moshi and kotlinx.serialization JSON
 * names, and can be passed between Android components as a Parcelable; isSuccess and getErrorMsg
 * read the three nullable fields together.
 */
package co.dorsator.app.faceverification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class LivenessSession(
    @SerializedName("session_id")
    @Json(name = "session_id")
    val sessionId: String?,
    @SerializedName("error")
    @Json(name = "error")
    val error: String? = null,
    @SerializedName("error_code")
    @Json(name = "error_code")
    val errorCode: Int? = null,

    ) : Parcelable {
    /**
     * Success needs a non-empty session id and both error fields null, so an empty id or any error
     * code counts as failure.
     */
    fun isSuccess(): Boolean {
        return !sessionId.isNullOrEmpty() && error == null && errorCode == null
    }

    fun getErrorMsg(): LivenessVerificationError? {
        // An errorCode of 0 counts as no error, so errorCode 0 with a message still yields null.
        if (isSuccess() || errorCode == null || errorCode == 0) {
            return null
        }

        // Codes without a matching enum entry fall back to VERIFICATION_UNKNOWN_ERROR.
        return LivenessVerificationError.entries.firstOrNull {
            it.code == errorCode
        } ?: LivenessVerificationError.VERIFICATION_UNKNOWN_ERROR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(error)
        // A 0/1 presence flag comes before the optional code, and createFromParcel reads the
        // fields back in this same order.
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessSession> = Creator()
    }

    class Creator : Parcelable.Creator<LivenessSession> {
        override fun createFromParcel(parcel: Parcel) = LivenessSession(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<LivenessSession?>(size)
    }
}
