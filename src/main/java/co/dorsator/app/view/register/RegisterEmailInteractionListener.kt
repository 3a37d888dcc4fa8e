package co.dorsator.app.view.register

/**
 * isValid is true only for a matching email with the terms box checked.
 */
interface RegisterEmailInteractionListener {
    fun onEmailTyping(email: String?, isValid: Boolean)
    /**
     * Receives a matching email, or null when cleared or skipped.
     */
    fun onEmailFilled(email: String?)
}
