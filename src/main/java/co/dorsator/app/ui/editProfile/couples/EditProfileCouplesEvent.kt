/*
 * Navigation requests from the couples edit screen to open its sub-screens.
 */
package co.dorsator.app.ui.editProfile.couples

import co.dorsator.app.base.BaseEvent

sealed class EditProfileCouplesEvent: BaseEvent{
    object OpenMyPartner: EditProfileCouplesEvent()
    object OpenRelationShipStatus: EditProfileCouplesEvent()
}
