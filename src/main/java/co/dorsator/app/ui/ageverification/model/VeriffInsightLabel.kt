/*
 * Translates Veriff insight label strings into user-facing messages, an InsightCategory and a
 * retry flag. Each entry pairs one label with a full message in text and a shorter errorText.
 * Every non-retryable entry has a null errorText, and every retryable one has a non-null
 * errorText. Callers resolve a raw label through fromLabel, which reads a map built once from all
 * entries and logs an error when nothing matches.
 */
package co.dorsator.app.ui.ageverification.model

import timber.log.Timber

/**
 * Lookups match on label, not on the enum name, so label is the value that must agree with
 * incoming strings when an entry is added or renamed.
 */
enum class VeriffInsightLabel(
  val label: String,
  val text: String,
  val category: InsightCategory,
  val isRetryable: Boolean,
  val errorText: String?,
) {
  ALLOW_IP_LOCATION(
    label = "allowedIpLocation",
    text = "Your IP address is restricted, please contact us.",
    category = InsightCategory.FRAUD,
    isRetryable = false,
    errorText = null,
  ),
  DOCUMENT_ACCEPTED(
    label = "documentAccepted",
    text = "Your document was not accepted, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "Your document was not accepted.",
  ),
  DOCUMENT_BACK_FULLY_VISIBLE(
    label = "documentBackFullyVisible",
    text = "The photo of the back of your document is not fully visible, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "The photo of the back of your document is not fully visible.",
  ),
  DOCUMENT_BACK_IMAGE_AVAILABLE(
    label = "documentBackImageAvailable",
    text = "The photo of the back of your document is missing, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "The photo of the back of your document is missing.",
  ),
  DOCUMENT_FRONT_FULLY_VISIBLE(
    label = "documentFrontFullyVisible",
    text = "The photo of the front of your document is not fully visible, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "The photo of the front of your document is not fully visible.",
  ),
  DOCUMENT_FRONT_IMAGE_AVAILABLE(
    label = "documentFrontImageAvailable",
    text = "There has been an issue with the photo of the front of your document, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "There has been an issue with the photo of the front of your document.",
  ),
  DOCUMENT_IMAGE_QUALITY_SUFFICIENT(
    label = "documentImageQualitySufficient",
    text = "The photo of your document is too blurry, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "The photo taken is too blurry.",
  ),
  DOCUMENT_NOT_EXPIRED(
    label = "documentNotExpired",
    text = "Your ID has expired, please try another.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "Your ID document has expired.",
  ),
  /**
   * The label uses the spelling recognised while the entry name uses recognized, so
   * fromLabel("documentRecognized") returns null.
   */
  DOCUMENT_RECOGNIZED(
    label = "documentRecognised",
    text = "Your identity document cannot be recognized, please try another.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "Your ID document cannot be recognized.",
  ),
  EXPECTED_TRAFFIC_BEHAVIOUR(
    label = "expectedTrafficBehaviour",
    text = "Verification has failed, please contact us.",
    category = InsightCategory.FRAUD,
    isRetryable = false,
    errorText = null,
  ),
  FACE_IMAGE_AVAILABLE(
    label = "faceImageAvailable",
    text = "Your verification selfie does not match your profile photos, please try again.",
    category = InsightCategory.BIOMETRIC,
    isRetryable = true,
    errorText = "Your verification selfie does not match your profile photos.",
  ),
  FACE_IMAGE_QUALITY_SUFFICIENT(
    label = "faceImageQualitySufficient",
    text = "Your verification selfie is not clear and visible, please try again.",
    category = InsightCategory.BIOMETRIC,
    isRetryable = true,
    errorText = "Your verification selfie is not clear and visible.",
  ),
  FACE_LIVENESS(
    label = "faceLiveness",
    text = "We could not detect your face, please try again.",
    category = InsightCategory.BIOMETRIC,
    isRetryable = true,
    errorText = "We could not detect your face.",
  ),
  /**
   * Resolved from the label faceNotInBlocklist, which differs from the entry name; like the other
   * non-retryable entries, it has no errorText.
   */
  FACE_ON_BLACKLIST(
    label = "faceNotInBlocklist",
    text = "You have been blocked, please contact us for more information.",
    category = InsightCategory.BIOMETRIC,
    isRetryable = false,
    errorText = null,
  ),
  /**
   * Grouped under DOCUMENT rather than BIOMETRIC despite the FACE prefix, so anything filtering by
   * category treats it as a document insight; its label is faceSimilarToPortrait.
   */
  FACE_SIMILAR_TO_SELFIE(
    label = "faceSimilarToPortrait",
    text = "Your verification selfie does not match your ID photo, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "Your ID document does not match your face.",
  ),
  PHYSICAL_DOCUMENT_PRESENT(
    label = "physicalDocumentPresent",
    text = "There has been an issue with the ID document you uploaded, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "Your upload has a formatting issue.",
  ),
  /**
   * Shares its text with PHYSICAL_DOCUMENT_PRESENT; only errorText tells the two apart.
   */
  VALID_DOCUMENT_APPEARANCE(
    label = "validDocumentAppearance",
    text = "There has been an issue with the ID document you uploaded, please try again.",
    category = InsightCategory.DOCUMENT,
    isRetryable = true,
    errorText = "There has been an issue with your uploaded document.",
  );

  companion object {
    /**
     * Built once when the companion is initialised; associateBy keeps the last entry for a
     * repeated key, so labels must stay distinct or an earlier entry becomes unreachable.
     */
    private val labelMap = entries.associateBy { it.label }

    /**
     * Matching is exact and case-sensitive: "faceLiveness" gives FACE_LIVENESS, while
     * "FaceLiveness" gives null after an error is logged.
     */
    fun fromLabel(label: String): VeriffInsightLabel? =
      labelMap[label].also {
        if (it == null) Timber.e("Unknown insight label: $label")
      }
  }
}
