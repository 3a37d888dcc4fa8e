/*
 * Date parts kept as strings and sent unchanged as day, month and year.
 */
package co.dorsator.app.model.models

data class RegisterDate(
     val day: String,
     val month: String,
     val year: String
)
