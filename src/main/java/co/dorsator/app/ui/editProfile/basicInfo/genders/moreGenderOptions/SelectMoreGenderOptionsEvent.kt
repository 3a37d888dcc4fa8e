/*
 * Events the more-gender-options view model sends: go back, open the contact screen, or hand over
 * the chosen gender values.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions

import co.dorsator.app.base.BaseEvent

sealed class SelectMoreGenderOptionsEvent : BaseEvent {
    object GoBack : SelectMoreGenderOptionsEvent()
    object OpenContactUsScreen : SelectMoreGenderOptionsEvent()
    data class SelectGenders(val genders: List<Int>) : SelectMoreGenderOptionsEvent()
}
