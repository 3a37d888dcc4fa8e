/*
 * Holds a liveness token and identity id under Gson, Moshi and kotlinx.serialization field names,
 * and can be passed as a Parcelable.
 */
package co.dorsator.app.faceverification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class LivenessToken(
        @SerializedName("token")
        @Json(name = "token")
        val token: String,

        @SerializedName("identity_id")
        @Json(name = "identity_id")
        val identityId: String,
        ) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(identityId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessToken> = Creator()
    }

    class Creator : Parcelable.Creator<LivenessToken> {
        /**
         * The !! assertions throw if the parcel yields null for either string.
         */
        override fun createFromParcel(parcel: Parcel) = LivenessToken(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<LivenessToken?>(size)
    }
}
