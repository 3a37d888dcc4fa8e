/*
 * Enumerates age verification status codes received as integers, and isCompleted is true only for
 * NONE and APPROVED.
 */
package co.dorsator.app.ui.ageverification.model

import co.dorsator.app.util.network.retrofit.IEnumValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AgeVerificationStatus(
  override val value: Int,
  val isCompleted: Boolean = false
) : IEnumValue {

  AGE_VERIFICATION_STATUS_NONE(0, isCompleted = true),
  AGE_VERIFICATION_STATUS_REQUIRED(10),
  AGE_VERIFICATION_STATUS_SUBMITTED(40),
  AGE_VERIFICATION_STATUS_RESUBMISSION_REQUESTED(60),
  AGE_VERIFICATION_STATUS_DECLINED(100),
  AGE_VERIFICATION_STATUS_APPROVED(200, isCompleted = true);

  companion object {
    /**
     * Returns null for an unmatched code such as 50, whereas AgeVerification.statusParsed falls
     * back to NONE.
     */
    fun fromCode(code: Int): AgeVerificationStatus? {
      return values().find { it.value == code }
    }
  }
}
