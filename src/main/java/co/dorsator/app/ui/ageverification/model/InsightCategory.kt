/*
 * Groups verification insights into fraud, document and biometric areas.
 */
package co.dorsator.app.ui.ageverification.model

enum class InsightCategory {
  FRAUD,
  DOCUMENT,
  BIOMETRIC,
}
