/*
 * Groups the Gson shapes for a multiple photo upload response: a result list holding one record of
 * integer fields per uploaded file.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MultiPhotoUpload {
    data class Result(@SerializedName("result") val result: ArrayList<MultipleUploadResult>)
    /**
     * SerializedName binds each property to its JSON key, so renaming a property does not change
     * the key it reads.
     */
    data class MultipleUploadResult(@SerializedName("approved") val approved: Int,
                                    @SerializedName("filename") val filename: String,
                                    @SerializedName("s3") val s3: Int,
                                    @SerializedName("profilephoto") val profilephoto: Int,
                                    @SerializedName("mark") val mark: Int,
                                    @SerializedName("mt") val mt: Int)
}
