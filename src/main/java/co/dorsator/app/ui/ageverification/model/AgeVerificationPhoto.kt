package co.dorsator.app.ui.ageverification.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Age verification photos used for sending and receiving information about attachments.
 * See [AgeVerificationPhotoResults].
 *
 * @property frontFileName filename of front photo
 * @property backFileName filename of back photo
 */
data class AgeVerificationPhoto(
  @SerializedName("filename_front")
  @Json(name = "filename_front")
  val frontFileName: String,
  @SerializedName("filename_back")
  @Json(name = "filename_back")
  val backFileName: String? = null,
)
