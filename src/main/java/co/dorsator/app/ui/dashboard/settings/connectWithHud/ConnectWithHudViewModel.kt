/*
 * Turns layout click callbacks into fragment events: each method posts exactly one
 * ConnectWithHudEvent object through the base class and keeps no state, so all navigation and
 * intent handling happens in the fragment's observer.
 */
package co.dorsator.app.ui.dashboard.settings.connectWithHud

import co.dorsator.app.base.BaseViewModel

class ConnectWithHudViewModel : BaseViewModel<ConnectWithHudEvent>() {

    fun onBackPressed() {
        postEvent(ConnectWithHudEvent.GoBack)
    }

    fun onInstagramClick() {
        postEvent(ConnectWithHudEvent.OpenInstagram)
    }

    fun onFacebookClick() {
        postEvent(ConnectWithHudEvent.OpenFacebook)
    }

    fun onTikTokClick() {
        postEvent(ConnectWithHudEvent.OpenTikTok)
    }

    fun onBlogClick() {
        postEvent(ConnectWithHudEvent.OpenBlog)
    }

    fun onShareWithFriendsClick() {
        postEvent(ConnectWithHudEvent.OpenShareWithFriends)
    }

} // class ConnectWithHudViewModel
