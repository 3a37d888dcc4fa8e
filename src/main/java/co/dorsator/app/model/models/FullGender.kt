/*
 * Pairs an optional primary Gender with a list of secondary gender integers.
 */
package co.dorsator.app.model.models

data class FullGender(
    val gender: Gender?,
    val secondaryGenders: List<Int>
)
