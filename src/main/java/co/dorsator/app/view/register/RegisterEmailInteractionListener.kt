package co.dorsator.app.view.register

/**
 * Valid is true only for a matching email with the terms box checked.
 */
interface RegisterEmailInteractionListener {
    fun onEmailTyping(name: String?, valid: Boolean)
    /**
     * Receives a matching email, or null when cleared or skipped.
     */
    fun onEmailFilled(name: String?)
}
