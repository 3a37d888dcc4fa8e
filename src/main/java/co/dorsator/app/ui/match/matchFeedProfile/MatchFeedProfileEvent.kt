/*
 * Sealed BaseEvent hierarchy, so `when` checks over these events can be exhaustive.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.base.BaseEvent

sealed class MatchFeedProfileEvent : BaseEvent {

    /**
     * Carries no data, so one shared singleton serves every emission.
     */
    object AddPhotos : MatchFeedProfileEvent()

}
