/*
 * UI list item whose isSelected flag can be changed in place.
 */
package co.dorsator.app.data.models

data class SelectableBasicInfoItem(
    val value: Int,
    val title: String,
    val iconRes: Int = 0,
    var isSelected: Boolean = false,
    val isMultiSelect: Boolean = false
)
