/*
 * Navigation and submit events that the hosting view model posts and its fragment handles.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting

import co.dorsator.app.base.BaseEvent

sealed class EditBedroomHostingEvent : BaseEvent {
    data object GoBack : EditBedroomHostingEvent()
    data object GoToNext : EditBedroomHostingEvent()
    data class SubmitHosting(val hosting: Int) : EditBedroomHostingEvent()
}
