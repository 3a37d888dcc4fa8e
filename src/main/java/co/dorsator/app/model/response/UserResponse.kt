package co.dorsator.app.model.response

/** The profile answer UpdateSharedPreference keeps; it stores the fields it reads straight into preferences. */
class UserResponse
