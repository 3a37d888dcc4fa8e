/*
 * Holds one desire's display data and its click callbacks; onLearnMoreClick is required, while
 * position, isOpenTo, givingReceivingVals and onInteractionClick have defaults.
 */
package co.dorsator.app.ui.bedroom.inAndOut

data class Desire(
    val name: String?,
    val index: Int,
    val description: String?,
    val shortDescription: String?,
    val imageRes: Int,
    val position: Int = 0,
    val isOpenTo: Boolean = false,
    val givingReceivingVals: List<String>? = null,
    val givingReceivingText: String?,
    val colorCode: Int?,
    val isMatch: Boolean,
    val keyName: String?,
    val blogPath: String?,
    val onLearnMoreClick: (Desire) -> Unit,
    val onInteractionClick: ((Desire) -> Unit)? = null
)
