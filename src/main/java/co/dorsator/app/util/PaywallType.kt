/*
 * Closed set of paywall tiers that showSinglePaywall picks between.
 */
package co.dorsator.app.util

sealed interface PaywallType {
    object Premium : PaywallType
    object PremiumPlus: PaywallType
}
