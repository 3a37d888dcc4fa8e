/*
 * Events for the select-desires screen: going back, flagged with whether the bedroom changed,
 * advancing, possibly marked skipped, and a toast message.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires

import co.dorsator.app.base.BaseEvent

sealed class EditBedroomSelectDesiresEvent : BaseEvent {
    data class GoBack(val isBedroomUpdated: Boolean = false) :
        EditBedroomSelectDesiresEvent()

    data class GoToNext(val skipped: Boolean = false) :
        EditBedroomSelectDesiresEvent()

    data class ShowToast(val message: String) :
        EditBedroomSelectDesiresEvent()
}
