/*
 * Immutable holder for one desire's name, description, image, color and blog path.
 */
package co.dorsator.app.ui.bedroom.learnMore

data class DesireDetails(
    val name: String,
    val description: String,
    val imageRes: Int,
    val colorCode: Int,
    val blogPath: String,
)
