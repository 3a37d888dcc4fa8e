/*
 * Navigation events the view model posts and the fragment turns into opening Instagram or Spotify
 * linking.
 */
package co.dorsator.app.ui.editProfile.linkWithHud

import co.dorsator.app.base.BaseEvent

sealed class EditProfileLinkWithHudEvent : BaseEvent {
  object OpenInstagram : EditProfileLinkWithHudEvent()
  object OpenSpotify : EditProfileLinkWithHudEvent()
}
