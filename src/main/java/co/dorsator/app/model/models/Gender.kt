/*
 * Gender options whose toString gives lowercase codes: "female", "male" and "nb".
 */
package co.dorsator.app.model.models

enum class Gender {
    NonBinary,
    Female,
    Male;
    override fun toString(): String {
        return when (this) {
            Female -> "female"
            Male-> "male"
            NonBinary -> "nb"
        }
    }
}
