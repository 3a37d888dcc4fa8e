/*
 * Declares the events for the basic-info editing screen; its one event carries the loaded items.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import co.dorsator.app.base.BaseEvent

sealed class EditProfileBasicInfoEvent: BaseEvent {

    data class LoadBasicInfo(val basicInfoItems: List<EditProfileBasicInfoViewModel.BasicInfoItem>) : EditProfileBasicInfoEvent()

}
