/*
 * One option on a basic info selection screen; isSelected changes in place.
 */
package co.dorsator.app.ui.editProfile.basicInfo

data class SelectableBasicInfoItem(
    val value: Int,
    val title: String,
    val iconRes: Int = 0,
    var isSelected: Boolean = false,
    val isMultiSelect: Boolean = false,
    val content: String? = null
)
