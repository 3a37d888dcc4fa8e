package co.dorsator.app.model.response

/** Result type of the username/password login; its callbacks report the outcome and carry no value. */
class DetailsLoginResponse
