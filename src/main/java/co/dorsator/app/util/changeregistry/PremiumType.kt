/*
 * Lists the premium levels that PremiumChangeRegistry carries: none, premium and premium plus.
 */
package co.dorsator.app.util.changeregistry

enum class PremiumType {
    NONE,
    PREMIUM,
    PREMIUM_PLUS,
}
