/*
 * Lists what the bedroom category screen can ask for: open one of three desire lists or
 * archetypes, go back, or save the lock toggle as an Int.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory

import co.dorsator.app.base.BaseEvent

sealed class EditBedroomSelectCategoryEvent : BaseEvent {
    object OpenOpenTo : EditBedroomSelectCategoryEvent()
    object OpenReallyInto : EditBedroomSelectCategoryEvent()
    object OpenNotInto : EditBedroomSelectCategoryEvent()
    object OpenArchetypes : EditBedroomSelectCategoryEvent()
    object GoBack : EditBedroomSelectCategoryEvent()
    data class OnLockBedroomToggled(val isChecked: Int) : EditBedroomSelectCategoryEvent()
}
