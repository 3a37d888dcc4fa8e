/*
 * Maps numeric age verification error codes to message and title string resources, and marks which
 * errors allow a retry. fromCode does a linear search over the entries and returns null for an
 * unknown code, and entries that give no title fall back to the technical-issue title.
 */
package co.dorsator.app.ui.ageverification.model

import androidx.annotation.StringRes
import co.dorsator.app.R

/**
 * Error codes for age verification.
 */
enum class AgeVerificationError(
  val code: Int,
  @StringRes val messageRes: Int? = null,
  @StringRes val titleRes: Int? = R.string.age_verification_error_technical_issue,
) {
  VERIFF_AGE_VERIFICATION_UNKNOWN_ERROR(105201, R.string.age_verification_message_unknown_error, R.string.age_verification_error_an_error_occurred),
  VERIFF_AGE_VERIFICATION_VERIFICATION_FAILED(105211, R.string.age_verification_message_verification_failed, R.string.age_verification_error_verification_failed),
  /**
   * From here on, entries that pass no third argument get the default technical-issue title.
   */
  VERIFF_AGE_VERIFICATION_SESSION_NOT_FOUND(105212, R.string.age_verification_message_session_not_found),
  VERIFF_AGE_VERIFICATION_INVALID_FILENAME_FORMAT(105251, R.string.age_verification_message_invalid_filename_format),
  VERIFF_AGE_VERIFICATION_INVALID_FILENAME_MISSING(105252, R.string.age_verification_message_invalid_filename_missing),
  VERIFF_AGE_VERIFICATION_INVALID_FILENAME_FORMAT_FRONT(105253, R.string.age_verification_message_invalid_filename_format_front),
  /**
   * Shares code 105253 with the entry above, and fromCode returns the first match, so that code
   * always resolves to the front-side entry.
   */
  VERIFF_AGE_VERIFICATION_INVALID_FILENAME_FORMAT_BACK(105253, R.string.age_verification_message_invalid_filename_format_back),
  VERIFF_AGE_VERIFICATION_PROCESS_UPLOADED_AGE_VERIFICATION_MEDIA_FAILED(105254, R.string.age_verification_message_process_uploaded_media_failed),
  VERIFF_AGE_VERIFICATION_LIVENESS_VERIFICATION_NOT_COMPLETED(105255, R.string.age_verification_message_liveness_not_completed),
  VERIFF_AGE_VERIFICATION_SERVICE_UNAVAILABLE(105256, R.string.age_verification_message_service_unavailable),
  VERIFF_AGE_VERIFICATION_UNDER_AGE(105257, R.string.age_verification_message_under_age, R.string.age_verification_insight_err_generic),
  VERIFF_AGE_VERIFICATION_EXCEED_MAX_RETRY_LIMIT(
    105258,
    R.string.age_verification_message_exceed_max_retry_limit,
    R.string.age_verification_insight_err_generic
  );

  /**
   * False only for the two entries listed in NON_RETRYABLE_ERRORS, so every other code counts as
   * retryable.
   */
  val isRetryable get() = !NON_RETRYABLE_ERRORS.contains(this)

  companion object {
    private val NON_RETRYABLE_ERRORS = listOf(
      VERIFF_AGE_VERIFICATION_UNDER_AGE,
      VERIFF_AGE_VERIFICATION_EXCEED_MAX_RETRY_LIMIT
    )

    fun fromCode(code: Int): AgeVerificationError? {
      return values().find { it.code == code }
    }
  }

  override fun toString(): String {
    // Prints only the numeric code, not the entry name or its resources.
    return "AgeVerificationError(code:$code)"
  }
}
