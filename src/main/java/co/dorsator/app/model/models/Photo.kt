/*
 * Describes one photo that is read from JSON by Moshi or Gson and passed between Android
 * components as a Parcelable. Its crop type picks a cropped file variant. Cropped names add the
 * crop type to the file name, and URLs join picURL, that name and a .jpg suffix.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable

import co.dorsator.app.picURL

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import timber.log.Timber

/**
 * @param photoCropType default value: -2
 */
@Serializable
@Parcelize
data class Photo(
    @Json(name = "filename") @SerializedName("filename") val fileName: String,
    val s3: Int,
    @Json(name = "profilephoto") @SerializedName("profilephoto") val isProfilePhoto: Int,
    @Json(name = "verified") @SerializedName("verified") val verified: Int,
    @Json(name = "has_face") @SerializedName("has_face") val hasFace: Int,
    @Json(name = "photo_crop_type") @SerializedName("photo_crop_type") val photoCropType: Int = -2
) : Parcelable {
    init {
        // Zero and negative values, such as the default -2, only log a warning, and construction
        // still succeeds.
        if (photoCropType <= 0) {
            Timber.w("photoCropType is $photoCropType, Photo:$this")
        }
    }

    /* A crop type of 0 is treated as crop type 1 */
    private val fixedCropType: Int
        get() =
            if (photoCropType == 0) {
                1
            } else {
                photoCropType
            }

    fun getCroppedFileName(): String? {
        // Negative crop types give null. For file "abc", crop type 3 gives "abc_3" and crop type 0
        // gives "abc_1".
        return if (fixedCropType <= 0) {
            null
        } else {
            "${fileName}_${fixedCropType}"
        }
    }

    fun getCroppedFileNameSafe(): String {
        val cropped = getCroppedFileName()
        // Falls back to the uncropped name when no crop applies.
        return cropped ?: fileName
    }

    fun getCroppedUrlSafe(): String {
        return "${picURL}${getCroppedFileNameSafe()}.jpg"
    }

    val originalUrlSafe: String get() {
        return "${picURL}$fileName.jpg"
    }
}
