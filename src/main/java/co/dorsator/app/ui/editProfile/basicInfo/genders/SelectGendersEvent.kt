/*
 * Events the gender view model posts for its fragment to handle: going back, opening more options,
 * or changing gender visibility.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders

import co.dorsator.app.base.BaseEvent

sealed class SelectGendersEvent : BaseEvent {
    data class ToggleGendersVisible(val gendersVisible: Boolean) : SelectGendersEvent()
    object OpenMoreGenderOptions : SelectGendersEvent()
    object GoBack : SelectGendersEvent()
}
