package co.dorsator.app.ui.ageverification.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import timber.log.Timber

/**
 * ## Model for Age Verification data.
 *
 * @property status Age verification status. See [AgeVerificationStatus].
 * @property count Attempt count.
 * @property errorCode Code which point the given error within the system. See [AgeVerificationError].
 * @property insights List of [AgeVerificationInsight], one item for each insight.
 */
data class AgeVerification(
  val status: Int /* value of AgeVerificationStatus */,
  val count: Int,
  @SerializedName("error_code")
  @Json(name = "error_code")
  val errorCode: Int? = null,
  val insights: List<AgeVerificationInsight>? = null
) {

  private var _statusParsed: AgeVerificationStatus? = null

  private var _errorParsed: AgeVerificationError? = null

  private var _insightsParsed: List<VeriffInsightLabel>? = null

  /**
   * Cached on first read. The cache lives in the class body, so it is left out of equals, hashCode
   * and copy.
   */
  val statusParsed: AgeVerificationStatus
    get() {
      // A status value with no matching entry falls back to NONE, which counts as completed.
      _statusParsed = _statusParsed ?: (AgeVerificationStatus.values()
        .find { it.value == status } ?: AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE)
      return _statusParsed!!
    }

  val errorParsed: AgeVerificationError?
    get() {
      // Both null and 0 mean no error. An unknown code logs and returns null without caching, so
      // it logs again on every read.
      return if (errorCode == null || errorCode == 0) null else {
        _errorParsed = _errorParsed ?: AgeVerificationError.fromCode(errorCode)
          ?: return null.also {
            Timber.e("Unknown error code: $errorCode")
          }
        _errorParsed
      }
    }

  /** Labels of the failed insights. */
  val insightsParsed: List<VeriffInsightLabel>?
    get() =
      if (_insightsParsed != null) _insightsParsed
      else insights
        ?.filter { !it.success }
        ?.mapNotNull { VeriffInsightLabel.fromLabel(it.label) }
        .also { _insightsParsed = it }

  /**
   * Shows only the raw fields, not the parsed caches.
   */
  override fun toString(): String {
    return "AgeVerification status=$status, count=$count, errorCode=$errorCode, insights=${insights?.joinToString()}"
  }
}
