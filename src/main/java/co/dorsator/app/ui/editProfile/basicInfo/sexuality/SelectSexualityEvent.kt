/*
 * Defines the three actions the sexuality selection screen can raise: submit a chosen value, go
 * back, or skip.
 */
package co.dorsator.app.ui.editProfile.basicInfo.sexuality

import co.dorsator.app.base.BaseEvent

sealed class SelectSexualityEvent : BaseEvent {
    data class SubmitSexuality(val sexuality: Int) : SelectSexualityEvent()
    object GoBack : SelectSexualityEvent()
    object Skip : SelectSexualityEvent()
}
