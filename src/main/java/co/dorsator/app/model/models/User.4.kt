/*
 * Lets a User, which may carry Spotify data under the JSON key "spotify", be rebuilt from an
 * Android Parcel. The nested Creator reads values one after another from a single Parcel in a
 * fixed sequence. The companion exposes that Creator as the static CREATOR field. A Parcel stores
 * no field names, so each read depends on the reads before it consuming exactly the right number
 * of values.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable
import co.dorsator.app.data.models.UserSpotify
import com.google.gson.annotations.SerializedName
import java.util.Date

class User(

        @SerializedName("spotify")
    val spotify: UserSpotify?
) : Parcelable {

    // Rebuilds a User from a parcel; nullable values are preceded by a presence flag (0 means null).
    class Creator : Parcelable.Creator<User> {
            /**
             * Kotlin evaluates the arguments left to right, so each read takes the next value in
             * the Parcel. Moving or dropping one read shifts every later argument onto the wrong
             * data.
             */
            override fun createFromParcel(source: Parcel): User = User(source.readString(),source.readString(),source.readString(),
                source.readString(),source.readString(),source.createStringArrayList(),source.readString(),source.readString(),source.readString(),source.readString(), run { val _size = source.readInt()
                    // An integer list is stored as a count followed by that many ints, so a count
                    // of 2 then 7 and 9 gives [7, 9]. A count of 0 gives an empty list, not null.
                    val _list = ArrayList<Int>(_size)
                    for(_i in 0 until _size) { _list.add(source.readInt())}
                    _list},run { val _size = source.readInt()
                    val _list = ArrayList<Int>(_size)
                    for(_i in 0 until _size) { _list.add(source.readInt())}
                    _list},source.readString(),source.readString(),source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readDouble(),source.readString(),run { val _size = source.readInt()
                    val _list = ArrayList<BriefPhoto>(_size)
                    for(_i in 0 until _size) { _list.add(BriefPhoto.CREATOR.createFromParcel(source))}
                    // The nullable Boolean takes two ints: flag 1 then 1 gives true, and flag 1
                    // then 0 gives false. Flag 0 gives null without reading a second int. Nested
                    // objects such as BriefPhoto are read in place by their own CREATOR from the
                    // same Parcel.
                    _list},source.createStringArrayList(),source.readString(),if(source.readInt() == 0) null else source.readInt() != 0,source.readSerializable() as Date?,source.readString(),source.readString(),source.readString(),source.readString(),source.readString(),source.readString(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else Bedroom.CREATOR.createFromParcel(source),source.readInt(),run { val _size = source.readInt()
                    val _list = ArrayList<SpotifyArtistObj>(_size)
                    for(_i in 0 until _size) { _list.add(SpotifyArtistObj.CREATOR.createFromParcel(source))}
                    // This list has a presence flag before its count, so null and empty stay
                    // distinct here.
                    _list},if(source.readInt() == 0) null else UserSpotify.CREATOR.createFromParcel(source),source.readString(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readInt(),if(source.readInt() == 0) null else source.readLong(),source.readString(),if(source.readInt() == 0) null else source.readInt(),source.readString(),if(source.readInt() == 0) null else ArrayList<Int>().apply{ repeat(source.readInt()) { add(source.readInt()) } },run { val _size = source.readInt()
                    val _list = ArrayList<DatingPrompt>(_size)
                    for(_i in 0 until _size) { _list.add(DatingPrompt.CREATOR.createFromParcel(source))}
                    // BedroomItem has no presence flag, so it is always read as a non-null object.
                    _list},BedroomItem.CREATOR.createFromParcel(source),source.readInt(),if(source.readInt() == 0) null else ArrayList<Partner>().apply{ repeat(source.readInt()) { add(Partner.CREATOR.createFromParcel(source)) } },run { val _size = source.readInt()
                    val _list = ArrayList<Int>(_size)
                    for(_i in 0 until _size) { _list.add(source.readInt())}
                    _list},source.readInt(),source.readInt(),run { val _size = source.readInt()
                    val _list = ArrayList<Int>(_size)
                    for(_i in 0 until _size) { _list.add(source.readInt())}
                    _list},run { val _size = source.readInt()
                    val _list = ArrayList<Int>(_size)
                    for(_i in 0 until _size) { _list.add(source.readInt())}
                    _list})
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
