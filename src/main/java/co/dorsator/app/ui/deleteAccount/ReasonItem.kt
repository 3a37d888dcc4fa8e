/*
 * Pairs a row's displayed reason text with the value sent on selection.
 */
package co.dorsator.app.ui.deleteAccount

data class ReasonItem(
    val reason: String,
    val reasonDefaultLocale: String
)
