/*
 * Sign-up input; email and password may be null, birth date split.
 */
package co.dorsator.app.model.models

data class RegisterDetails(val email: String?, val firstName:String, val
                    password: String?, val year: String, val month: String, val day: String)
