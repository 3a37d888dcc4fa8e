package co.dorsator.app.model.response

/**
 * The answer type the email and password login reports through its callback.
 */
class DetailsLoginResponse
