/*
 * Events the height selection screen posts: go back, skip, or submit a height.
 */
package co.dorsator.app.ui.editProfile.basicInfo.height

import co.dorsator.app.base.BaseEvent

sealed class SelectHeightEvent : BaseEvent {
    object GoBack : SelectHeightEvent()
    object Skip : SelectHeightEvent()
    data class SubmitHeight(val height: Int) : SelectHeightEvent()
}
