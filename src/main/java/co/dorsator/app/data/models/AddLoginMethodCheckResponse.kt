/*
 * Wraps an optional list of MultiAccount, read from the JSON key accounts, and makes it Parcelable
 * by hand. The parcel layout is a presence flag (0 for null, 1 otherwise), then the list size,
 * then each account as written by MultiAccount. The Parcel constructor reads fields in exactly
 * that order, so writeToParcel and the constructor must change together.
 */
package co.dorsator.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddLoginMethodCheckResponse(
    @SerializedName("accounts")
    @Json(name = "accounts")
    val accounts: List<MultiAccount>?
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AddLoginMethodCheckResponse> {
            override fun createFromParcel(source: Parcel): AddLoginMethodCheckResponse = AddLoginMethodCheckResponse(source)
            override fun newArray(size: Int): Array<AddLoginMethodCheckResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * The flag keeps null and empty apart: an empty list writes 1 then 0 and reads back as an
     * empty list, not null.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else mutableListOf<MultiAccount>().apply {
            source.readInt().also { size ->
                repeat(size) {
                    add(MultiAccount.CREATOR.createFromParcel(source))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    /**
     * The flags value is passed unchanged to every account's own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (accounts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(accounts.size)
            accounts.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
