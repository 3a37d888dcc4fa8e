/*
 * Sealed set of events for a star-sign step: submit a chosen Int sign, skip, or go back.
 */
package co.dorsator.app.ui.editProfile.basicInfo.starSign

import co.dorsator.app.base.BaseEvent

sealed class SelectStarSignEvent : BaseEvent {
    data class SubmitStarSign(val starSign: Int) : SelectStarSignEvent()
    object Skip : SelectStarSignEvent()
    object GoBack : SelectStarSignEvent()
}
