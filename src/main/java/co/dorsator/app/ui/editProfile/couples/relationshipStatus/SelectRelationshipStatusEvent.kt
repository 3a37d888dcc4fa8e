/*
 * Events the relationship status screen posts: go back, or submit the chosen status ids as a list.
 */
package co.dorsator.app.ui.editProfile.couples.relationshipStatus

import co.dorsator.app.base.BaseEvent

sealed class SelectRelationshipStatusEvent : BaseEvent {
    object GoBack : SelectRelationshipStatusEvent()
    data class SubmitRelationshipStatus(val status: List<Int>) : SelectRelationshipStatusEvent()
}
