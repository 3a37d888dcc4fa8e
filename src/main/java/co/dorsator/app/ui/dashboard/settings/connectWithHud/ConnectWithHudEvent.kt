/*
 * Lists the one-shot actions the view model can ask its fragment to perform; each is a stateless
 * object, so the fragment matches them by type alone.
 */
package co.dorsator.app.ui.dashboard.settings.connectWithHud

import co.dorsator.app.base.BaseEvent

sealed class ConnectWithHudEvent : BaseEvent {
    object GoBack : ConnectWithHudEvent()
    object OpenInstagram : ConnectWithHudEvent()
    object OpenFacebook : ConnectWithHudEvent()
    object OpenTikTok : ConnectWithHudEvent()
    object OpenBlog : ConnectWithHudEvent()
    object OpenShareWithFriends : ConnectWithHudEvent()
} // sealed class ConnectWithHudEvent
