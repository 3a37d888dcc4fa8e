/*
 * One selectable gender chip: display name, numeric value and mutable selection flag.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions

data class GenderItem(
    val name: String,
    val value: Int,
    var isSelected: Boolean
)
