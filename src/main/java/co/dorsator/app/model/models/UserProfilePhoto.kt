/*
 * Models a profile photo as a pair of records, one for the original image and one for its cropped
 * version. Both JSON-style names are declared for Moshi and Gson, and the classes can be passed
 * between Android components as Parcelables. The companion's createNew builds a complete photo
 * from file names alone.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserProfilePhoto(
    @Json(name = "original_image")
    @SerializedName("original_image")
    val originalImage: Companion.OriginalImage,
    @Json(name = "cropped_image")
    @SerializedName("cropped_image")
    val croppedImage: Companion.CroppedImage,
) : Parcelable {

    companion object {

        /**
         * If not given, mediaType is 1 and both extra file names are null.
         */
        @Parcelize
        @Serializable
        data class OriginalImage(
            val filename: String,
            @Json(name = "media_type")
            @SerializedName("media_type")
            val mediaType: Int = 1,
            @Json(name = "photo_crop_original_file_name")
            @SerializedName("photo_crop_original_file_name")
            val photoCropOriginalFileName: String? = null,
            @Json(name = "old_photo_filename")
            @SerializedName("old_photo_filename")
            val oldPhotoFilename: String? = null
        ) : Parcelable

        /**
         * cropType has no default, so every caller must supply one; mediaType falls back to 1 like
         * the original's.
         */
        @Parcelize
        @Serializable
        data class CroppedImage(
            @Json(name = "filename")
            @SerializedName("filename")
            val fileName: String,
            @Json(name = "photo_crop_type")
            @SerializedName("photo_crop_type")
            val cropType: Int,

            @Json(name = "media_type")
            @SerializedName("media_type")
            val mediaType: Int = 1
        ) : Parcelable

        /**
         * A derived cropped name splits at the last dot, so "a.b.png" gives
         * "a.b-cropped-image.png". A name with no dot, "photo", gives "photo-cropped-image.jpg".
         */
        fun createNew(
            originalFileName: String,
            originalOldFileName: String? = null,
            croppedFileName: String? = null,
            cropType: Int
        ): UserProfilePhoto {
            // Without an explicit name, the cropped file is named after the original with a "-cropped-image" suffix
            val croppedFileNameToUse = croppedFileName ?: originalFileName.substringBeforeLast(".") + "-cropped-image." + originalFileName.substringAfterLast(".", "jpg")
            // photoCropOriginalFileName is never set here, so it stays null.
            return UserProfilePhoto(
                originalImage = OriginalImage(
                    filename = originalFileName,
                    oldPhotoFilename = originalOldFileName
                ),
                croppedImage = CroppedImage(
                    fileName = croppedFileNameToUse,
                    cropType = cropType
                )
            )
        }
    }
}
