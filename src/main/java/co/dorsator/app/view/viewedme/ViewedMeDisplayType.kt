/*
 * Chooses between full cells, cells without status, and blurred cells.
 */
package co.dorsator.app.view.viewedme

enum class ViewedMeDisplayType {
    Premium, NonePremiumTypePaywall, NonePremiumTypeBlurredProfile
}
