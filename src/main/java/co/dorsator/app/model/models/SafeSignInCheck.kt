/*
 * Wraps a mutable list of MultiAccount so it can cross Android Parcels, writing a count followed
 * by each account's own parcel data. Reading mirrors that order exactly: the count first, then
 * that many accounts, each decoded by MultiAccount.CREATOR.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SafeSignInCheck(@field:SerializedName("accounts") var accounts: MutableList<MultiAccount>): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeSignInCheck> = object : Parcelable.Creator<SafeSignInCheck> {
            override fun createFromParcel(source: Parcel): SafeSignInCheck {
                // The leading int is the list size written by writeToParcel; zero yields an empty
                // list.
                val size = source.readInt()
                val accounts = mutableListOf<MultiAccount>()
                for (i in 0 until size) {
                    accounts.add(MultiAccount.CREATOR.createFromParcel(source))
                }
                return SafeSignInCheck(accounts)
            }

            override fun newArray(size: Int): Array<SafeSignInCheck?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,  flags: Int) {
        dest.writeInt(accounts.size)
        for (acc in accounts) {
            acc.writeToParcel(dest, flags)
        }
    }


}
