/*
 * Describes a JSON payload with two lists of processed photo records, cropped and original,
 * readable by either Gson or Moshi since each renamed field carries both libraries' name
 * annotations.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class UserProfilePhotoResponse(
        @SerializedName("processed_cropped_images")
        @Json(name = "processed_cropped_images")
        val cropped: List<CroppedImage>,
        @SerializedName("processed_original_images")
        @Json(name = "processed_original_images")
        val original: List<OriginalImage>
) {
    /**
     * Declared inside the companion so the property types above can name these item classes
     * without qualification.
     */
    companion object {
        /**
         * One original photo entry; beyond the cropped fields it adds cropType, read from
         * photo_crop_type.
         */
        data class OriginalImage(
            val approved: Int,
            @SerializedName("filename")
            @Json(name = "filename")
            val fileName: String,
            val s3: Int,
            @SerializedName("profilephoto")
            @Json(name = "profilephoto")
            val profilePhoto: Int,
            val mark: Int,
            val mt: Int,
            @SerializedName("photo_crop_type")
            @Json(name = "photo_crop_type")
            val cropType: Int
        )

        data class CroppedImage(
            val approved: Int,
            @SerializedName("filename")
            @Json(name = "filename")
            val fileName: String,
            val s3: Int,
            @SerializedName("profilephoto")
            @Json(name = "profilephoto")
            val profilePhoto: Int,
            val mark: Int,
            val mt: Int
        )
    }
}
