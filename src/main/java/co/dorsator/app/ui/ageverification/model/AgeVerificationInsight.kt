package co.dorsator.app.ui.ageverification.model

import java.util.Locale

/**
 * Objects of this class contains specific insight info received after the
 * age verification process. You can use [labelParsed] to get insight label, which describe the
 * insight.
 *
 * @property label Name of the analyzed object.
 * @property result The result of the check/analysis; "no" marks a failed insight.
 * @property category The category of insight.
 *
 * @see VeriffInsightLabel
 */
data class AgeVerificationInsight(
  val label: String,
  val result: String?,
  val category: String
) {

  companion object

  /**
   * Parsed once at construction. It is null when the label is not recognised.
   */
  val labelParsed: VeriffInsightLabel? = VeriffInsightLabel.fromLabel(label)

  val success: Boolean
    get() {
      // Only "no", in any case, marks a failure. A null result or any other text counts as
      // success.
      return result?.lowercase(Locale.getDefault()) != "no"
    }
}
