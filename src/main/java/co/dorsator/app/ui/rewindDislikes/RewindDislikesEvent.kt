/*
 * Lists the actions the rewind-dislikes view model can ask its screen to perform, some carrying a
 * user ID or a message.
 */
package co.dorsator.app.ui.rewindDislikes

import co.dorsator.app.base.BaseEvent

sealed class RewindDislikesEvent : BaseEvent {
    data class RemoveUser(val userId: Long) : RewindDislikesEvent()
    data class ShowToast(val message: String) : RewindDislikesEvent()
    object OpenPaywall : RewindDislikesEvent()
    object GoBack : RewindDislikesEvent()
}
