package co.dorsator.app.model.response

/**
 * A user as an API answer carries it; UpdateSharedPreference keeps one.
 */
class UserResponse
