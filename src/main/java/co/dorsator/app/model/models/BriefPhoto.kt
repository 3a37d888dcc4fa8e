/*
 * Carries a photo's two file names, a crop type and an integer flag, and derives the cropped file
 * name by appending the crop type to fileNameNoPrefix. It can travel in a Parcel, where fields are
 * written and read back in the same fixed order.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable
import timber.log.Timber

data class BriefPhoto(
    val filename: String,
    val fileNameNoPrefix: String,
    val photo_crop_type: Int,
    val verified2: Int
): Parcelable {

    init {
        // A crop type of zero or below is only logged, and construction still succeeds.
        if (photo_crop_type <= 0) {
            Timber.w("photoCropType is $photo_crop_type, Photo:$this")
        }
    }

    private val fixedCropType: Int
        get() {
            // Zero is treated as crop type 1, so fileNameNoPrefix "p" with type 0 gives "p_1".
            return if (photo_crop_type == 0) 1 else photo_crop_type
        }

    private val croppedFileName: String?
        get() {
            // Only negative types reach null here, since zero was already mapped to 1; type 3
            // gives "p_3".
            return if (fixedCropType <= 0) null else "${fileNameNoPrefix}_$fixedCropType"
        }

    val croppedFileNameSafe: String
        get() = croppedFileName ?: fileNameNoPrefix

    /**
     * Must read in the same order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(fileNameNoPrefix)
        parcel.writeInt(photo_crop_type)
        parcel.writeInt(verified2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BriefPhoto> {
            override fun createFromParcel(parcel: Parcel): BriefPhoto {
                return BriefPhoto(parcel)
            }

            override fun newArray(size: Int): Array<BriefPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
