package co.dorsator.app.billing.model

import com.android.billingclient.api.Purchase

/**
 * Sealed, so every subtype is declared in this file and a `when` over BillingException can be
 * exhaustive without an else branch.
 */
sealed class BillingException(message: String, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * Thrown when there was an error with the billing client connection.
     */
    class BillingClientConnectionException(val responseCode: Int, val debugMessage: String) :
            BillingException(message = "BillingClientConnectionException: $responseCode, $debugMessage")

    /**
     * Thrown when products could not be queried.
     */
    class BillingProductQueryException(message: String): BillingException(message)

    /**
     * Thrown on an error in the purchase flow, optionally carrying the affected [Purchase].
     */
    open class BillingPurchaseException(message: String, val purchase: Purchase? = null, cause: Throwable? = null): BillingException(message, cause) {
        /**
         * Carries no cause, unlike the validation variant, since a timeout has no underlying
         * exception to wrap.
         */
        class BillingPurchaseFlowTimeoutException(message: String, purchase: Purchase? = null): BillingPurchaseException(message, purchase)
        /**
         * Both subtypes can still be caught together as BillingPurchaseException to reach the
         * affected purchase.
         */
        class BillingPurchaseValidationException(message: String, purchase: Purchase? = null, cause: Throwable? = null): BillingPurchaseException(message, purchase, cause)
    }

    /**
     * Thrown when a billing result reports an error.
     */
    class BillingResultException(val responseCode: Int, val debugMessage: String, cause: Throwable? = null): BillingException("BillingResultException: $responseCode, $debugMessage", cause)

    /**
     * Thrown when a purchase could not be registered.
     */
    class BillingRegisterPurchaseException(val responseCode: Int, val debugMessage: String): BillingException("BillingRegisterPurchaseException: $responseCode, $debugMessage")

    /**
     * Thrown when a purchase could not be validated.
     */
    class BillingValidatePurchaseException(val responseCode: Int, val debugMessage: String): BillingException("BillingRegisterPurchaseException: $responseCode, $debugMessage")
}
