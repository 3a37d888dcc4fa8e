/*
 * Marks how far billing setup has got, ending as connected or failed.
 */
package co.dorsator.app.billing

enum class BillingSetupStatus {
    NOT_STARTED,
    IN_PROGRESS,
    CONNECTED,
    FAILED
}
