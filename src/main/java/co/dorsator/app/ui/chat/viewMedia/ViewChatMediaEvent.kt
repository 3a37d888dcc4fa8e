/*
 * Navigation, media loading and timer updates that the chat media viewer receives as events.
 */
package co.dorsator.app.ui.chat.viewMedia

import android.net.Uri
import co.dorsator.app.base.BaseEvent

sealed class ViewChatMediaEvent : BaseEvent {

    object GoBack : ViewChatMediaEvent()

    class LoadPhoto(val uri: Uri) : ViewChatMediaEvent()

    class LoadVideo(val uri: Uri) : ViewChatMediaEvent()

    class SetTimerProgress(val progress: Int, val max: Int) : ViewChatMediaEvent()

}
