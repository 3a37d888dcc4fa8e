/*
 * Events the blocked-profiles view model sends its fragment: go back, show a toast, or drop an
 * unblocked user.
 */
package co.dorsator.app.ui.blockedProfiles

import co.dorsator.app.base.BaseEvent

sealed class BlockedProfilesEvent : BaseEvent {
    object GoBack : BlockedProfilesEvent()
    data class ShowToast(val message: String) : BlockedProfilesEvent()
    data class RemoveUser(val userId: String) : BlockedProfilesEvent()
}
